/*
 * Binds the chart screen layout, rooted at a ConstraintLayout, to the twenty views held by
 * ChartsBaseBinding. The public constructor has mapBindings fill a 36-slot array from
 * sViewIndices. The private one casts twenty slots into the base constructor, clears the root's
 * tag, calls setRootTag, sets the dirty flag to 1 and calls invalidateAll. clearDirtyFlags and
 * hasPendingBindings then reset and read that flag under the same instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.github.anastr.speedviewlib.TubeSpeedometerUpload;
import com.github.mikephil.charting.charts.LineChart;

import databinding.BindingHolder;

public final class ChartScreenBinding extends ChartsBaseBinding {

    public static final SparseIntArray sViewIndices;

    /**
     * Nonzero means bindings are pending. The initializer gives -1, and the constructor replaces
     * it with 1 before it returns.
     */
    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362286, 1);
        sViewIndices.put(2131362869, 2);
        sViewIndices.put(2131362735, 3);
        sViewIndices.put(2131362014, 4);
        sViewIndices.put(2131362271, 5);
        sViewIndices.put(2131362688, 6);
        sViewIndices.put(2131362864, 7);
        sViewIndices.put(2131362866, 8);
        sViewIndices.put(2131362867, 9);
        sViewIndices.put(2131362098, 10);
        sViewIndices.put(2131362868, 11);
        sViewIndices.put(2131362015, 12);
        sViewIndices.put(2131362266, 13);
        sViewIndices.put(2131362689, 14);
        sViewIndices.put(2131362875, 15);
        sViewIndices.put(2131362877, 16);
        sViewIndices.put(2131362878, 17);
        sViewIndices.put(2131362890, 18);
        sViewIndices.put(2131362879, 19);
        sViewIndices.put(2131362272, 20);
        sViewIndices.put(2131362873, 21);
        sViewIndices.put(2131362874, 22);
        sViewIndices.put(2131362273, 23);
        sViewIndices.put(2131362865, 24);
        sViewIndices.put(2131362876, 25);
        sViewIndices.put(2131362275, 26);
        sViewIndices.put(2131362870, 27);
        sViewIndices.put(2131362871, 28);
        sViewIndices.put(2131362233, 29);
        sViewIndices.put(2131362025, 30);
        sViewIndices.put(2131362889, 31);
        sViewIndices.put(2131361981, 32);
        sViewIndices.put(2131362252, 33);
        sViewIndices.put(2131362717, 34);
        sViewIndices.put(2131362716, 35);
    }

    public ChartScreenBinding(@NonNull View view) {

        // 36 is one more than the highest slot in sViewIndices, 35. Slot 0 is left for the root,
        // which the private constructor reads as a ConstraintLayout.
        this(view, BindingHolder.mapBindings(view, 36, ChartScreenBinding.sViewIndices));
    }

    private ChartScreenBinding(@NonNull View view, @NonNull Object[] objects) {

        // Slots are not in field order; for example, titleText is slot 32 and downloadChart is slot
        // 30. Slots 1, 4 to 7, 12 to 15, 20, 21, 23, 26, 27 and 29 are mapped but not passed. A
        // type mismatch in any slot throws ClassCastException.
        super(view,
                (TextView) objects[32],
                (LineChart) objects[30],
                (ShimmerFrameLayout) objects[10],
                (LottieAnimationView) objects[33],
                (TubeSpeedometerUpload) objects[35],
                (TubeSpeedometer) objects[34],
                (AppCompatButton) objects[3],
                (TextView) objects[24],
                (TextView) objects[8],
                (TextView) objects[9],
                (ImageView) objects[11],
                (TextView) objects[2],
                (TextView) objects[28],
                (TextView) objects[22],
                (TextView) objects[25],
                (TextView) objects[16],
                (TextView) objects[17],
                (ImageView) objects[19],
                (LineChart) objects[31],
                (ShimmerFrameLayout) objects[18]
        );

        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(view);
        // This is the same lock that clearDirtyFlags and hasPendingBindings take. The flag is set
        // to 1 before invalidateAll runs, so hasPendingBindings answers true from here until
        // clearDirtyFlags is called.
        synchronized (this) {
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
            // Any nonzero value counts as pending, the initial -1 included. For example, 1 after
            // construction gives true and 0 after clearDirtyFlags gives false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
