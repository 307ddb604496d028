package app.binding;

/**
 * Base holding one list view, final and assigned once.
 */
public abstract class RecyclerListBinding extends b0.e_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerListBinding(android.view.View root,
            androidx.recyclerview.widget.RecyclerView detailList) {
        super(root, 0, null);
        this.recyclerView = detailList;
    }

}
