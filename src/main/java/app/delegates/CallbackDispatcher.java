/*
 * Routes one Kotlin one-argument callback to one of several behaviours picked by an integer
 * selector. Each branch casts the stored target and the argument to the types it expects.
 * Selectors 4 and 5 and the default branch fill premium-screen price labels from a list of billing
 * product details. Selector 6 hands UI work to the speed test screen, and 11 shows a toast with
 * the Wi-Fi list size. Selectors 12 and 15 set up Koin: 15 builds a fresh selector-12 dispatcher
 * to declare the Android Context, then loads the service modules. Every branch returns Unit, so
 * callers get no value back.
 */
package app.delegates;




import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.belberen.billing.enums.RecurringMode;
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;
import app.binding.ItemInfoBinding;
import app.binding.BaseBinding;
import app.binding.FragmentBlackDayPremiumBinding;
import java.util.Iterator;
import com.belberen.billing.dataClasses.PricingPhase;
import com.belberen.billing.dataClasses.ProductDetail;


import com.zaldaria.internet.speed.test.meter.speedx.MainApplication;


import kotlin.Unit;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.wifi.WifiAnalyzerFragment;
import dispatch.DispatchRunnable;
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
 * Implements Function1 directly, so one instance can be passed to any API that expects a
 * one-argument Kotlin lambda. The behaviour is fixed at construction, and the instance keeps no
 * other state.
 */
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Branch key, read on every invoke. Values 4, 5, 6, 11, 12 and 15 have their own branches; any
     * other value falls into the default premium-dialog branch.
     */
    public final int _selector;
    /**
     * Receiver of the callback. Each branch casts it again to the type that branch needs, so a
     * target that does not match the selector fails with ClassCastException when invoke runs, not
     * at construction.
     */
    public final Object _target;

    /**
     * Stores both values as given; nothing checks that the target type suits the selector.
     */
    public CallbackDispatcher(int selector, Object target) {
        this._selector = selector;
        this._target = target;
    }
    /**
     * Switches on the selector. Branch 6 ignores the argument; the others cast it to their own
     * input type first. Every path returns Unit.INSTANCE.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this._selector) {
            // Reaches the main thread through the fragment's activity. runOnUiThread runs the work
            // at once when already on the UI thread and posts it otherwise. Either way the
            // runnable, built with selector 2 and this fragment, touches the fragment on the UI
            // thread whichever thread called invoke.
            case 6:
                ((SpeedTestFragment) this._target).getGlobalActivity().runOnUiThread(new DispatchRunnable(2, (SpeedTestFragment) this._target));
                return Unit.INSTANCE;
            case 11: {
                Throwable throwable = (Throwable) obj;
                Context context = ((WifiAnalyzerFragment) this._target).getGlobalContext();
                ArrayList arrayList = ((WifiAnalyzerFragment) this._target).getMainActivity().getWifiList();
                // The ternary yields a boxed Integer, so a null Wi-Fi list becomes the text "null"
                // instead of throwing; with seven networks the toast reads "7". Duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, String.valueOf(arrayList != null ? Integer.valueOf(arrayList.size()) : null), 0).show();
                return Unit.INSTANCE;
            }
            case 12: {
                // Body of a Koin module block: the argument is the Module being filled, and the
                // target is the Context to expose. A null module throws at the parameter check.
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Context context = (Context) this._target;
                // An Application is registered under its own class, with Context added as a
                // secondary type, so lookups by either class reach the same single instance. Any
                // other Context is registered only as Context.
                boolean isApplication = context instanceof Application;
                EmptyList emptyList = EmptyList.INSTANCE;
                Kind kind = Kind.Singleton;
                if (isApplication) {
                    // The provider ignores scope and parameters and returns the captured context,
                    // so the singleton is exactly the object passed in.
                    Function2<Scope, ParametersHolder, Context> provider = (scope, parameters) -> context;
                    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    KClass applicationClass = JvmClassMappingKt.getKotlinClass(Application.class);
                    // Root scope qualifier as the scope, no name qualifier, Singleton kind, and an
                    // empty secondary-type list to start with.
                    BeanDefinition definition = new BeanDefinition(rootQualifier, applicationClass, null, provider, kind, emptyList);
                    SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                    // The factory is indexed under Application before Context is added as a
                    // secondary type, so the Context key is written into the mappings by hand a
                    // few lines below.
                    module.indexPrimaryType(factory);
                    KClass contextClass = JvmClassMappingKt.getKotlinClass(Context.class);
                    definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), contextClass));
                    // Key built as the class's full name, then "::", then the root qualifier's
                    // string form. It maps to the same factory object as the Application entry.
                    String mapping = KClassExtKt.getFullName(contextClass) + "::" + rootQualifier;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    module.getMappings().put(mapping, factory);
                } else {
                    // Same singleton definition, but with Context as the primary type and no
                    // secondary types, so only Context lookups resolve it.
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(Context.class), null, (Function2<Scope, ParametersHolder, Context>) (scope, parameters) -> context, kind, emptyList)));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Body of a startKoin block: the argument is the KoinApplication being configured,
                // and the target is the MainApplication that serves as the Context.
                KoinApplication appConfig = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(appConfig, "$this$startKoin");
                MainApplication mainApplication = (MainApplication) this._target;
                int initialState = MainApplication.INITIAL_STATE;
                Koin container = appConfig.getKoin();
                Logger logger = container.getLogger();
                logger.getClass();
                // The level check only decides whether the declare message is logged and whether
                // module loading is timed; both paths below load the same module list with the
                // same flags.
                Level level = Level.NONE;
                Level infoLevel = Level.INFO;
                if (level.compareTo(infoLevel) <= 0) {
                    logger.log(infoLevel, "[init] declare Android Context");
                }
                // Reuses this class with selector 12 to fill a new module with the Context
                // definition. That module is loaded before the service modules, so the Context
                // definition is already registered when they load.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12, mainApplication);
                Module contextModule = new Module();
                callbackDispatcher.invoke(contextModule);
                // Flags are allowOverride true and createEagerInstances false, so loading this
                // module creates no singleton instances by itself.
                container.loadModules(CollectionsKt.listOf(contextModule), true, false);
                List modules = ServiceModules.modules;
                // With override allowed, a service-module definition whose key is already taken
                // replaces the earlier one instead of raising an error.
                boolean allowOverride = true;
                Intrinsics.checkNotNullParameter(modules, "modules");
                if (level.compareTo(infoLevel) <= 0) {
                    long startNanos = System.nanoTime();
                    container.loadModules(modules, allowOverride, false);
                    // Nanoseconds divided by 1000 give microseconds, and the next line divides by
                    // 1000 again for milliseconds. For example, 2,500,000 ns becomes 2500.0 µs and
                    // then 2.5 ms.
                    double elapsedMicros = (System.nanoTime() - startNanos) / 1000.0d;
                    // The count placed in the message is the number of instances held in the
                    // container's instance registry after loading.
                    StringBuilder builder = new StringBuilder("Started ").append(container.getInstanceRegistry().getInstances().size()).append(" definitions in ");
                    Intrinsics.checkNotNullParameter(builder.append(elapsedMicros / 1000.0d).append(" ms").toString(), "msg");
                } else {
                    container.loadModules(modules, allowOverride, false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Price observer for the black-day premium screen; the argument is the list of
                // product details. When the fragment is not attached, the whole update is skipped,
                // so the binding is never touched while detached.
                List list = (List) obj;
                FragmentBlackDayPremium fragmentBlackDayPremium = (FragmentBlackDayPremium) this._target;
                if (fragmentBlackDayPremium.isAdded()) {
                    // A null product list throws NullPointerException here instead of being
                    // treated as empty.
                    Intrinsics.checkNotNull(list);
                    // Prices in whole currency units, kept for the savings label. Each stays 0
                    // when its plan is absent, has no ORIGINAL phase, or costs less than one unit.
                    long monthlyUnits = 0;
                    long yearlyUnits = 0;
                    for (Object item : list) {
                        ProductDetail productInfo = (ProductDetail) item;
                        Log.d("MyTag", "initObservers: " + productInfo);
                        Log.d("MyTag", "initObservers: " + productInfo.productId);
                        // A Java switch on a String throws NullPointerException when productId is
                        // null. Ids that match no case are skipped. When an id appears more than
                        // once, the last entry wins for both labels and units.
                        String productId = productInfo.productId;
                        // Each plan's product id picks the labels it fills.
                        switch (productId) {
                            case "basic_product_monthly": {
                                    // Finds the first offer phase whose recurring mode is
                                    // ORIGINAL, or null if there is none. The second scan below
                                    // finds the first FREE phase the same way.
                                    Iterator originalIterator = productInfo.offers.iterator();
                                    Object originalCandidate;
                                    while (true) {
                                        if (!originalIterator.hasNext()) {
                                            originalCandidate = null;
                                            break;
                                        }
                                        originalCandidate = originalIterator.next();
                                        if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                            break;
                                        }
                                    }
                                    PricingPhase original = (PricingPhase) originalCandidate;
                                    Iterator freeIterator = productInfo.offers.iterator();
                                    Object freeCandidate;
                                    while (true) {
                                        if (!freeIterator.hasNext()) {
                                            freeCandidate = null;
                                            break;
                                        }
                                        freeCandidate = freeIterator.next();
                                        if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                            break;
                                        }
                                    }
                                    PricingPhase freeTrial = (PricingPhase) freeCandidate;
                                    // Without an ORIGINAL phase the label shows "0", the unit
                                    // count becomes 0, and doublePrice gets an empty currency
                                    // code.
                                    String price = original != null ? original.formattedPrice : null;
                                    if (price == null) {
                                        price = "0";
                                    }
                                    long micros = original != null ? original.priceMicros : 0L;
                                    String currency = original != null ? original.currencyCode : null;
                                    if (currency == null) {
                                        currency = "";
                                    }
                                    Object priceBinding = fragmentBlackDayPremium.binding;
                                    // checkNotNull throws when the fragment's binding is null, so
                                    // this path needs the view binding to exist while the fragment
                                    // is added.
                                    Intrinsics.checkNotNull(priceBinding);
                                    ((FragmentBlackDayPremiumBinding) priceBinding).monthlyPrice.setText(price);
                                    Object oldPriceBinding = fragmentBlackDayPremium.binding;
                                    Intrinsics.checkNotNull(oldPriceBinding);
                                    ((FragmentBlackDayPremiumBinding) oldPriceBinding).monthlyOldPrice.setText(FragmentBlackDayPremium.doublePrice(price, currency));
                                    // Integer division truncates micros to whole units: 4,990,000
                                    // micros gives 4.
                                    monthlyUnits = micros / 1000000;
                                break;
                            }
                            case "com.zaldaria.internet.speed.test.meter.speedx": {
                                // The product whose id is the app package fills appPrice and
                                // appOldPrice from the same ORIGINAL-phase lookup. It keeps no
                                // unit count, so it never affects the savings label.
                                Iterator originalIterator = productInfo.offers.iterator();
                                Object originalCandidate;
                                while (true) {
                                    if (!originalIterator.hasNext()) {
                                        originalCandidate = null;
                                        break;
                                    }
                                    originalCandidate = originalIterator.next();
                                    if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                        break;
                                    }
                                }
                                PricingPhase original = (PricingPhase) originalCandidate;
                                Iterator freeIterator = productInfo.offers.iterator();
                                Object freeCandidate;
                                while (true) {
                                    if (!freeIterator.hasNext()) {
                                        freeCandidate = null;
                                        break;
                                    }
                                    freeCandidate = freeIterator.next();
                                    if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                        break;
                                    }
                                }
                                PricingPhase freeTrial = (PricingPhase) freeCandidate;
                                String price = original != null ? original.formattedPrice : null;
                                if (price == null) {
                                    price = "0";
                                }
                                String currency = original != null ? original.currencyCode : null;
                                if (currency == null) {
                                    currency = "";
                                }
                                Object priceBinding = fragmentBlackDayPremium.binding;
                                Intrinsics.checkNotNull(priceBinding);
                                ((FragmentBlackDayPremiumBinding) priceBinding).appPrice.setText(price);
                                Object oldPriceBinding = fragmentBlackDayPremium.binding;
                                Intrinsics.checkNotNull(oldPriceBinding);
                                ((FragmentBlackDayPremiumBinding) oldPriceBinding).appOldPrice.setText(FragmentBlackDayPremium.doublePrice(price, currency));
                                break;
                            }
                            case "basic_product_yearly": {
                            // Yearly plan: fills yearlyPrice and yearlyOldPrice. This is the last
                            // case, so control leaves the switch without a break.
                            Iterator originalIterator = productInfo.offers.iterator();
                            Object originalCandidate;
                            while (true) {
                                if (!originalIterator.hasNext()) {
                                    originalCandidate = null;
                                    break;
                                }
                                originalCandidate = originalIterator.next();
                                if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                    break;
                                }
                            }
                            PricingPhase original = (PricingPhase) originalCandidate;
                            Iterator freeIterator = productInfo.offers.iterator();
                            Object freeCandidate;
                            while (true) {
                                if (!freeIterator.hasNext()) {
                                    freeCandidate = null;
                                    break;
                                }
                                freeCandidate = freeIterator.next();
                                if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                    break;
                                }
                            }
                            PricingPhase freeTrial = (PricingPhase) freeCandidate;
                            String price = original != null ? original.formattedPrice : null;
                            if (price == null) {
                                price = "0";
                            }
                            long micros = original != null ? original.priceMicros : 0L;
                            String currency = original != null ? original.currencyCode : null;
                            if (currency == null) {
                                currency = "";
                            }
                            Object priceBinding = fragmentBlackDayPremium.binding;
                            Intrinsics.checkNotNull(priceBinding);
                            ((FragmentBlackDayPremiumBinding) priceBinding).yearlyPrice.setText(price);
                            Object oldPriceBinding = fragmentBlackDayPremium.binding;
                            Intrinsics.checkNotNull(oldPriceBinding);
                            ((FragmentBlackDayPremiumBinding) oldPriceBinding).yearlyOldPrice.setText(FragmentBlackDayPremium.doublePrice(price, currency));
                            // Truncated the same way as the monthly price: 39,990,000 micros gives
                            // 39.
                            yearlyUnits = micros / 1000000;
                            }
                        }
                    }
                    // Both plans must have a non-zero unit price, which also keeps the divisor 12
                    // × monthlyUnits from being zero.
                    if (monthlyUnits != 0 && yearlyUnits != 0) {
                        // percentage saved by the yearly plan compared with twelve monthly payments
                        long hundred = 100;
                        // Worked example: monthly 4 and yearly 39 give 39 × 100 = 3900, divided by
                        // 48 is 81 after truncation, and 100 − 81 = 19, so the label reads "Save
                        // 19%".
                        String saveText = "Save " + (hundred - yearlyUnits * hundred / (12 * monthlyUnits)) + "%";
                        Object saveBinding = fragmentBlackDayPremium.binding;
                        Intrinsics.checkNotNull(saveBinding);
                        ((FragmentBlackDayPremiumBinding) saveBinding).saveLabel.setText(saveText);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Price observer for the newer premium screen, following the same steps as
                // selector 4. It writes only current-price labels on BaseBinding, and the yearly
                // plan also sets the unlock button text.
                List list = (List) obj;
                FragmentNewPremium fragmentNewPremium = (FragmentNewPremium) this._target;
                if (fragmentNewPremium.isAdded()) {
                    // A null list throws here; a detached fragment skips everything above this
                    // point.
                    Intrinsics.checkNotNull(list);
                    long monthlyUnits = 0;
                    long yearlyUnits = 0;
                    for (Object item : list) {
                        ProductDetail productInfo = (ProductDetail) item;
                        Log.d("MyTag", "initObservers: " + productInfo);
                        Log.d("MyTag", "initObservers: " + productInfo.productId);
                        String productId = productInfo.productId;
                        // Same null-id rule as the black-day observer: a null productId throws,
                        // and unknown ids are ignored.
                        switch (productId) {
                            case "basic_product_monthly": {
                                    Iterator originalIterator = productInfo.offers.iterator();
                                    Object originalCandidate;
                                    while (true) {
                                        if (!originalIterator.hasNext()) {
                                            originalCandidate = null;
                                            break;
                                        }
                                        originalCandidate = originalIterator.next();
                                        if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                            break;
                                        }
                                    }
                                    PricingPhase original = (PricingPhase) originalCandidate;
                                    Iterator freeIterator = productInfo.offers.iterator();
                                    Object freeCandidate;
                                    while (true) {
                                        if (!freeIterator.hasNext()) {
                                            freeCandidate = null;
                                            break;
                                        }
                                        freeCandidate = freeIterator.next();
                                        if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                            break;
                                        }
                                    }
                                    PricingPhase freeTrial = (PricingPhase) freeCandidate;
                                    // Formatted price of the first ORIGINAL phase, or "0" when the
                                    // product has none.
                                    String price = original != null ? original.formattedPrice : null;
                                    if (price == null) {
                                        price = "0";
                                    }
                                    long micros = original != null ? original.priceMicros : 0L;
                                    if (original != null) {
                                        String currency = original.currencyCode;
                                    }
                                    Object priceBinding = fragmentNewPremium.binding;
                                    Intrinsics.checkNotNull(priceBinding);
                                    ((BaseBinding) priceBinding).monthlyPrice.setText(price);
                                    // Whole monthly units after truncation, for example 2,990,000
                                    // micros gives 2.
                                    monthlyUnits = micros / 1000000;
                                break;
                            }
                            case "com.zaldaria.internet.speed.test.meter.speedx": {
                                // One-time app product: only appPrice is filled, and no unit count
                                // is kept.
                                Iterator originalIterator = productInfo.offers.iterator();
                                Object originalCandidate;
                                while (true) {
                                    if (!originalIterator.hasNext()) {
                                        originalCandidate = null;
                                        break;
                                    }
                                    originalCandidate = originalIterator.next();
                                    if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                        break;
                                    }
                                }
                                PricingPhase original = (PricingPhase) originalCandidate;
                                Iterator freeIterator = productInfo.offers.iterator();
                                Object freeCandidate;
                                while (true) {
                                    if (!freeIterator.hasNext()) {
                                        freeCandidate = null;
                                        break;
                                    }
                                    freeCandidate = freeIterator.next();
                                    if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                        break;
                                    }
                                }
                                PricingPhase freeTrial = (PricingPhase) freeCandidate;
                                String price = original != null ? original.formattedPrice : null;
                                if (price == null) {
                                    price = "0";
                                }
                                if (original != null) {
                                    String currency = original.currencyCode;
                                }
                                Object priceBinding = fragmentNewPremium.binding;
                                Intrinsics.checkNotNull(priceBinding);
                                ((BaseBinding) priceBinding).appPrice.setText(price);
                                break;
                            }
                            case "basic_product_yearly": {
                            // Yearly plan, the last case: fills yearlyPrice, records whole yearly
                            // units and relabels the unlock button.
                            Iterator originalIterator = productInfo.offers.iterator();
                            Object originalCandidate;
                            while (true) {
                                if (!originalIterator.hasNext()) {
                                    originalCandidate = null;
                                    break;
                                }
                                originalCandidate = originalIterator.next();
                                if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                    break;
                                }
                            }
                            PricingPhase original = (PricingPhase) originalCandidate;
                            Iterator freeIterator = productInfo.offers.iterator();
                            Object freeCandidate;
                            while (true) {
                                if (!freeIterator.hasNext()) {
                                    freeCandidate = null;
                                    break;
                                }
                                freeCandidate = freeIterator.next();
                                if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                    break;
                                }
                            }
                            PricingPhase freeTrial = (PricingPhase) freeCandidate;
                            String price = original != null ? original.formattedPrice : null;
                            if (price == null) {
                                price = "0";
                            }
                            long micros = original != null ? original.priceMicros : 0L;
                            if (original != null) {
                                String currency = original.currencyCode;
                            }
                            Object priceBinding = fragmentNewPremium.binding;
                            Intrinsics.checkNotNull(priceBinding);
                            ((BaseBinding) priceBinding).yearlyPrice.setText(price);
                            yearlyUnits = micros / 1000000;
                            Object continueBinding = fragmentNewPremium.binding;
                            Intrinsics.checkNotNull(continueBinding);
                            ((BaseBinding) continueBinding).btnUnlockPrem.setText("Continue for " + price + "/Yearly");
                            }
                        }
                    }
                    if (monthlyUnits != 0 && yearlyUnits != 0) {
                        long yearlyShare = yearlyUnits * 100 / (12 * monthlyUnits);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any selector without its own case lands here: the target is the premium dialog
                // and the argument is the product list. Only the yearly product is read.
                List list = (List) obj;
                FragmentdailoguPremium fragmentdailoguPremium = (FragmentdailoguPremium) this._target;
                if (fragmentdailoguPremium.isAdded()) {
                    Intrinsics.checkNotNull(list);
                    Iterator productIterator = list.iterator();
                    while (productIterator.hasNext()) {
                        ProductDetail productInfo = (ProductDetail) productIterator.next();
                        Log.d("MyTag", "initObservers: " + productInfo);
                        Log.d("MyTag", "initObservers: " + productInfo.productId);
                        // areEqual accepts null, so a product with a null id is skipped here
                        // rather than throwing as in the switch-based branches.
                        if (Intrinsics.areEqual(productInfo.productId, "basic_product_yearly")) {
                            Iterator originalIterator = productInfo.offers.iterator();
                            Object originalCandidate;
                            while (true) {
                                if (!originalIterator.hasNext()) {
                                    originalCandidate = null;
                                    break;
                                }
                                originalCandidate = originalIterator.next();
                                if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                    break;
                                }
                            }
                            PricingPhase original = (PricingPhase) originalCandidate;
                            Iterator freeIterator = productInfo.offers.iterator();
                            Object freeCandidate;
                            while (true) {
                                if (!freeIterator.hasNext()) {
                                    freeCandidate = null;
                                    break;
                                }
                                freeCandidate = freeIterator.next();
                                if (((PricingPhase) freeCandidate).recurringMode == RecurringMode.FREE) {
                                    break;
                                }
                            }
                            PricingPhase freeTrial = (PricingPhase) freeCandidate;
                            // Same fallback as the other screens: the ORIGINAL phase's formatted
                            // price, or "0" when the product has none.
                            String price = original != null ? original.formattedPrice : null;
                            if (price == null) {
                                price = "0";
                            }
                            if (original != null) {
                                String currency = original.currencyCode;
                            }
                            ItemInfoBinding infoBinding = fragmentdailoguPremium.binding;
                            Intrinsics.checkNotNull(infoBinding);
                            // If the list holds more than one yearly entry, each overwrites the
                            // text, so the last one's price stays on screen.
                            infoBinding.detailText.setText(price);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
