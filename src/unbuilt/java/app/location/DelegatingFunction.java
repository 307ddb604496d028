/*
 * Dispatches each call by kind number to a differently typed target.
 */
import P8.p_2;

import A0.k_2;

import app.binding.ClickListener;

            // Any kind other than 0 to 2 runs the k_2 target and returns p_2.a.
            default:
                ((k_2) this.target).invoke();
                return p_2.a;
