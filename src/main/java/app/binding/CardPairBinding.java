/*
 * Binds a two-card layout: mapBindings fills a five-slot array using VIEW_IDS, slot 2 becomes
 * leftCard and slot 1 becomes rightCard, and slot 0 is cast to a ConstraintLayout whose tag is
 * cleared. After setRootTag, the constructor sets dirtyFlags to 1 under the lock and then calls
 * invalidateAll; clearDirtyFlags and hasPendingBindings take the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding
extends DualCardBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1L sets all 64 bits until the constructor narrows the value to 1L.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361987, 1);
        sparseIntArray.put(2131361986, 2);
        sparseIntArray.put(2131362808, 3);
        sparseIntArray.put(2131362809, 4);
    }

    public CardPairBinding(View view) {
        this(view, mapBindings(view, 5, VIEW_IDS));
    }

    private CardPairBinding(View view, Object[] views) {
        super(view, (MaterialCardView)views[2], (MaterialCardView)views[1]);
        ((ConstraintLayout)views[0]).setTag(null);
        this.setRootTag(view);
        // Written under the lock clearDirtyFlags and hasPendingBindings take, before invalidateAll is called
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
            return true;
        }
    }
}
