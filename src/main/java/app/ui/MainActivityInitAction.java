/*
 * Runs one of several MainActivity actions, chosen by the mode passed at construction, as a
 * Function0 the activity can call later. Mode 0 shows or loads a native ad in the activity's
 * frameLayout, and modes 1 and 2 reveal the toolbar and bottom navigation. Mode 3 builds a Play
 * review manager, and any other mode handles a back press. NavDestinationListener schedules modes
 * 1 and 2 through runDelayed with a 500 ms delay.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.navigation.NavDestination;
import callbacks.AdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import placements.AdPlacements;
import com.google.android.play.core.review.ReviewManagerFactory;
import state.AnimationState;




import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;





import kotlin.Unit;

/**
 * Deferred actions for MainActivity, chosen by mode. Every mode except 3 returns
 * Unit.INSTANCE.
 */
public final class MainActivityInitAction implements Function0
{
    public final int mode;
    public final MainActivity activity;

    /**
     * The mode is not checked. Any int is accepted, and values outside 0 to 3 fall to the
     * back-press branch.
     */
    public MainActivityInitAction(MainActivity mainActivity, int mode)
    {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke()
    {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Context context = mainActivity;
        switch (mode)
        {
            case 0:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // Once the activity is destroyed, this mode does nothing and still returns Unit.
                if (!mainActivity.isDestroyed())
                {
                    NativeAd nativeAd = mainActivity.getAdsHelper().getAdsConfig().nativeAd;
                    NativeType type = NativeType.SMALL2;
                    // An ad already held by the ads config is shown directly, and the factory
                    // loads a new one only when none is held. Both branches first set frameLayout
                    // to GONE for premium users and VISIBLE otherwise, so the container's
                    // visibility is settled before an ad is placed in it.
                    if (nativeAd != null)
                    {
                        if (mainActivity.getAdsHelper().getPreferencesStore().isPremium())
                        {
                            mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            mainActivity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                        }
                        AdsConfigManager adsConfigManager = mainActivity.getAdsHelper().getAdsConfig();
                        FrameLayout contentFrame = mainActivity.getBinding().frameLayout;
                        Intrinsics.checkNotNullExpressionValue(contentFrame, "adsPlaceHolder");
                        adsConfigManager.showNativeAd(mainActivity, contentFrame, type);
                    }
                    else
                    {
                        if (mainActivity.getAdsHelper().getPreferencesStore().isPremium())
                        {
                            mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            mainActivity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                        }
                        // The premium flag is also handed to the loader, together with the
                        // ads-enabled flag.
                        AdsConfigFactory adsConfigFactory = (AdsConfigFactory) ((Lazy) mainActivity.getAdsHelper().adsService).getValue();
                        FrameLayout contentFrame = mainActivity.getBinding().frameLayout;
                        Intrinsics.checkNotNullExpressionValue(contentFrame, "adsPlaceHolder");
                        String adUnitId = mainActivity.getString(2132017214);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                        adsConfigFactory.loadNativeAd(mainActivity, contentFrame, adUnitId, AdPlacements.STANDARD,
                                mainActivity.getAdsHelper().getPreferencesStore().isPremium(), mainActivity.getAdsHelper().getAdsSdk().isAdsEnabled(), type,
                                new AdLoadCallback(0));
                    }
                }
                return unit;
            }
            case 1:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // Modes 1 and 2 have identical bodies: both make the toolbar and bottom navigation
                // visible.
                mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                mainActivity.getBinding().bottomNavigationView.setVisibility(View.VISIBLE);
                return unit;
            }
            case 2:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                mainActivity.getBinding().bottomNavigationView.setVisibility(View.VISIBLE);
                return unit;
            }
            case 3:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // The application context is preferred, and the activity itself is used if
                // getApplicationContext returns null. The caller receives the ReviewManager as the
                // Object result.
                Context applicationContext = context.getApplicationContext();
                return ReviewManagerFactory.create(applicationContext != null ? applicationContext : context);
            }
            default:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // A null current destination, as when no graph is set, leaves destinationId null
                // and skips the back-press logic.
                NavDestination current = mainActivity.getNavController().getCurrentDestination();
                Integer destinationId;
                if (current != null)
                {
                    destinationId = current.getId();
                }
                else
                {
                    destinationId = null;
                }
                // a second back press on this destination closes the app
                if (destinationId != null && destinationId.intValue() == 2131362715)
                {
                    // AnimationState.pressedOnce is a static flag, so every instance of this
                    // action shares it. Example: the first back press on 2131362715 with the flag
                    // false shows the toast and sets the flag true, and the next press calls
                    // finish. Back presses on any other destination do nothing here.
                    if (!AnimationState.pressedOnce)
                    {
                        Toast.makeText(context, "Press back again to exit!", 0).show();
                        AnimationState.pressedOnce = true;
                    }
                    else
                    {
                        mainActivity.finish();
                    }
                }
                return unit;
            }
        }
    }
}
