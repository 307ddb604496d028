/*
 * Base for the main screen binding. It keeps the frame, bottom navigation, fragment container,
 * toolbar and app bar in final fields set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.BindingHolder;

public abstract class MainScreenBindingBase extends BindingHolder {

    public final FrameLayout frameLayout;

    public final BottomNavigationView bottomNavigationView;

    public final FragmentContainerView fragmentContainerView;

    public final MaterialToolbar toolbar;

    public final AppBarLayout appBarLayout;

    /**
     * FragmentContainerView and BottomNavigationView are both FrameLayout subclasses, so either
     * could be passed as frameLayout and still compile. The argument order matters.
     */
    public MainScreenBindingBase(View view, FrameLayout frameLayout, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView, MaterialToolbar toolbar, AppBarLayout appBarLayout) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.fragmentContainerView = fragmentContainerView;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }
}
