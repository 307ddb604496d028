/*
 * Implements one Function1 whose invoke switches on an integer fixed at construction. Kinds 12 and
 * 13 register dependency-injection definitions into the Koin Module passed as the argument. Kind
 * 16 reads every row of history_table from an SQLiteConnection into HistoryItemTable objects, and
 * kind 7 does nothing. The registering kinds hand construction to IndexedLambda instances chosen
 * by number, so registration itself builds no dao, repository or ad object. Any other kind throws
 * IllegalStateException, so callers must pass one of the handled numbers.
 */
package app.delegates;


import android.app.Activity;
import android.content.Context;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;
import dao.HistoryDao;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import repository.HistoryRepository;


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
     * Selects the branch of invoke; only 7, 12, 13 and 16 have cases, and the field is final, so
     * one instance always takes the same branch.
     */
    public final int kind;

    /**
     * No range check happens here; an unhandled value fails only later, when invoke runs.
     */
    public DispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * The argument's expected type depends on kind: it is ignored for 7, a Module for 12 and 13,
     * and an SQLiteConnection for 16; any other type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 7:
                // Kind 7 ignores its argument and returns Unit, so it can serve as an empty
                // callback.
                return kotlin.Unit.INSTANCE;
            case 12: {
                Module module = (Module) obj;
                // A null module is rejected here, before any definition is indexed, so a failed
                // call leaves the module untouched.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Dao, repository and view model are all singletons under the same scope
                // qualifier with no name qualifier. Each is built by IndexedLambda of kind 3, 4 or 5.
                IndexedLambda daoDefinition = new IndexedLambda(3);
                // One shared empty list is the secondary-type list of every definition below, so
                // each bean is reachable only through its own primary class.
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass daoClass = JvmClassMappingKt.getKotlinClass(HistoryDao.class);
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                // The null argument is the name qualifier, so HistoryDao is looked up by its class
                // alone.
                BeanDefinition daoBean = new BeanDefinition(scopeQualifier, daoClass, null, daoDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(daoBean));
                IndexedLambda repositoryDefinition = new IndexedLambda(4);
                KClass repositoryClass = JvmClassMappingKt.getKotlinClass(HistoryRepository.class);
                BeanDefinition repositoryBean = new BeanDefinition(scopeQualifier, repositoryClass, null, repositoryDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(repositoryBean));
                IndexedLambda viewModelDefinition = new IndexedLambda(5);
                KClass viewModelClass = JvmClassMappingKt.getKotlinClass(HistoryViewModel.class);
                BeanDefinition viewModelBean = new BeanDefinition(scopeQualifier, viewModelClass, null, viewModelDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(viewModelBean));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                // Rows come newest first because the query sorts by id descending; an empty table
                // yields an empty list, never null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM history_table ORDER BY id DESC");
                try {
                    // The six column indices are resolved by name once, before iterating, and
                    // getColumnIndexOrThrow throws if any column is absent, so a schema mismatch
                    // surfaces as an exception instead of misread data.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int uploadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploadData");
                    int downloadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadData");
                    int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateData");
                    int pingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pingData");
                    int networkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "networkData");
                    ArrayList history = new ArrayList();
                    // Each step() call moves to the next row and returns false after the last one,
                    // which ends the loop.
                    while (statement.step()) {
                        // The id is read as a long and narrowed to int, so a value past the int
                        // range would wrap. Each text column maps SQL NULL to Java null; a row
                        // with no ping value, for example, gives a HistoryItemTable whose fifth
                        // constructor argument is null.
                        history.add(new HistoryItemTable((int) statement.getLong(idColumn), statement.isNull(uploadColumn) ? null : statement.getText(uploadColumn), statement.isNull(downloadColumn) ? null : statement.getText(downloadColumn), statement.isNull(dateColumn) ? null : statement.getText(dateColumn), statement.isNull(pingColumn) ? null : statement.getText(pingColumn), statement.isNull(networkColumn) ? null : statement.getText(networkColumn)));
                    }
                    return history;
                } finally {
                    // Runs even when a read throws, so the statement never stays open.
                    statement.close();
                }
            }
            case 13: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                // AppOpenManager and DefaultHelper are singletons with no name qualifier, built by
                // IndexedLambda kinds 9 and 10.
                IndexedLambda appOpenDefinition = new IndexedLambda(9);
                KClass appOpenClass = JvmClassMappingKt.getKotlinClass(AppOpenManager.class);
                BeanDefinition appOpenBean = new BeanDefinition(scopeQualifier, appOpenClass, null, appOpenDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(appOpenBean));
                IndexedLambda defaultHelperDefinition = new IndexedLambda(10);
                KClass defaultHelperClass = JvmClassMappingKt.getKotlinClass(DefaultHelper.class);
                BeanDefinition defaultHelperBean = new BeanDefinition(scopeQualifier, defaultHelperClass, null, defaultHelperDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(defaultHelperBean));
                // AdsConfigManager is registered twice as a singleton; the two distinct string
                // qualifiers keep the definitions apart, so each name resolves to its own shared
                // instance and a lookup must give the name to choose one.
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
                // IndexedLambda kinds 13 and 14 build AdsConfigFactory and AdsBootstrap.
                IndexedLambda configDefinition = new IndexedLambda(13);
                KClass configClass = JvmClassMappingKt.getKotlinClass(AdsConfigFactory.class);
                // AdsConfigFactory and AdsBootstrap use the Factory kind, so each resolution builds a new
                // instance. They are wrapped in FactoryInstanceFactory, not SingleInstanceFactory like the singletons above.
                Kind factory = Kind.Factory;
                BeanDefinition configBean = new BeanDefinition(scopeQualifier, configClass, null, configDefinition, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(configBean));
                IndexedLambda bootstrapDefinition = new IndexedLambda(14);
                KClass bootstrapClass = JvmClassMappingKt.getKotlinClass(AdsBootstrap.class);
                BeanDefinition bootstrapBean = new BeanDefinition(scopeQualifier, bootstrapClass, null, bootstrapDefinition, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(bootstrapBean));
                // Reached only after all six ad-related definitions have been indexed.
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Unhandled kinds fail here with the number in the message; new
                // DispatchFunction(8).invoke(x), for example, throws with message "kind 8".
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
