/*
 * Resolves one dependency from the Koin root scope on demand, acting as the initializer that
 * ServiceContainer hands to Kotlin's lazy. The index fixed at construction picks which class is
 * looked up. Each call goes through ServiceContainer.getKoin, so it throws IllegalStateException
 * until Koin has been started.
 */
package di.services;

import ads.AppOpenManager;
import ads.DefaultHelper;
import app.billing.purchase.PurchaseFlowController;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import connectivity.ConnectivityChecker;
import prefs.PreferencesStore;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.AppComponent;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;

public final class LazyServiceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selector for the switch in invoke; it is final, so one provider always resolves the same
     * class.
     */
    public final int index;
    /**
     * Owner whose getKoin supplies the injector at each call rather than at construction, so
     * providers can be built before Koin starts.
     */
    public final ServiceContainer container;

    public LazyServiceProvider(ServiceContainer container, int index) {
        this.index = index;
        this.container = container;
    }

    /**
     * Every branch asks the root scope for a Kotlin class with a null qualifier and null
     * parameters, so only unqualified definitions match. Indices 1 and 2 request the same class,
     * and whether they share an instance depends on how that class is defined in Koin.
     */
    @Override
    public final Object invoke() {
        // Indices must match those passed by ServiceContainer: 0 DefaultHelper, 1 AppOpenManager,
        // 2 AppOpenManager (startupManager), 3 PreferencesStore, 4 AppComponent, 5 ConnectivityChecker,
        // 6 PurchaseFlowController, 7 HistoryViewModel. Any other index, 8 included, resolves
        // AdsConfigFactory.
        switch (this.index) {
            case 0:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(DefaultHelper.class), null, null);
            case 1:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppOpenManager.class), null, null);
            case 2:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppOpenManager.class), null, null);
            case 3:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(PreferencesStore.class), null, null);
            case 4:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppComponent.class), null, null);
            case 5:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ConnectivityChecker.class), null, null);
            case 6:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(PurchaseFlowController.class), null, null);
            case 7:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(HistoryViewModel.class), null, null);
            default:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AdsConfigFactory.class), null, null);
        }
    }
}
