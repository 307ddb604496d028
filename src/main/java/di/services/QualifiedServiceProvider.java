/*
 * Lazy initializer for AdsConfigManager that, unlike LazyServiceProvider, passes a Koin
 * StringQualifier, so separately named definitions of the same class can be resolved.
 */
package di.services;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.JvmClassMappingKt;

public final class QualifiedServiceProvider implements kotlin.jvm.functions.Function0 {
    public final ServiceContainer container;
    public final int index;
    public final StringQualifier qualifier;

    public QualifiedServiceProvider(ServiceContainer serviceContainer, StringQualifier qualifier, int index) {
        this.index = index;
        this.container = serviceContainer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so indices 0 and 1 differ only by the qualifier stored
        // with them; the lookup fails through getKoin if Koin is not started.
        switch (this.index) {
            case 0:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AdsConfigManager.class), this.qualifier, null);
            default:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AdsConfigManager.class), this.qualifier, null);
        }
    }
}
