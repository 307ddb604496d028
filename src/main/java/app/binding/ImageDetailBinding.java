/*
 * Binds a ScrollView-rooted layout to ImageBaseBinding. The public constructor gets a 13-slot
 * array from mapBindings; the private one passes slot 1 as the single image view, clears the
 * root's tag and sets the root tag. The dirty flag is read and written under the instance lock: it
 * is 1 after construction and 0 after clearDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import databinding.BindingHolder;

public final class ImageDetailBinding extends ImageBaseBinding {

    public static final SparseIntArray sViewIndices;

    /**
     * Nonzero means pending. The -1 from the initializer is replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131361979, 1);
        sViewIndices.put(2131362220, 2);
        sViewIndices.put(2131362808, 3);
        sViewIndices.put(2131362804, 4);
        sViewIndices.put(2131362807, 5);
        sViewIndices.put(2131362780, 6);
        sViewIndices.put(2131362782, 7);
        sViewIndices.put(2131362783, 8);
        sViewIndices.put(2131362784, 9);
        sViewIndices.put(2131362785, 10);
        sViewIndices.put(2131362786, 11);
        sViewIndices.put(2131362787, 12);
    }

    public ImageDetailBinding(@NonNull View view) {

        this(view, BindingHolder.mapBindings(view, 13, ImageDetailBinding.sViewIndices));
    }

    private ImageDetailBinding(@NonNull View view, @NonNull Object[] objects) {

        // Only slot 1 is used, and it must hold an ImageView or the cast throws. Slots 2 to 12 are
        // mapped but ignored.
        super(view,
                (ImageView) objects[1]
        );

        ((ScrollView) objects[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
