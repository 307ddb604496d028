package app.delegates;




import android.app.Application;
import android.content.Context;


import com.zaldaria.internet.speed.test.meter.speedx.MainApplication;


import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import di.services.ServiceModules;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.Koin;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;
import org.koin.ext.KClassExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Logger;
import org.koin.core.parameter.ParametersHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

/**
 * One callback type whose behaviour is chosen by _selector. _target holds the object that branch
 * works on, and its required runtime type depends on the selector. A selector paired with the
 * wrong target fails with ClassCastException only when invoke runs.
 */
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
    public final int _selector;
    public final Object _target;

    public CallbackDispatcher(int selector, Object target) {
        this._selector = selector;
        this._target = target;
    }
    /**
     * The expected type of obj depends on the selector as well. Any selector without its own case
     * falls to default, which treats the target as a FragmentdailoguPremium.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this._selector) {
            case 12: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Context context = (Context) this._target;
                // An Application is declared once under Application.class. Context is then added
                // as a secondary type, and a mapping to the same factory is added, so lookups by
                // either type share one singleton. Any other Context is declared only under
                // Context.class.
                boolean isApplication = context instanceof Application;
                EmptyList emptyList = EmptyList.INSTANCE;
                Kind kind = Kind.Singleton;
                if (isApplication) {
                    Function2<Scope, ParametersHolder, Context> provider = (scope, parameters) -> context;
                    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    KClass applicationClass = JvmClassMappingKt.getKotlinClass(Application.class);
                    BeanDefinition definition = new BeanDefinition(rootQualifier, applicationClass, null, provider, kind, emptyList);
                    SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                    module.indexPrimaryType(factory);
                    KClass contextClass = JvmClassMappingKt.getKotlinClass(Context.class);
                    // This runs after declare() and points at the same factory object; registering
                    // a separate factory for Context would create a second instance.
                    definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), contextClass));
                    // Mapping key format is the Context class's full name, then "::", then the
                    // root qualifier.
                    String mapping = KClassExtKt.getFullName(contextClass) + "::" + rootQualifier;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    module.getMappings().put(mapping, factory);
                } else {
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(Context.class), null, (Function2<Scope, ParametersHolder, Context>) (scope, parameters) -> context, kind, emptyList)));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                KoinApplication appConfig = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(appConfig, "$this$startKoin");
                MainApplication mainApplication = (MainApplication) this._target;
                int initialState = MainApplication.INITIAL_STATE;
                Koin container = appConfig.getKoin();
                Logger actionListener = container.getLogger();
                actionListener.getClass();
                Level level = Level.NONE;
                Level infoLevel = Level.INFO;
                if (level.compareTo(infoLevel) <= 0) {
                    actionListener.log(infoLevel, "[init] declare Android Context");
                }
                // Builds the Context module by running selector 12 with the application as target.
                // It is loaded, with override allowed, before ServiceModules so their definitions
                // can resolve Context.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12, mainApplication);
                Module contextModule = new Module();
                callbackDispatcher.invoke(contextModule);
                container.loadModules(CollectionsKt.listOf(contextModule), true, false);
                // Service modules load with the override flag taken from the app config, unlike
                // the Context module, which always allows it.
                List modules = ServiceModules.modules;
                boolean allowOverride = true;
                Intrinsics.checkNotNullParameter(modules, "modules");
                if (level.compareTo(infoLevel) <= 0) {
                    long startNanos = System.nanoTime();
                    container.loadModules(modules, allowOverride, false);
                    double elapsedMicros = (System.nanoTime() - startNanos) / 1000.0d;
                    // The message reads "Started <definition count> definitions in <time> ms".
                    // Microseconds are divided by 1000, so 2500 µs prints as 2.5 ms.
                    StringBuilder builder = new StringBuilder("Started ").append(container.getInstanceRegistry().getInstances().size()).append(" definitions in ");
                    Intrinsics.checkNotNullParameter(builder.append(elapsedMicros / 1000.0d).append(" ms").toString(), "msg");
                } else {
                    container.loadModules(modules, allowOverride, false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("selector " + this._selector);
        }
    }
}
