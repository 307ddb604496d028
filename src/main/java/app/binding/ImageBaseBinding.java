/*
 * Base binding with one non-null image view, stored once by the constructor after BindingHolder is
 * built with 0 and null; ImageDetailBinding supplies it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import databinding.BindingHolder;

public abstract class ImageBaseBinding extends BindingHolder {

    @NonNull
    public final ImageView imageView;

    public ImageBaseBinding(
            @NonNull final View view, @NonNull final ImageView imageView
    ) {

        super(view, 0, null);

        this.imageView = imageView;
    }
}
