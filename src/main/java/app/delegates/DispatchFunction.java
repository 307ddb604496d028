package app.delegates;


import android.app.Activity;
import android.content.Context;


import ads.AdsBootstrap;
import ads.AppOpenManager;
import ads.DefaultHelper;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;



import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import di.IndexedLambda;
import kotlin.jvm.internal.Intrinsics;

/** Single function class whose behaviour is chosen by {@link #kind}. */
public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction and picks the branch in invoke. Every value outside 0 to 24 falls to
     * the default View branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * Each branch casts obj to its own type. An argument of another type for the chosen kind
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 13: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                IndexedLambda preferencesDefinition = new IndexedLambda(9);
                KClass preferencesClass = JvmClassMappingKt.getKotlinClass(AppOpenManager.class);
                BeanDefinition preferencesBean = new BeanDefinition(scopeQualifier, preferencesClass, null, preferencesDefinition, singleton, emptyList);
                // Created when the container starts, so it observes the first return to the
                // foreground.
                preferencesBean.set_createdAtStart(true);
                SingleInstanceFactory appOpenFactory = new SingleInstanceFactory(preferencesBean);
                module.indexPrimaryType(appOpenFactory);
                module.prepareForCreationAtStart(appOpenFactory);
                IndexedLambda managerDefinition = new IndexedLambda(10);
                KClass managerClass = JvmClassMappingKt.getKotlinClass(DefaultHelper.class);
                BeanDefinition managerBean = new BeanDefinition(scopeQualifier, managerClass, null, managerDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(managerBean));
                // Both NativeAdConfig beans share one type and differ only by these named
                // qualifiers. Without them the second definition would collide with the first.
                StringQualifier nativeQualifier = new StringQualifier("admobPreNativeAds");
                IndexedLambda nativeDefinition = new IndexedLambda(11);
                KClass nativeClass = JvmClassMappingKt.getKotlinClass(AdsConfigManager.class);
                BeanDefinition nativeBean = new BeanDefinition(scopeQualifier, nativeClass, nativeQualifier, nativeDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(nativeBean));
                StringQualifier secondNativeQualifier = new StringQualifier("admobPreNativeAdsSec");
                IndexedLambda secondNativeDefinition = new IndexedLambda(12);
                KClass secondNativeClass = JvmClassMappingKt.getKotlinClass(AdsConfigManager.class);
                BeanDefinition secondNativeBean = new BeanDefinition(scopeQualifier, secondNativeClass, secondNativeQualifier, secondNativeDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(secondNativeBean));
                IndexedLambda configDefinition = new IndexedLambda(13);
                KClass configClass = JvmClassMappingKt.getKotlinClass(AdsConfigFactory.class);
                // AdsConfig and AdsLoader use the Factory kind, so each resolution builds a new
                // instance. They are wrapped in R9.a_2, not R9.d_2 like the singletons above.
                Kind factory = Kind.Factory;
                BeanDefinition configBean = new BeanDefinition(scopeQualifier, configClass, null, configDefinition, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(configBean));
                IndexedLambda loaderDefinition = new IndexedLambda(14);
                KClass loaderClass = JvmClassMappingKt.getKotlinClass(AdsBootstrap.class);
                BeanDefinition loaderBean = new BeanDefinition(scopeQualifier, loaderClass, null, loaderDefinition, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(loaderBean));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
