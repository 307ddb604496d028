/*
 * Binds a layout rooted at a NativeAdView from the Google Mobile Ads library, with no data. The
 * constructor maps ten slots, clears the root's tag and marks one pending pass, which
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding extends LayoutBaseBinding {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The keys fill slots 1 to 9 of the ten-slot result from mapBindings.
        viewIdResMap.put(2131361928, 1);
        viewIdResMap.put(2131361924, 2);
        viewIdResMap.put(2131362180, 3);
        viewIdResMap.put(2131361927, 4);
        viewIdResMap.put(2131362176, 5);
        viewIdResMap.put(2131361925, 6);
        viewIdResMap.put(2131362181, 7);
        viewIdResMap.put(2131361926, 8);
        viewIdResMap.put(2131362182, 9);
    }

    public NativeAdBinding(View root) {
        // Mapping runs after super. Slot 0 must be a NativeAdView, or the cast throws
        // ClassCastException.
        super(root, 0, null);
        this.mDirtyFlags = -1L;
        ((NativeAdView) mapBindings(root, 10, viewIdResMap)[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
