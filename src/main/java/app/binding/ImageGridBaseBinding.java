/*
 * Base binding holding four non-null ShapeableImageViews, stored once in final fields after
 * BindingHolder is built with 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingHolder;

public abstract class ImageGridBaseBinding extends BindingHolder {

    @NonNull
    public final ShapeableImageView imageView1;
    @NonNull
    public final ShapeableImageView imageView2;
    @NonNull
    public final ShapeableImageView imageView3;
    @NonNull
    public final ShapeableImageView imageView4;

    /**
     * Parameters map by position: the first, named imageView, becomes imageView1, and the next
     * three fill imageView2 to imageView4 in order.
     */
    public ImageGridBaseBinding(
            @NonNull final View view,
            @NonNull final ShapeableImageView imageView,
            @NonNull final ShapeableImageView imageView2,
            @NonNull final ShapeableImageView imageView3,
            @NonNull final ShapeableImageView imageView4
    ) {

        super(view, 0, null);

        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;

    }
}
