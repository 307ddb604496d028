import P8.p_2;
import A0.k_2;
import android.os.Bundle;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;
            case 0:
                return ((e9.a_2) target).invoke();
            case 1: {
                FragmentNewPremium fragment = (FragmentNewPremium) target;
                Bundle bundle = fragment.getArguments();
                // Missing arguments fail at once rather than returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            // Any kind other than 0 to 2 runs the k_2 target and returns p_2.a.
            default:
                ((k_2) this.target).invoke();
                return p_2.a;
