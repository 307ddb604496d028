package app.binding;

/**
 * Base holding three views that subclasses pass in already cast. Each field is final and assigned
 * once.
 */
public abstract class FrameButtonListBinding extends databinding.BindingHolder {

    public final android.widget.FrameLayout frameLayout;
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FrameButtonListBinding(android.view.View root, android.widget.FrameLayout titleFilter,
            com.google.android.material.button.MaterialButton titleTable,
            androidx.recyclerview.widget.RecyclerView bookViews) {
        super(root, 0, null);
        this.frameLayout = titleFilter;
        this.button = titleTable;
        this.recyclerView = bookViews;
    }

}
