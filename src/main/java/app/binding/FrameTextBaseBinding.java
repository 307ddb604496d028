/*
 * Base binding holding a frame and a text view, both non-null and final. A subclass passes them
 * in, and they are stored once after BindingHolder is built with 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.BindingHolder;

public abstract class FrameTextBaseBinding extends BindingHolder {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    public FrameTextBaseBinding(
            @NonNull final View view, @NonNull final FrameLayout frameLayout, @NonNull final TextView textView
    ) {

        super(view, 0, null);

        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
