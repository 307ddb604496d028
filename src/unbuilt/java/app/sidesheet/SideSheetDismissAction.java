package app.sidesheet;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * A ViewCommand that ignores the view it is given. It passes the state fixed at construction to
 * the behavior's w method and returns true to report the command as handled.
 */
public final class SideSheetDismissAction implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetDismissAction(SideSheetBehavior sideSheetBehavior, int stateChange) {
        this.behavior = sideSheetBehavior;
        this.state = stateChange;
    }

    @Override // accessibility.ViewCommand
    public final boolean perform(View view) {
        this.behavior.w(this.state);
        return true;
    }
}
