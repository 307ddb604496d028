package di.services;

import ads.AppOpenManager;
import ads.DefaultHelper;
import app.billing.purchase.PurchaseFlowController;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;
import connectivity.ConnectivityChecker;
import core.AppService;
import prefs.PreferencesStore;
import registry.ScopeRegistry;
import types.ClassRefs;
import unnamed.AppComponent;

/**
 * One class serves several lazy lookups. The index picks a type, which is resolved from the root
 * scope with no qualifier.
 */
public final class LazyServiceProvider implements e9.a_2 {
    public final int index;
    public final ServiceContainer container;

    public LazyServiceProvider(ServiceContainer container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Indices must match those passed by ServiceContainer: 0 DefaultHelper, 1 AppOpenManager,
        // 2 AppService, 3 PreferencesStore, 4 AppComponent, 5 ConnectivityChecker, 6
        // PurchaseFlowController, 7 HistoryViewModel. Any other index, 8 included, resolves
        // AdsConfigFactory.
        switch (this.index) {
            case 0:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(DefaultHelper.class), null);
            case 1:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AppOpenManager.class), null);
            case 2:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AppService.class), null);
            case 3:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(PreferencesStore.class), null);
            case 4:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AppComponent.class), null);
            case 5:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(ConnectivityChecker.class), null);
            case 6:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(PurchaseFlowController.class), null);
            case 7:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(HistoryViewModel.class), null);
            default:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AdsConfigFactory.class), null);
        }
    }
}
