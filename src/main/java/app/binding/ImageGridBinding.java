/*
 * Binds a ConstraintLayout-rooted grid layout to ImageGridBaseBinding; mapBindings fills a 27-slot
 * array from sViewIndices, and four of its slots become the image views. Construction clears the
 * root's tag, calls setRootTag, sets the dirty flag to 1 under the instance lock and runs
 * invalidateAll. clearDirtyFlags and hasPendingBindings then reset and read that flag under the
 * same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingHolder;

public final class ImageGridBinding extends ImageGridBaseBinding {

    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362167, 1);
        sViewIndices.put(2131362092, 2);
        sViewIndices.put(2131362093, 3);
        sViewIndices.put(2131362094, 4);
        sViewIndices.put(2131362095, 5);
        sViewIndices.put(2131362096, 6);
        sViewIndices.put(2131362097, 7);
        sViewIndices.put(2131362811, 8);
        sViewIndices.put(2131362812, 9);
        sViewIndices.put(2131362770, 10);
        sViewIndices.put(2131362771, 11);
        sViewIndices.put(2131362772, 12);
        sViewIndices.put(2131362809, 13);
        sViewIndices.put(2131362214, 14);
        sViewIndices.put(2131362215, 15);
        sViewIndices.put(2131362216, 16);
        sViewIndices.put(2131362217, 17);
        sViewIndices.put(2131362642, 18);
        sViewIndices.put(2131362926, 19);
        sViewIndices.put(2131362068, 20);
        sViewIndices.put(2131362256, 21);
        sViewIndices.put(2131362773, 22);
        sViewIndices.put(2131362774, 23);
        sViewIndices.put(2131362777, 24);
        sViewIndices.put(2131362775, 25);
        sViewIndices.put(2131362175, 26);
    }

    public ImageGridBinding(@NonNull View view) {

        // 27 covers the root at slot 0 plus mapped slots 1 to 26.
        this(view, BindingHolder.mapBindings(view, 27, ImageGridBinding.sViewIndices));
    }

    private ImageGridBinding(@NonNull View view, @NonNull Object[] objects) {

        // Slots 20, 21, 18 and 19 feed imageView1 to imageView4 in that order, so imageView3 comes
        // from slot 18, ahead of imageView1's slot 20. The other 22 mapped slots are unused. A
        // view of the wrong type in any of the four throws ClassCastException.
        super(view,
                (ShapeableImageView) objects[20],
                (ShapeableImageView) objects[21],
                (ShapeableImageView) objects[18],
                (ShapeableImageView) objects[19]
        );

        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Set before invalidateAll, so hasPendingBindings returns true until clearDirtyFlags
            // sets 0.
            this.mDirtyFlags = 1L;
        }
        this.invalidateAll();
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
