/*
 * Builds, in its static initializer, the list of Koin modules that define the app's core services.
 * Three modules are filled by hand. Each gets a singleton BeanDefinition in the root scope with no
 * qualifier and no secondary types, whose instance comes from an IndexedLambda chosen by its
 * number. Two more modules are filled by DispatchFunction builders. All of this runs once, when
 * the class is first loaded.
 */
package di.services;



import kotlin.collections.CollectionsKt;

import connectivity.ConnectivityChecker;

import org.koin.core.definition.BeanDefinition;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.instance.SingleInstanceFactory;

import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.core.module.Module;

import org.koin.core.definition.Kind;

import prefs.PreferencesStore;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import app.delegates.DispatchFunction;
import app.billing.purchase.PurchaseFlowController;
import di.IndexedLambda;

import unnamed.AppComponent;

public abstract class ServiceModules {

    /**
     * Shared coroutine scope on the Default dispatcher, created once with the class.
     */
    public static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    /**
     * Order is fixed by listOf: storage, connectivity, the two builder-filled modules, then
     * billing.
     */
    public static final List modules;

    static {
        Module connectivityModule = new Module();
        IndexedLambda connectivityFactory = new IndexedLambda(2);
        EmptyList connectivitySecondary = EmptyList.INSTANCE;
        KClass connectivityType = JvmClassMappingKt.getKotlinClass(ConnectivityChecker.class);
        Qualifier connectivityQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton kind with SingleInstanceFactory means each definition yields one instance per
        // Koin application; the same kind value is reused for all three hand-built modules.
        Kind kind = Kind.Singleton;
        BeanDefinition connectivityDefinition = new BeanDefinition(connectivityQualifier, connectivityType, null, connectivityFactory, kind, connectivitySecondary);
        // indexPrimaryType registers the factory under the definition's primary class, so a lookup
        // by that class with no qualifier, as LazyServiceProvider does, finds it.
        connectivityModule.indexPrimaryType(new SingleInstanceFactory(connectivityDefinition));

        Module storageModule = new Module();
        IndexedLambda preferencesFactory = new IndexedLambda(7);
        EmptyList storageSecondary = EmptyList.INSTANCE;
        KClass preferencesType = JvmClassMappingKt.getKotlinClass(PreferencesStore.class);
        Qualifier storageQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition preferencesDefinition = new BeanDefinition(storageQualifier, preferencesType, null, preferencesFactory, kind, storageSecondary);
        storageModule.indexPrimaryType(new SingleInstanceFactory(preferencesDefinition));
        // The storage module holds two definitions, PreferencesStore and AppComponent, which share
        // its root qualifier and empty secondary list.
        IndexedLambda componentFactory = new IndexedLambda(8);
        KClass componentType = JvmClassMappingKt.getKotlinClass(AppComponent.class);
        BeanDefinition componentDefinition = new BeanDefinition(storageQualifier, componentType, null, componentFactory, kind, storageSecondary);
        storageModule.indexPrimaryType(new SingleInstanceFactory(componentDefinition));

        Module firstBuiltModule = new Module();
        DispatchFunction firstModuleBuilder = new DispatchFunction(12);
        // The builder runs right away on an empty module and fills it in place before it goes into
        // the list.
        firstModuleBuilder.invoke(firstBuiltModule);

        Module billingModule = new Module();
        IndexedLambda billingFactory = new IndexedLambda(6);
        EmptyList billingSecondary = EmptyList.INSTANCE;
        KClass billingType = JvmClassMappingKt.getKotlinClass(PurchaseFlowController.class);
        Qualifier billingQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition billingDefinition = new BeanDefinition(billingQualifier, billingType, null, billingFactory, kind, billingSecondary);
        billingModule.indexPrimaryType(new SingleInstanceFactory(billingDefinition));

        DispatchFunction secondModuleBuilder = new DispatchFunction(13);
        Module secondBuiltModule = new Module();
        secondModuleBuilder.invoke(secondBuiltModule);

        modules = CollectionsKt.listOf(new Module[]{storageModule, connectivityModule, firstBuiltModule, secondBuiltModule, billingModule});
    }
}
