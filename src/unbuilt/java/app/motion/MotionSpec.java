/*
 * Builds a description of an animation as per-property timing and values, from an animator
 * resource or a list of ObjectAnimators. Each animator's property name keys both maps:
 * propertyValues gets its PropertyValuesHolder array, and timings gets a MotionTiming with its
 * delay, duration, interpolator and repeat settings. Equality, hashing and toString use only the
 * timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.CompactArrayMap;

public final class MotionSpec {
    public final CompactArrayMap timings = new CompactArrayMap(0);
    public final CompactArrayMap propertyValues = new CompactArrayMap(0);

    public static MotionSpec createFromResource(Context context, int resourceId) {
        try {
            // Any exception from inflating or from createFromAnimators, including its
            // IllegalArgumentException for a non-ObjectAnimator, is logged and turned into a null
            // result.
            Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read, so a nested AnimatorSet among them
                // makes createFromAnimators throw.
                return createFromAnimators(((AnimatorSet)animator).getChildAnimations());
            } else {
                if (animator != null) {
                    ArrayList<Animator> animators = new ArrayList<>();
                    animators.add(animator);
                    return createFromAnimators(animators);
                }

                return null;
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), e);
            return null;
        }
    }

    public static MotionSpec createFromAnimators(ArrayList<Animator> animatorsList) {
        MotionSpec spec = new MotionSpec();
        int size = animatorsList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator)animatorsList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator)animator;

            String key = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            spec.propertyValues.put(key, values);
            key = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();

            // Platform interpolators are swapped for the shared ones in AnimationUtils.
            // AccelerateDecelerate or none becomes fastOutSlowIn, Accelerate becomes accelerate,
            // and Decelerate becomes decelerate; any other interpolator is kept as is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils.fastOutSlowInInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.decelerateInterpolator;
            }

            MotionTiming timing = new MotionTiming();
            // The defaults 0 and 1 are overwritten below by the animator's own repeat count and
            // mode.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(key, timing);
        }

        return spec;
    }

    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        } else if (!(anObject instanceof MotionSpec)) {
            return false;
        } else {
            MotionSpec that = (MotionSpec)anObject;
            // propertyValues is not compared, so two specs with equal timings but different values
            // are equal; hashCode follows the same rule.
            return this.timings.equals(that.timings);
        }
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public String toString() {
        // The identity hash tells instances apart even when equals holds.
        return "\n" + this.getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
