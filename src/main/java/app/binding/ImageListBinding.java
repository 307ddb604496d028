/*
 * Abstract holder exposing a ShapeableImageView and a RecyclerView as final fields. A subclass
 * constructor sets them after the root goes to BindingHolder with flags 0 and null.
 */
package app.binding;

public abstract class ImageListBinding extends databinding.BindingHolder {

    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ImageListBinding(android.view.View root, com.google.android.material.imageview.ShapeableImageView imageView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(root, 0, null);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
