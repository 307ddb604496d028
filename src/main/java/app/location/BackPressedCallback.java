package app.location;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment;

import app.backpress.s_2;

import java.util.concurrent.CopyOnWriteArrayList;

import y0.z_2;

public final class BackPressedCallback extends s_2 {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int kind, Object target) {
        // Passes true to the superclass, whereas the z_2 constructor below passes false.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                ((BaseNavFragment) target).onBackPressed();
                // After the fragment handles back, every cancellable held in b is cancelled.
                for (d.b_2 cancellable : (CopyOnWriteArrayList<d.b_2>) b) {
                    cancellable.cancel();
                }
                break;
            case 1:
                ((e9.a_2) target).invoke();
                break;
            default:
                ((z_2) target).d();
                break;
        }
    }

    public BackPressedCallback(z_2 target) {
        super(false);
        kind = 2;
        this.target = target;
    }
}
