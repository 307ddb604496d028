package di.services;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import qualifier.NamedQualifier;
import registry.ScopeRegistry;
import types.ClassRefs;

/**
 * Resolves AdsConfigManager under a named qualifier. The qualifier, not the index, picks which
 * instance is returned.
 */
public final class QualifiedServiceProvider implements e9.a_2 {
    public final ServiceContainer container;
    public final int index;
    public final NamedQualifier qualifier;

    public QualifiedServiceProvider(ServiceContainer serviceContainer, NamedQualifier qualifier, int index) {
        this.index = index;
        this.container = serviceContainer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so indices 0 and 1 behave the same.
        switch (this.index) {
            case 0:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AdsConfigManager.class), this.qualifier);
            default:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AdsConfigManager.class), this.qualifier);
        }
    }
}
