import P8.p_2;

import A0.k_2;

import app.binding.ClickListener;

            case 2:
                ((ClickListener) (b0.e_2) target).onClick();
                return null;
            // Any kind other than 0 to 2 runs the k_2 target and returns p_2.a.
            default:
                ((k_2) this.target).invoke();
                return p_2.a;
    /**
     * Same as kind 2, built from a ClickListener.
     */
    public DelegatingFunction(ClickListener listener) {
        kind = 2;
        target = (b0.e_2) listener;
    }
