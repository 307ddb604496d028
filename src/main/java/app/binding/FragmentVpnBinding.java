package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingHolder;

/**
 * Views of the VPN screen (fragment_v_p_n): it binds none, only the root is mapped.
 */
public final class FragmentVpnBinding extends BindingHolder {
    public long mDirtyFlags;

    public FragmentVpnBinding(View root) {
        super(root, 0, null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings(root, 1, null)[0]).setTag(null);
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
