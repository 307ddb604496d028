import G9.s_2;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.U_2;
import com.google.android.gms.internal.measurement.H1;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;
import database.AppDatabase;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.builders.SetBuilder;
import repository.HistoryRepository;
import y0.w_2;
import y0.x_2;
import y0.z_2;
            case 0: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                return new FragmentState.EntryViewModel();
            }
            case 1: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                U_2 handle = androidx.lifecycle.l_2.c(extras);
                return new B0.c_2(handle);
            }
            case 2: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "destination");
                x_2 parent = destination.c;
                return (parent == null || parent.g.a != destination.b.b) ? null : parent;
            }
            case 3: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "destination");
                x_2 parent = destination.c;
                return (parent == null || parent.g.a != destination.b.b) ? null : parent;
            }
            case 4: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "it");
                return Integer.valueOf(destination.b.b);
            }
            case 5: {
                C9.a_2 descriptorBuilder = (C9.a_2) obj;
                f_2.e(descriptorBuilder, "$this$buildSerialDescriptor");
                B0.b_2 primitive = new B0.b_2(5);
                // Elements are numbered in the order they are added, so reordering these five
                // lines changes the index of each name.
                C9.a_2.a(descriptorBuilder, "JsonPrimitive", new F9.m_2(primitive));
                C9.a_2.a(descriptorBuilder, "JsonNull", new F9.m_2(new B0.b_2(6)));
                C9.a_2.a(descriptorBuilder, "JsonLiteral", new F9.m_2(new B0.b_2(7)));
                C9.a_2.a(descriptorBuilder, "JsonObject", new F9.m_2(new B0.b_2(8)));
                C9.a_2.a(descriptorBuilder, "JsonArray", new F9.m_2(new B0.b_2(9)));
                return P8.p_2.a;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                f_2.e(entry, "<destruct>");
                String key = (String) entry.getKey();
                F9.j value = (F9.j) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds "key:value" for one entry. The value is appended through its own
                // toString.
                s_2.a(key, sb);
                sb.append(':');
                sb.append(value);
                String result = sb.toString();
                f_2.d(result, "toString(...)");
                return result;
            }
            case 7:
                return P8.p_2.a;
            case 8: {
                T0.c_2 statement = (T0.c_2) obj;
                f_2.e(statement, "it");
                return statement.W();
            }
            case 9: {
                T0.c_2 statement = (T0.c_2) obj;
                f_2.e(statement, "statement");
                SetBuilder ids = new SetBuilder<>();
                // Reads the first column of every row into a set, so repeated values collapse to
                // one and no rows give an empty set. Each long is narrowed to int, which keeps
                // only its low 32 bits.
                while (statement.W()) {
                    ids.add((int) statement.getLong(0));
                }
                return H1.E(ids);
            }
            case 10: {
                l9.b_2 type = (l9.b_2) obj;
                f_2.e(type, "it");
                return Z9.a_2.a(type);
            }
            case 11: {
                CorruptionException corruptionException = (CorruptionException) obj;
                f_2.e(corruptionException, "ex");
                // The exception is logged and not rethrown. The returned object is used in place
                // of the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return W5.f_2.b;
            }
            case 12: {
                T9.a_2 module = (T9.a_2) obj;
                f_2.e(module, "$this$module");
                // Database, repository and view model are all singletons under the same scope
                // qualifier with no name qualifier. Each is built by U8.b_2 of kind 3, 4 or 5.
                U8.b_2 databaseDefinition = new U8.b_2(3);
                EmptyList emptyList = EmptyList.a;
                f9.b_2 databaseClass = f9.h_2.a(AppDatabase.class);
                V9.a_2 scopeQualifier = W9.a_2.c;
                Kind singleton = Kind.Singleton;
                Q9.a_2 databaseBean = new Q9.a_2(scopeQualifier, databaseClass, null, databaseDefinition, singleton, emptyList);
                module.a(new R9.d_2(databaseBean));
                U8.b_2 repositoryDefinition = new U8.b_2(4);
                f9.b_2 repositoryClass = f9.h_2.a(HistoryRepository.class);
                Q9.a_2 repositoryBean = new Q9.a_2(scopeQualifier, repositoryClass, null, repositoryDefinition, singleton, emptyList);
                module.a(new R9.d_2(repositoryBean));
                U8.b_2 viewModelDefinition = new U8.b_2(5);
                f9.b_2 viewModelClass = f9.h_2.a(HistoryViewModel.class);
                Q9.a_2 viewModelBean = new Q9.a_2(scopeQualifier, viewModelClass, null, viewModelDefinition, singleton, emptyList);
                module.a(new R9.d_2(viewModelBean));
                return P8.p_2.a;
            }
            case 14:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 15: {
                U8.f_2 element = (U8.f_2) obj;
                if (element instanceof q9.r_2) {
                    return (q9.r_2) element;
                }
                return null;
            }
            case 16: {
                // Rows come newest first by descending id. Column indexes are looked up once
                // before the loop. An empty table gives an empty list.
                T0.c_2 cursor = ((T0.a_2) obj).s("SELECT * FROM history_table ORDER BY id DESC");
                try {
                    int idColumn = M9.b_2.h(cursor, "id");
                    int uploadColumn = M9.b_2.h(cursor, "uploadData");
                    int downloadColumn = M9.b_2.h(cursor, "downloadData");
                    int dateColumn = M9.b_2.h(cursor, "dateData");
                    int pingColumn = M9.b_2.h(cursor, "pingData");
                    int networkColumn = M9.b_2.h(cursor, "networkData");
                    ArrayList history = new ArrayList();
                    while (cursor.W()) {
                        // Each nullable text column maps SQL NULL to null. The id is narrowed from
                        // long to int.
                        history.add(new HistoryItemTable((int) cursor.getLong(idColumn), cursor.isNull(uploadColumn) ? null : cursor.P(uploadColumn), cursor.isNull(downloadColumn) ? null : cursor.P(downloadColumn), cursor.isNull(dateColumn) ? null : cursor.P(dateColumn), cursor.isNull(pingColumn) ? null : cursor.P(pingColumn), cursor.isNull(networkColumn) ? null : cursor.P(networkColumn)));
                    }
                    return history;
                } finally {
                    // Runs even when a read throws, so the cursor never stays open.
                    cursor.close();
                }
            }
            case 17: {
                Context context = (Context) obj;
                f_2.e(context, "it");
                // Unwraps one layer only. It returns null when the context is not a wrapper and
                // there is nothing left to unwrap.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 18: {
                Context context = (Context) obj;
                f_2.e(context, "it");
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 19: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                return new y0.p_2();
            }
            case 20: {
                Context context = (Context) obj;
                f_2.e(context, "it");
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            }
            case 21: {
                Context context = (Context) obj;
                f_2.e(context, "it");
                // Returns the context itself only when it is an Activity, otherwise null.
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                return null;
            }
            case 22: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "it");
                return destination.c;
            }
            case 23: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "it");
                // Only a graph gives a result; any other destination yields null.
                if (destination instanceof x_2) {
                    x_2 graph = (x_2) destination;
                    return graph.n(graph.g.a);
                }
                return null;
            }
            case 24: {
                View view = (View) obj;
                f_2.e(view, "it");
                ViewParent parent = view.getParent();
                // The top of a view hierarchy has a parent that is not a View, so the walk ends
                // there with null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            default: {
                View view = (View) obj;
                f_2.e(view, "it");
                // Anything else under this tag gives null, and so does a weak reference that has
                // been cleared.
                Object tag = view.getTag(2131362540);
                // The tag holds the controller either directly or through a weak reference.
                return tag instanceof WeakReference ? (z_2) ((WeakReference) tag).get() : tag instanceof z_2 ? (z_2) tag : null;
            }
