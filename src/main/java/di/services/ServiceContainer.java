/*
 * Gathers the app's shared services behind thread-safe Kotlin lazies, so each one is fetched from
 * the Koin root scope on its first getter call and then reused by this container. The constructor
 * only wraps providers and touches no Koin state. The injector is first needed when a lazy is
 * first read, and getKoin throws if Koin has not been started by then. A lazy whose initializer
 * throws keeps no value, so a later read tries again.
 */
package di.services;

import ads.AdsConsentState;
import ads.DefaultHelper;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import app.billing.purchase.PurchaseFlowController;
import connectivity.ConnectivityChecker;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import prefs.PreferencesStore;
import unnamed.AppComponent;
import org.koin.core.qualifier.StringQualifier;

public final class ServiceContainer {
    /**
     * Each service field is declared as Object but holds a Kotlin Lazy, so its getter casts twice:
     * to Lazy to read it, then to the service type.
     */
    public final Object adsConfigHolder;
    public final Object adsService;
    public final Object preNativeAdsHolder;
    public final Object connectivityService;
    public final Object sdKManagerService;
    public final Object preferencesService;
    public final Object helperService;
    public final Object componentService;
    public final Object historyService;
    public final Object appOpenService;
    public final Lazy startupManager;

    public ServiceContainer() {
        LazyServiceProvider lazyServiceProvider = new LazyServiceProvider(this, 2);
        // SYNCHRONIZED makes concurrent first reads run the provider once and hand every caller
        // the same value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The entrance reads this lazy, which creates the app-open manager (index 2).
        this.startupManager = LazyKt.lazy(lazyThreadSafetyMode, lazyServiceProvider);
        this.preferencesService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 3));
        this.componentService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 4));
        this.connectivityService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 5));
        this.sdKManagerService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 6));
        this.historyService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 7));
        this.adsService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 8));
        // The two qualified lazies resolve AdsConfigManager under different names; getAdsConfig
        // reads the one built with the first name.
        this.adsConfigHolder = LazyKt.lazy(lazyThreadSafetyMode, new QualifiedServiceProvider(this, new StringQualifier("admobPreNativeAds"), 0));
        this.preNativeAdsHolder = LazyKt.lazy(lazyThreadSafetyMode, new QualifiedServiceProvider(this, new StringQualifier("admobPreNativeAdsSec"), 1));
        this.helperService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 0));
        this.appOpenService = LazyKt.lazy(lazyThreadSafetyMode, new LazyServiceProvider(this, 1));
    }

    public final DefaultHelper getDefaultHelper() {
        return (DefaultHelper) ((Lazy) this.helperService).getValue();
    }

    public final AdsConfigManager getAdsConfig() {
        return (AdsConfigManager) ((Lazy) this.adsConfigHolder).getValue();
    }


    public final PurchaseFlowController getSdKManagerService() {
        return (PurchaseFlowController) ((Lazy) this.sdKManagerService).getValue();
    }
    public final ConnectivityChecker getConnectivityChecker() {
        return (ConnectivityChecker) ((Lazy) this.connectivityService).getValue();
    }

    /**
     * Read on every provider call instead of being cached, so it picks up Koin once it starts;
     * with no global Koin the call fails with IllegalStateException.
     */
    public final Koin getKoin() {
        Koin injector = GlobalContext.INSTANCE.getOrNull();
        if (injector != null) {
            return injector;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    public final PreferencesStore getPreferencesStore() {
        return (PreferencesStore) ((Lazy) this.preferencesService).getValue();
    }

    // The ads SDK's settings: whether the app shows ads at all
    public final AppComponent getAdsSdk() {
        return (AppComponent) ((Lazy) this.componentService).getValue();
    }

    // A consent request for the calling screen
    public final AdsConsentState consentManager() {
        return new AdsConsentState();
    }
}
