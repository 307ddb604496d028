/*
 * Abstract holder exposing one RecyclerView as a final field, set after the root is passed to
 * BindingHolder with flags 0 and null.
 */
package app.binding;

public abstract class RecyclerListBinding extends databinding.BindingHolder {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerListBinding(android.view.View root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(root, 0, null);
        this.recyclerView = recyclerView;
    }

}
