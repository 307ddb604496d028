package di.services;

import A0.j;

import app.billing.purchase.PurchaseFlowController;

import collect.Lists;

import connectivity.ConnectivityChecker;

import definition.Definition;

import dispatch.ScopeFactory;

import factory.SingletonFactory;

import java.util.List;

import kotlin.collections.EmptyList;

import modules.DefinitionModule;

import org.koin.core.definition.Kind;

import prefs.PreferencesStore;

import qualifier.NamedQualifier;

import registry.ScopeRegistry;

import scope.AppScope;

import types.ClassRef;
import types.ClassRefs;

import unnamed.AppComponent;

/**
 * Builds the module list once, at class initialisation.
 */
public abstract class ServiceModules {

    public static final AppScope defaultScope = ScopeFactory.create(ScopeFactory.defaultContext());

    public static final List modules;

    static {
        // Every definition below goes in the root scope with no secondary bound types.
        DefinitionModule connectivityModule = new DefinitionModule();
        U8.b_2 connectivityFactory = new U8.b_2(2);
        EmptyList connectivitySecondary = EmptyList.INSTANCE;
        ClassRef connectivityType = ClassRefs.of(ConnectivityChecker.class);
        NamedQualifier connectivityQualifier = ScopeRegistry.rootQualifier;
        // Singleton kind is shared by every definition in this class.
        Kind kind = Kind.Singleton;
        Definition connectivityDefinition = new Definition(connectivityQualifier, connectivityType, null, connectivityFactory, kind, connectivitySecondary);
        connectivityModule.register(new SingletonFactory(connectivityDefinition));

        // This module holds two definitions, PreferencesStore and AppComponent, sharing one
        // qualifier and one empty secondary list.
        DefinitionModule storageModule = new DefinitionModule();
        U8.b_2 preferencesFactory = new U8.b_2(7);
        EmptyList storageSecondary = EmptyList.INSTANCE;
        ClassRef preferencesType = ClassRefs.of(PreferencesStore.class);
        NamedQualifier storageQualifier = ScopeRegistry.rootQualifier;
        Definition preferencesDefinition = new Definition(storageQualifier, preferencesType, null, preferencesFactory, kind, storageSecondary);
        storageModule.register(new SingletonFactory(preferencesDefinition));
        U8.b_2 componentFactory = new U8.b_2(8);
        ClassRef componentType = ClassRefs.of(AppComponent.class);
        Definition componentDefinition = new Definition(storageQualifier, componentType, null, componentFactory, kind, storageSecondary);
        storageModule.register(new SingletonFactory(componentDefinition));

        // The builder fills a fresh module through invoke. Its definitions are set by the builder,
        // not here.
        j firstModuleBuilder = new j(12);
        DefinitionModule firstBuiltModule = new DefinitionModule();
        firstModuleBuilder.invoke(firstBuiltModule);

        DefinitionModule billingModule = new DefinitionModule();
        U8.b_2 billingFactory = new U8.b_2(6);
        EmptyList billingSecondary = EmptyList.INSTANCE;
        ClassRef billingType = ClassRefs.of(PurchaseFlowController.class);
        NamedQualifier billingQualifier = ScopeRegistry.rootQualifier;
        Definition billingDefinition = new Definition(billingQualifier, billingType, null, billingFactory, kind, billingSecondary);
        billingModule.register(new SingletonFactory(billingDefinition));

        j secondModuleBuilder = new j(13);
        DefinitionModule secondBuiltModule = new DefinitionModule();
        secondModuleBuilder.invoke(secondBuiltModule);

        // List order is storage, connectivity, first built, second built, billing, which differs
        // from build order. The types ServiceContainer resolves by class must be registered in one
        // of these modules.
        modules = Lists.of(new DefinitionModule[]{storageModule, connectivityModule, firstBuiltModule, secondBuiltModule, billingModule});
    }
}
