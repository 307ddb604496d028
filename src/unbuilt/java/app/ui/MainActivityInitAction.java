import android.widget.FrameLayout;
import android.widget.Toast;
import ads.AdCallback;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.play.core.review.b_2;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType;
import navigation.NavigationDestination;
import review.ReviewConnector;
import state.AnimationState;
import updates.LoadStrategy;
import values.LazyValue;
        {
            // Skipped once the activity is destroyed, since its views are no longer on screen.
            case 0:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                if (!mainActivity.isDestroyed())
                {
                    Eb nativeAd = mainActivity.getAdsHelper().nativeAds().nativeAd;
                    NativeType type = NativeType.SMALL2;
                    // An ad already held is shown directly; otherwise one is loaded. In both paths
                    // the frame is hidden for premium users before the ad call.
                    if (nativeAd != null)
                    {
                        if (mainActivity.getAdsHelper().prefs().isPremium())
                        {
                            ((ActivityMainBinding) mainActivity.getBinding()).contentFrame.setVisibility(8);
                        }
                        else
                        {
                            ((ActivityMainBinding) mainActivity.getBinding()).contentFrame.setVisibility(0);
                        }
                        AdsConfigManager adsConfigManager = mainActivity.getAdsHelper().nativeAds();
                        FrameLayout contentFrame = ((ActivityMainBinding) mainActivity.getBinding()).contentFrame;
                        NullChecks.checkValue(contentFrame, "adsPlaceHolder");
                        adsConfigManager.showNativeAd(mainActivity, contentFrame, type);
                    }
                    else
                    {
                        if (mainActivity.getAdsHelper().prefs().isPremium())
                        {
                            ((ActivityMainBinding) mainActivity.getBinding()).contentFrame.setVisibility(8);
                        }
                        else
                        {
                            ((ActivityMainBinding) mainActivity.getBinding()).contentFrame.setVisibility(0);
                        }
                        // The premium flag is also handed to the loader, together with the
                        // remote-config flag.
                        AdsConfigFactory adsConfigFactory = (AdsConfigFactory) ((LazyValue) mainActivity.getAdsHelper().nativeAdLoader).getValue();
                        FrameLayout contentFrame2 = ((ActivityMainBinding) mainActivity.getBinding()).contentFrame;
                        NullChecks.checkValue(contentFrame2, "adsPlaceHolder");
                        String string = mainActivity.getString(2132017214);
                        NullChecks.checkValue(string, "getString(...)");
                        adsConfigFactory.loadNativeAd(mainActivity, contentFrame2, string, LoadStrategy.STANDARD,
                                mainActivity.getAdsHelper().prefs().isPremium(), mainActivity.getAdsHelper().remoteConfig().isEnabled(), type,
                                new AdCallback((Object) mainActivity));
                    }
                }
                return unit;
            }
            // Modes 1 and 2 do the same thing. Each is scheduled 500 ms after arriving at one of
            // two destinations.
            // Builds the review manager on the application context so it does not hold the
            // activity. Falls back to the activity when that context is null.
            case 3:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Context applicationContext = context.getApplicationContext();
                return new b_2(new ReviewConnector(applicationContext != null ? applicationContext : context));
            }
            // When there is no current destination, or it is any other destination, nothing
            // happens. The flag is static and so shared by all instances. This method only ever
            // sets it.
            default:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                NavigationDestination current = mainActivity.getNavController().backStack.currentDestination();
                Integer destinationId;
                if (current != null)
                {
                    destinationId = current.info.id;
                }
                else
                {
                    destinationId = null;
                }
                // a second back press on this destination closes the app
                if (destinationId != null && destinationId.intValue() == 2131362715)
                {
                    if (!AnimationState.backPressedOnce)
                    {
                        Toast.makeText(context, "Press back again to exit!", 0).show();
                        AnimationState.backPressedOnce = true;
                    }
                    else
                    {
                        mainActivity.finish();
                    }
                }
                return unit;
            }
