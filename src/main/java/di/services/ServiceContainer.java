package di.services;

import ads.DefaultHelper;
import app.billing.purchase.PurchaseFlowController;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import connectivity.ConnectivityChecker;
import global.GlobalInjector;
import inject.Injector;
import kotlin.LazyThreadSafetyMode;
import lazyref.LazyRef;
import prefs.PreferencesStore;
import qualifier.NamedQualifier;

/**
 * Each field holds a lazy created in SYNCHRONIZED mode. Every service is resolved once, on first
 * getValue, even under concurrent access.
 */
public final class ServiceContainer {
    public final Object adsConfigHolder;
    public final Object adsService;
    public final Object preNativeAdsHolder;
    public final Object connectivityService;
    public final Object sdKManagerService;
    public final Object preferencesService;
    public final Object helperService;
    public final Object componentService;
    public final Object historyService;
    public final Object settingsService;

    public ServiceContainer() {
        LazyServiceProvider lazyServiceProvider = new LazyServiceProvider(this, 2);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The resulting lazy is not kept.
        kotlin.a_2.b(lazyThreadSafetyMode, lazyServiceProvider);
        this.preferencesService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 3));
        this.componentService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 4));
        this.connectivityService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 5));
        this.sdKManagerService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 6));
        this.historyService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 7));
        // Index 8 falls to the default branch and resolves AdsConfigFactory.
        this.adsService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 8));
        // These names must equal the qualifiers the AdsConfigManager definitions were registered
        // under, or resolution fails.
        NamedQualifier qualifier = new NamedQualifier("admobPreNativeAds");
        this.adsConfigHolder = kotlin.a_2.b(lazyThreadSafetyMode, new QualifiedServiceProvider(this, qualifier, 0));
        this.preNativeAdsHolder = kotlin.a_2.b(lazyThreadSafetyMode, new QualifiedServiceProvider(this, new NamedQualifier("admobPreNativeAdsSec"), 1));
        this.helperService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 0));
        // Index 1 resolves AppOpenManager, whatever the field name says.
        this.settingsService = kotlin.a_2.b(lazyThreadSafetyMode, new LazyServiceProvider(this, 1));
    }

    public final DefaultHelper getDefaultHelper() {
        // The cast depends on the index-to-type mapping in LazyServiceProvider. Changing one
        // without the other throws ClassCastException here.
        return (DefaultHelper) ((LazyRef) this.helperService).getValue();
    }

    public final AdsConfigManager getAdsConfig() {
        return (AdsConfigManager) ((LazyRef) this.adsConfigHolder).getValue();
    }

    public final PurchaseFlowController getSdKManagerService() {
        return (PurchaseFlowController) ((LazyRef) this.sdKManagerService).getValue();
    }

    public final ConnectivityChecker getConnectivityChecker() {
        return (ConnectivityChecker) ((LazyRef) this.connectivityService).getValue();
    }

    /**
     * Every lazy resolves through this method. A first getValue before the injector is started
     * throws IllegalStateException.
     */
    public final Injector getKoin() {
        Injector injector = GlobalInjector.current;
        if (injector != null) {
            return injector;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    public final PreferencesStore getPreferencesStore() {
        return (PreferencesStore) ((LazyRef) this.preferencesService).getValue();
    }
}
