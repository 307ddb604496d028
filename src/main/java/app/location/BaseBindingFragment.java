package app.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBinderMapperImpl;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment;

/**
 * BaseBindingFragment
 *
 * Fragmento base con soporte para DataBinding, que conserva la vista raíz
 * y obtiene el contexto y las Activities mediante delegación lazy.
 */
public abstract class BaseBindingFragment extends BaseNavFragment {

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

    public final P8.e_2 context = kotlin.a_2.a(new ContextProvider(this, 0));
    public final P8.e_2 activity = kotlin.a_2.a(new ContextProvider(this, 1));

    public b0.e_2 binding;
    public View rootView;

    // Lazy equivalente a mainActivity
    public final P8.e_2 mainActivity = kotlin.a_2.a(new ContextProvider(this, 2));

    public final Context getContext2() {
        return (Context) context.getValue();
    }

    public final Activity getActivity2() {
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
        f9.f_2.e(inflater, "inflater");
        View view = rootView;
        if (view != null) {
            // Reuse the binding attached to the retained root view
            DataBinderMapperImpl mapper = b0.b_2.a;
            boolean useFrameworkBinding = b0.e_2.j;
            // The binding is read from the view's tag under a fixed key. If there is none, the
            // view's String tag is mapped to a layout, and a result of 0 means the mapper does not
            // know it.
            b0.e_2 holder = (b0.e_2) view.getTag(2131362063);
            if (holder == null) {
                // View is not tagged with a binding: look it up by the layout's tag.
                Object tag = view.getTag();
                if (!(tag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                } else {
                    String str = (String) tag;
                    DataBinderMapperImpl mapper2 = b0.b_2.a;
                    int b = mapper2.c(str);
                    if (b == 0) {
                        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                    } else {
                        holder = mapper2.b(b, view);
                    }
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
            DataBinderMapperImpl mapper3 = b0.b_2.a;
            int layoutIdMain = layoutId;
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            View inflate = inflater.inflate(layoutIdMain, container, false);
            b0.e_2 holder2 = mapper3.b(layoutIdMain, inflate);
            binding = holder2;
            f9.f_2.b(holder2);
            View root = holder2.e;
            rootView = root;
            f9.f_2.b(root);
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
        f9.f_2.e(view, "view");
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
