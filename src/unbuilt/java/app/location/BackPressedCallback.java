/*
 * Runs an action chosen by kind; the default kind calls d() on the z_2 target.
 */
import y0.z_2;
        // Passes true to the superclass, whereas the z_2 constructor below passes false.
            default:
                ((z_2) target).d();
                break;
    public BackPressedCallback(z_2 target) {
        super(false);
        kind = 2;
        this.target = target;
    }
