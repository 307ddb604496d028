/*
 * Abstract holder for a FrameLayout, a MaterialButton and a RecyclerView. A subclass constructor
 * supplies them as final fields, after the root is passed to BindingHolder with flags 0 and null.
 */
package app.binding;

public abstract class FrameButtonListBinding extends databinding.BindingHolder {

    public final android.widget.FrameLayout frameLayout;
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FrameButtonListBinding(android.view.View root, android.widget.FrameLayout frameLayout,
            com.google.android.material.button.MaterialButton button,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(root, 0, null);
        this.frameLayout = frameLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

}
