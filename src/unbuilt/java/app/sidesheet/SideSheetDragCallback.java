package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Supplies edge-specific geometry and gesture tests for a SideSheetBehavior as a W1_2. Every
 * method branches on side: 0 works from the left edge and left margins, and any other value from
 * the right edge and right margins. Values are built from the behavior's fields k, l, m, n and o.
 * d, p and x call this class's m() and n(), so changing either of those two shifts them as well.
 */
public final class SideSheetDragCallback extends W1_2 {
    // 0 anchors the sheet to the left edge, any other value to the right edge
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int sideId) {
        this.side = sideId;
        this.behavior = sideSheetBehavior;
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public final int m() {
        switch (this.side) {
            case 0:
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.o);
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int n() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int o() {
        switch (this.side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int p() {
        switch (this.side) {
            case 0:
                return -this.behavior.l;
            default:
                return m();
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int q(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int s(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int t() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public void G(ViewGroup.MarginLayoutParams marginLayoutParams, int marginId) {
        switch (this.side) {
            case 0:
                marginLayoutParams.leftMargin = marginId;
                return;
            default:
                marginLayoutParams.rightMargin = marginId;
                return;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public void H(ViewGroup.MarginLayoutParams marginLayoutParams, int expansionOffset, int marginValue) {
        switch (this.side) {
            case 0:
                if (expansionOffset <= this.behavior.m) {
                    marginLayoutParams.leftMargin = marginValue;
                    return;
                }
                return;
            default:
                if (expansionOffset <= this.behavior.m) {
                    marginLayoutParams.rightMargin = this.behavior.m - expansionOffset;
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int k(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public int c(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public float d(int slideOffset) {
        switch (this.side) {
            case 0:
                float expandedMostlyVisibleOffset = n();
                return (slideOffset - expandedMostlyVisibleOffset) / (m() - expandedMostlyVisibleOffset);
            default:
                float f = this.behavior.m;
                return (f - slideOffset) / (f - m());
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public boolean D(View view, float velocity) {
        switch (this.side) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float position = Math.abs((velocity * sideSheetBehavior.k) + left);
                sideSheetBehavior.getClass();
                return position > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                float position2 = Math.abs((velocity * sideSheetBehavior2.k) + right);
                sideSheetBehavior2.getClass();
                return position2 > 0.5f;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public boolean w(float yVel) {
        switch (this.side) {
            case 0:
                return yVel > 0.0f;
            default:
                return yVel < 0.0f;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public boolean x(View child) {
        switch (this.side) {
            case 0:
                int visibleRightBounds = (m() - n()) / 2;
                return child.getRight() < visibleRightBounds;
            default:
                int visibleLeftBounds = m() + this.behavior.m;
                int leftBounds = visibleLeftBounds / 2;
                return child.getLeft() > leftBounds;
        }
    }

    @Override // com.google.android.gms.internal.measurement.W1_2
    public boolean y(float xvel, float yvel) {
        switch (this.side) {
            case 0:
                return Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
            default:
                return Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
        }
    }
}
