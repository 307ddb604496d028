/*
 * Binds the main screen layout, which carries no data, and hands its frame, bottom navigation,
 * fragment container, toolbar and app bar to MainScreenBindingBase. The constructor marks one
 * pending pass, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScreenBinding extends MainScreenBindingBase {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362831, 1);
        viewIdResMap.put(2131362133, 2);
        viewIdResMap.put(2131361937, 3);
        viewIdResMap.put(2131361965, 4);
        // Slot 5 is keyed by the appBarLayout id constant rather than a literal, and its view
        // becomes appBarLayout.
        viewIdResMap.put(com.zaldaria.internet.speed.test.meter.speedx.R.id.appBarLayout, 5);
    }

    public MainScreenBinding(View root) {
        this(root, mapBindings(root, 6, viewIdResMap));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private MainScreenBinding(View root, Object[] bindings) {
        // The slots map as 3 frame, 4 bottom navigation, 2 fragment container, 1 toolbar and 5 app
        // bar. Each cast throws if the layout holds a different type there.
        super(root, (FrameLayout) bindings[3], (BottomNavigationView) bindings[4], (FragmentContainerView) bindings[2], (MaterialToolbar) bindings[1], (AppBarLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
