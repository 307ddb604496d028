package app.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment;

/**
 * BaseBindingFragment
 *
 * Fragmento base con soporte para DataBinding, que conserva la vista raíz
 * y obtiene el contexto y las Activities mediante delegación lazy.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseNavFragment {

    /**
     * Inflated only by the first onCreateView; later view creations reuse the retained rootView
     * until onDestroy clears it.
     */
    public final int layoutId;
    public boolean initialized;



    public BaseBindingFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    private final Lazy context = LazyKt.lazy(new ContextProvider(this, 0));
    private final Lazy activity = LazyKt.lazy(new ContextProvider(this, 1));

    public T binding;
    // Lazy equivalente a mainActivity
    private final Lazy mainActivity = LazyKt.lazy(new ContextProvider(this, 2));
    public View rootView;


    public final Context getGlobalContext() {
        return (Context) context.getValue();
    }

    public final Activity getGlobalActivity() {
        return (Activity) activity.getValue();
    }

    public final MainActivity getMainActivity() {
        return (MainActivity) mainActivity.getValue();
    }


    /**
     * A retained rootView is returned as is, with its existing binding, instead of inflating the
     * layout again. Otherwise layoutId is inflated and its root is kept for reuse.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = rootView;
        if (view != null) {
            // Reuse the binding attached to the retained root view
            // The binding is read from the view's tag under a fixed key. If there is none, the
            // view's String tag is mapped to a layout, and a result of 0 means the mapper does not
            // know it.
            T holder = DataBindingUtil.getBinding(view);
            if (holder == null) {
                // View is not tagged with a binding: look it up by the layout's tag.
                Object tag = view.getTag();
                if (!(tag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                } else {
                    holder = DataBindingUtil.bind(view);
                }
            }
            this.binding = holder;
            // Reparent layout to allow for reuse of bindings
            ViewParent parent = rootView != null ? rootView.getParent() : null;
            // A retained view can still be attached to the previous container. Android allows a
            // view only one parent, so it must be detached before the framework adds it again.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            return view;
        } else {
            int layoutIdMain = layoutId;
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            T holder2 = DataBindingUtil.inflate(inflater, layoutIdMain, container, false);
            binding = holder2;
            Intrinsics.checkNotNull(holder2);
            View root = holder2.getRoot();
            rootView = root;
            Intrinsics.checkNotNull(root);
            return root;
        }
    }

    /**
     * Clearing rootView and initialized here means the next view is inflated fresh and initViews
     * runs again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        initialized = false;
        rootView = null;
    }

    /**
     * Only the binding is dropped here; rootView survives so the next onCreateView can reuse it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * En onViewCreated se marca la inicialización (para que initViews()
     * se ejecute solo una vez) y luego se llama a onViewReady().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initViews runs once per retained root view, while onViewReady runs on every view
        // creation.
        if (!initialized) {
            initialized = true;
            initViews();
        }
        onViewReady();
    }

    public void onViewReady() {
        // Opcional: implementado por subclases.
    }

    public abstract void initViews();
}
