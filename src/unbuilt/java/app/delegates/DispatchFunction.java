/*
 * Maps one argument to one result, choosing the conversion by a kind number. Some kinds build view
 * models from creation extras. Others step one level up a chain of navigation destinations,
 * contexts or views and return null when the chain ends, so a caller can repeat the step until it
 * gets null. The rest describe the elements of a JSON element serializer, format a map entry, read
 * integer ids from a database statement, pick out one element type, or return a fallback for
 * unreadable stored data. Each case casts the argument to the type it expects before using it.
 */
import G9.s_2;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.U_2;
import com.google.android.gms.internal.measurement.H1;
import java.lang.ref.WeakReference;
import java.util.Map;
import kotlin.collections.builders.SetBuilder;
import y0.w_2;
import y0.x_2;
import y0.z_2;
            case 0: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                // The extras are passed to f_2.e but never read, and every call returns a new
                // EntryViewModel.
                return new FragmentState.EntryViewModel();
            }
            case 1: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                // The returned B0.c_2 wraps the U_2 derived from the extras, so each call builds a
                // new wrapper.
                U_2 handle = androidx.lifecycle.l_2.c(extras);
                return new B0.c_2(handle);
            }
            case 2: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "destination");
                x_2 parent = destination.c;
                // The parent counts only when its g.a equals the destination's b.b. With both at 7
                // the parent is returned; with 7 and 8 the result is null. A destination with no
                // parent also gives null.
                return (parent == null || parent.g.a != destination.b.b) ? null : parent;
            }
            case 3: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "destination");
                x_2 parent = destination.c;
                // Uses the same test as kind 2, so both kinds give the same answer for the same
                // destination.
                return (parent == null || parent.g.a != destination.b.b) ? null : parent;
            }
            case 4: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "it");
                // Yields the destination's b.b as a boxed Integer, the same value that kind 2
                // compares against.
                return Integer.valueOf(destination.b.b);
            }
            case 5: {
                C9.a_2 descriptorBuilder = (C9.a_2) obj;
                f_2.e(descriptorBuilder, "$this$buildSerialDescriptor");
                // Each element gets an F9.m_2 around a B0.b_2 made with its own number, from 5 for
                // JsonPrimitive up to 9 for JsonArray.
                B0.b_2 primitive = new B0.b_2(5);
                // Elements are numbered in the order they are added, so reordering these five
                // lines changes the index of each name.
                C9.a_2.a(descriptorBuilder, "JsonPrimitive", new F9.m_2(primitive));
                C9.a_2.a(descriptorBuilder, "JsonNull", new F9.m_2(new B0.b_2(6)));
                C9.a_2.a(descriptorBuilder, "JsonLiteral", new F9.m_2(new B0.b_2(7)));
                C9.a_2.a(descriptorBuilder, "JsonObject", new F9.m_2(new B0.b_2(8)));
                C9.a_2.a(descriptorBuilder, "JsonArray", new F9.m_2(new B0.b_2(9)));
                // The descriptor builder is filled in place, and only p_2.a is returned.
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
            case 8: {
                T0.c_2 statement = (T0.c_2) obj;
                f_2.e(statement, "it");
                // Returns W(), the same call that kind 9 uses to step through rows, so each call
                // moves the statement on by one row.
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
                // The filled set goes through H1.E, and that call's result is returned.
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
            case 14:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 15: {
                U8.f_2 element = (U8.f_2) obj;
                // Null is not an instance of q9.r_2, so a null element also yields null.
                if (element instanceof q9.r_2) {
                    return (q9.r_2) element;
                }
                return null;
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
                // Performs the same single-layer unwrap as kind 17.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 19: {
                v0.c_2 extras = (v0.c_2) obj;
                f_2.e(extras, "$this$initializer");
                // The extras are only passed to f_2.e, and the new y0.p_2 is built without them.
                return new y0.p_2();
            }
            case 20: {
                Context context = (Context) obj;
                f_2.e(context, "it");
                // Gives the same result as kinds 17 and 18, written as a nullable cast followed by
                // a null test.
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
                // Returns the link c unchanged, null included, without the g.a check that kinds 2
                // and 3 apply.
                return destination.c;
            }
            case 23: {
                w_2 destination = (w_2) obj;
                f_2.e(destination, "it");
                // Only a graph gives a result; any other destination yields null.
                if (destination instanceof x_2) {
                    x_2 graph = (x_2) destination;
                    // The graph's own g.a is handed to n(), and whatever n() returns, null
                    // included, is the result.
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
                // Every kind without its own case reaches this branch, so its argument must be a
                // View or the cast throws ClassCastException.
                View view = (View) obj;
                f_2.e(view, "it");
                // Anything else under this tag gives null, and so does a weak reference that has
                // been cleared.
                Object tag = view.getTag(2131362540);
                // The tag holds the controller either directly or through a weak reference.
                return tag instanceof WeakReference ? (z_2) ((WeakReference) tag).get() : tag instanceof z_2 ? (z_2) tag : null;
            }
