/*
 * Abstract holder for a button, a text view and a constraint layout. A subclass constructor hands
 * these in and they are kept as final fields, while the root goes to BindingHolder with
 * INITIAL_FLAGS and a null third argument.
 */
package app.binding;

public abstract class AppButtonTextBinding extends databinding.BindingHolder {

    public static final int INITIAL_FLAGS = 0;

    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.TextView textView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public AppButtonTextBinding(android.view.View root, androidx.appcompat.widget.AppCompatButton button,
            android.widget.TextView textView,
            androidx.constraintlayout.widget.ConstraintLayout container) {
        super(root, INITIAL_FLAGS, null);
        this.button = button;
        this.textView = textView;
        this.container = container;
    }

}
