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
            case 7:
                return kotlin.Unit.INSTANCE;
            case 12: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Dao, repository and view model are all singletons under the same scope
                // qualifier with no name qualifier. Each is built by IndexedLambda of kind 3, 4 or 5.
                IndexedLambda databaseDefinition = new IndexedLambda(3);
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass databaseClass = JvmClassMappingKt.getKotlinClass(HistoryDao.class);
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                BeanDefinition databaseBean = new BeanDefinition(scopeQualifier, databaseClass, null, databaseDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(databaseBean));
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
                // Rows come newest first by descending id. Column indexes are looked up once
                // before the loop. An empty table gives an empty list.
                SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("SELECT * FROM history_table ORDER BY id DESC");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                    int uploadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int downloadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "dateData");
                    int pingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pingData");
                    int networkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "networkData");
                    ArrayList history = new ArrayList();
                    while (cursor.step()) {
                        // Each nullable text column maps SQL NULL to null. The id is narrowed from
                        // long to int.
                        history.add(new HistoryItemTable((int) cursor.getLong(idColumn), cursor.isNull(uploadColumn) ? null : cursor.getText(uploadColumn), cursor.isNull(downloadColumn) ? null : cursor.getText(downloadColumn), cursor.isNull(dateColumn) ? null : cursor.getText(dateColumn), cursor.isNull(pingColumn) ? null : cursor.getText(pingColumn), cursor.isNull(networkColumn) ? null : cursor.getText(networkColumn)));
                    }
                    return history;
                } finally {
                    // Runs even when a read throws, so the cursor never stays open.
                    cursor.close();
                }
            }
            case 13: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                IndexedLambda preferencesDefinition = new IndexedLambda(9);
                KClass preferencesClass = JvmClassMappingKt.getKotlinClass(AppOpenManager.class);
                BeanDefinition preferencesBean = new BeanDefinition(scopeQualifier, preferencesClass, null, preferencesDefinition, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(preferencesBean));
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
