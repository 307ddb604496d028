/*
 * Runs one of many one-argument callbacks, chosen by a selector fixed at construction and applied
 * to a stored target. Each case casts the target and the argument to its own types without
 * checking, so a selector paired with the wrong target, or an argument of the wrong type, throws
 * ClassCastException. The cases cover navigation observers, descriptor element text, descriptor
 * annotations, the premium splash terms text, database and connection hooks, collection printing,
 * session data recovery, preference migration, daily usage pruning and a lock. Side-effect-only
 * cases return UnitValue.INSTANCE, while case 18 returns null.
 */
import serialization.SerializerHolder;
import serialization.DescriptorHolder;
import app.adapter2.TaskCallable;
import sessions.SessionData;
import sessions.SessionDataStore;
import android.os.Build;
import androidx.datastore.core.CorruptionException;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.FragmentNewPremiumSplash;
import app.binding.BaseRowBinding;
import collections.BaseCollection;
import descriptors.DescriptorBuilder;
import descriptors.ElementsDescriptor;
import locks.LockOwner;
import navigation.BackStackEntry;
import persistence.DatabaseConfig;
import persistence.DatabaseHolder;
import prefs.PrefKey;
import purchases.PricingPhase;
import purchases.ProductInfo;
import sequence.Indexer;
import sql.Connection;
import sqlite.Database;
import support.UsageTracker;
import ui.HtmlText;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

    /**
     * Fixes the selector to 19, the lock-completion branch. The owner argument is not stored.
     */
    public CallbackDispatcher(kotlinx.coroutines.sync.a_2 lock, LockOwner owner) {
        // Only the lock is kept as the target; case 19 reads it back from _target.
        this._selector = 19;
        this._target = lock;
    }

            case 0: {
                BackStackEntry entry = (BackStackEntry) obj;
                NullChecks.checkParameter(entry, "entry");
                // The target must be the navigation object, and the entry is checked before the
                // observer is built.
                FragmentNavigation navigation = (FragmentNavigation) this._target;
                // Pairs the navigation with the given entry in an observer of kind 0.
                return new EntryObserver(0, navigation, entry);
            }
            case 1: {
                // The index must be valid for both elementNames and elementDescriptors. Index 0
                // with name "id" yields "id: " followed by that element's serial name.
                int intValue = (Integer) obj;
                ElementsDescriptor elementsDescriptor = (ElementsDescriptor) this._target;
                return elementsDescriptor.elementNames[intValue] + ": " + elementsDescriptor.elementDescriptors[intValue].getSerialName();
            }
            case 2: {
                // Copies the holder's annotations onto the descriptor being built. Nothing else on
                // the builder changes.
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                NullChecks.checkParameter(builder, "$this$buildSerialDescriptor");
                SerializerHolder serializerHolder = (SerializerHolder) this._target;
                // The holder's annotations list is assigned as is, so the builder holds the same
                // list object rather than a copy.
                EmptyList annotations = serializerHolder.annotations;
                NullChecks.checkParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The Integer is unboxed, so a null argument throws NullPointerException before
                // any lookup, and an index past names throws ArrayIndexOutOfBoundsException.
                int intValue = (Integer) obj;
                DescriptorHolder descriptorHolder = (DescriptorHolder) this._target;
                // Same "name: serialName" format as selector 1, but the element descriptor is
                // fetched through getElementDescriptor.
                return descriptorHolder.names[intValue] + ": " + descriptorHolder.getElementDescriptor(intValue).getSerialName();
            }
            /**
             * Fills the premium splash terms text from the yearly product's pricing when the
             * product list is delivered.
             */
            case 7: {
                List list = (List) obj;
                FragmentNewPremiumSplash fragmentNewPremiumSplash = (FragmentNewPremiumSplash) this._target;
                // Only the yearly product affects this screen; every other id is logged and
                // skipped.
                if (fragmentNewPremiumSplash.isAdded()) {
                    // Every product in the list is scanned, so if the yearly id appeared twice the
                    // terms text would be set twice, with the last match winning.
                    NullChecks.checkValue(list);
                    Iterator productIterator = list.iterator();
                    while (productIterator.hasNext()) {
                        ProductInfo productInfo = (ProductInfo) productIterator.next();
                        // Each product and its id are logged under the MyTag tag whether or not it
                        // matches.
                        Log.d("MyTag", "initObservers: " + productInfo);
                        Log.d("MyTag", "initObservers: " + productInfo.productId);
                        if (NullChecks.areEqual(productInfo.productId, "basic_product_yearly")) {
                            // The first offer whose recurring mode is ORIGINAL supplies the shown
                            // price; with none, original stays null.
                            Iterator originalIterator = productInfo.offers.iterator();
                            Object originalCandidate;
                            while (true) {
                                if (!originalIterator.hasNext()) {
                                    originalCandidate = null;
                                    break;
                                }
                                originalCandidate = originalIterator.next();
                                // Offers are cast to PricingPhase as they are read, so any other
                                // element type throws ClassCastException.
                                if (((PricingPhase) originalCandidate).recurringMode == RecurringMode.ORIGINAL) {
                                    break;
                                }
                            }
                            PricingPhase original = (PricingPhase) originalCandidate;
                            // A second pass over the same offers finds the first FREE phase, used
                            // only for the trial prefix.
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
                            // freeTrial is null when no FREE phase exists, which drops the trial
                            // prefix below.
                            PricingPhase freeTrial = (PricingPhase) freeCandidate;
                            String price = original != null ? original.formattedPrice : null;
                            // A missing ORIGINAL phase or a null formatted price both show "0",
                            // for example "Yearly subscription for 0. Cancel anytime…" below API
                            // 24.
                            if (price == null) {
                                price = "0";
                            }
                            String text;
                            // From API 24 the sentence carries bold and font-colour tags and goes
                            // through HtmlText.fromHtml. Below that, the same wording is set as
                            // plain text without markup.
                            if (Build.VERSION.SDK_INT >= 24) {
                                // trialDays is assigned inside the condition, so it is set only
                                // when freeTrial is non-null.
                                int trialDays;
                                // The trial prefix appears only when a FREE phase exists with a
                                // positive day count. A value of 3 gives "3-days free trial.
                                // Yearly subscription for …".
                                if (freeTrial != null && (trialDays = freeTrial.freeTrialDays) > 0) {
                                    text = trialDays + "-days free trial. Yearly subscription for <b><font color='#FFFFFF'>" + price + "</font></b>. Cancel anytime at least 24 hours before renewal.";
                                } else {
                                    // Without a trial the sentence starts at "Yearly subscription
                                    // for" and keeps the same bold white price markup.
                                    text = StringConcat.concat("Yearly subscription for <b><font color='#FFFFFF'>", price, "</font></b>. Cancel anytime at least 24 hours before renewal.");
                                }
                                Object termsBinding = fragmentNewPremiumSplash.binding;
                                NullChecks.checkValue(termsBinding);
                                ((BaseRowBinding) termsBinding).termsText.setText(HtmlText.fromHtml(text));
                            } else {
                                int trialDays;
                                if (freeTrial != null && (trialDays = freeTrial.freeTrialDays) > 0) {
                                    // With 7 trial days and a price of 9.99 this gives "7-days
                                    // free trial. Yearly subscription for 9.99. Cancel anytime at
                                    // least 24 hours before renewal."
                                    text = trialDays + "-days free trial. Yearly subscription for " + price + ". Cancel anytime at least 24 hours before renewal.";
                                } else {
                                    text = StringConcat.concat("Yearly subscription for ", price, ". Cancel anytime at least 24 hours before renewal.");
                                }
                                Object termsBinding = fragmentNewPremiumSplash.binding;
                                NullChecks.checkValue(termsBinding);
                                ((BaseRowBinding) termsBinding).termsText.setText(text);
                            }
                            if (original != null) {
                                String currency = original.currencyCode;
                            }
                        }
                    }
                }
                // Returned whether or not the fragment was added, so a list delivered after
                // detachment changes nothing.
                return UnitValue.INSTANCE;
            }
            case 8: {
                Connection connection = (Connection) obj;
                // The connection is only null-checked. The result comes solely from the target
                // callable.
                NullChecks.checkParameter(connection, "it");
                return ((TaskCallable) this._target).call();
            }
            /**
             * Keeps the database handed in on the target's database field, replacing whatever was
             * there, and returns UnitValue.
             */
            case 9: {
                Database database = (Database) obj;
                NullChecks.checkParameter(database, "db");
                ((DatabaseHolder) this._target).database = database;
                return UnitValue.INSTANCE;
            }
            case 10: {
                DatabaseConfig config = (DatabaseConfig) obj;
                NullChecks.checkParameter(config, "config");
                // Hands the config to the target and returns whatever it produces.
                return ((androidx.room.c_2) this._target).f(config);
            }
            case 13:
                // Prints a self-reference as a placeholder instead of calling its toString, which
                // would recurse without end when a collection contains itself.
                return obj == ((BaseCollection) this._target) ? "(this Collection)" : String.valueOf(obj);
            case 14: {
                CorruptionException corruptionException = (CorruptionException) obj;
                NullChecks.checkParameter(corruptionException, "ex");
                // Corrupt session data is logged and replaced. The replacement gets a newly
                // generated id from generator.generate(null), and its other two fields are null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // The target must be the SessionDataStore whose generator supplies the fresh id.
                SessionDataStore sessionDataStore = (SessionDataStore) this._target;
                return new SessionData(sessionDataStore.generator.generate(null), null, null);
            }
            case 16: {
                Context context = (Context) obj;
                NullChecks.checkParameter(context, "it");
                com.google.firebase.datastorage.a_2 dataStorage = (com.google.firebase.datastorage.a_2) this._target;
                // The file name is read from field b of the target, and the key set from the
                // static a of androidx.datastore.preferences.b_2.
                String sharedPreferencesName = dataStorage.b;
                LinkedHashSet keysToMigrate = androidx.datastore.preferences.b_2.a;
                NullChecks.checkParameter(sharedPreferencesName, "sharedPreferencesName");
                NullChecks.checkParameter(keysToMigrate, "keysToMigrate");
                // Returns a one-element list holding a SharedPreferences migration for the file
                // named by the target. Its key set comes from the shared preferences holder.
                return com.bumptech.glide.d_2.o(new androidx.datastore.migrations.a_2(context, sharedPreferencesName, androidx.datastore.preferences.b_2.b(keysToMigrate), androidx.datastore.preferences.b_2.a()));
            }
            case 17:
                // Looks up the element at the given index in the target indexer.
                return ((Indexer) this._target).get((Integer) obj);
            /**
             * Prunes usage preferences to the current day, with the target supplying the day key
             * through dayKey.
             */
            case 18: {
                // The argument is the preferences object being edited; entries are read from its
                // a() map and changed through d and c.
                androidx.datastore.preferences.core.a_2 preferences = (androidx.datastore.preferences.core.a_2) obj;
                // The count key's value is stored as a Long, not a Set, so the loop below passes
                // over it.
                PrefKey countKey = UsageTracker.COUNT_KEY;
                long count = 0;
                // keep only today's entry in every set-valued preference and count the sets that still hold it
                for (Object item : preferences.a().entrySet()) {
                    // Each key is cast to PrefKey only once its value is known to be a Set.
                    Map.Entry entry = (Map.Entry) item;
                    // Only set-valued entries are touched; numbers, strings and other values stay
                    // as they are.
                    if (entry.getValue() instanceof Set) {
                        PrefKey key = (PrefKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The day key comes from the current wall-clock time, taken for each
                        // entry.
                        String day = ((UsageTracker) this._target).dayKey(System.currentTimeMillis());
                        if (set.contains(day)) {
                            Object[] elements = {day};
                            HashSet hashSet = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            // The set handed on holds only the day key, so other days' entries in
                            // the stored set are not carried over.
                            if (hashSet.add(element)) {
                                // The set is unmodifiable, so anyone receiving it later cannot add
                                // to it in place; an add throws UnsupportedOperationException.
                                preferences.d(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            } else {
                                throw new IllegalArgumentException(StringConcat.prepend(element, "duplicate element: "));
                            }
                        } else {
                            // A set lacking today's key, for example one holding only yesterday's,
                            // has its key passed to c instead and is not counted.
                            preferences.c(key);
                        }
                    }
                }
                // The count key mirrors the number of sets kept. For example, three set keys of
                // which two hold today's key store 2. When none hold it, the count key is removed
                // rather than stored as zero.
                if (count == 0) {
                    preferences.c(countKey);
                } else {
                    preferences.d(countKey, Long.valueOf(count));
                }
                // Unlike the other side-effect cases, this returns null, not UnitValue.INSTANCE.
                return null;
            }
            case 19: {
                // The throwable is never read, and the lock's a is called with null in every case.
                Throwable throwable = (Throwable) obj;
                ((kotlinx.coroutines.sync.a_2) this._target).a(null);
                return UnitValue.INSTANCE;
            }
