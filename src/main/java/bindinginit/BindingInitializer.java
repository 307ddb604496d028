/*
 * Builds an activity's data binding on demand: invoke inflates layoutRes through the activity's
 * own LayoutInflater with no parent view, so the returned binding's root is not yet attached to
 * any view.
 */
package bindinginit;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates an activity's layout into its binding, on first use of the activity's binding lazy.
 */
public final class BindingInitializer implements Function0<ViewDataBinding> {
    public final Activity activity;
    public final int layoutRes;

    public BindingInitializer(Activity activity, int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    @Override
    public final ViewDataBinding invoke() {
        return DataBindingUtil.inflate(activity.getLayoutInflater(), layoutRes, null, false);
    }
}
