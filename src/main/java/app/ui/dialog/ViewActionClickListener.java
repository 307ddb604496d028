package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;


/**
 * The type code picks the action; target is cast per branch, so a mismatched object throws
 * ClassCastException.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((BottomSheetDialog) this.target).dismiss();
                return;
            default:
                throw new IllegalStateException("type " + this.type);
        }
    }
}
