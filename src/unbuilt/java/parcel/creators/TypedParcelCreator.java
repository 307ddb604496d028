/*
 * Rebuilds objects of 29 distinct classes from an Android Parcel and allocates typed arrays for
 * them, with one creator class serving all of them. The int fixed at construction selects the
 * class in both createFromParcel and newArray, so one index always maps to the same class in both.
 * Indices 0 to 28 each have a case, and any other value falls to zzc. Most branches walk a run of
 * header-tagged fields until a bound position, keep the ids they know, hand the rest to x1_2.R and
 * leave preset values for ids that never appear. The two static writers emit zzbg and zzpl under
 * the same ids that cases 12 and 17 read back.
 */
package parcel.creators;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.measurement.H1;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parcelable creator shared by several classes; the type index picks which one is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index chosen once at construction. It is never changed afterwards, so every call on one
     * instance yields the same class.
     */
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, select the zzc branch in
     * both switches.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The parcel must already be positioned at the start of the object's data. Each branch reads
     * forward from there and leaves the position after what it consumed.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay in step with newArray. A new index needs a case in both
        // switches, or arrays would be built with the zzc element type.
        switch (type) {
            case 0:
                return new Counter(parcel);
            case 1:
                return new Trace(parcel, false);
            case 2:
                return new PerfSession(parcel);
            case 3:
                // Java evaluates constructor arguments left to right, so the first long in the
                // parcel becomes Timer's first argument and the second long its second.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 4: {
                // Tagged-field pattern used by most cases below: the value returned here bounds a
                // loop that reads one int header per field and switches on its low 16 bits,
                // because the cast to char keeps only those bits. The same bound is passed to
                // x1_2.o once the loop ends.
                int end = x1_2.U(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 1 is kept. Every other header, known or not, goes to x1_2.R,
                    // so if id 1 is absent the result wraps a null Status.
                    if (((char) header) != 1) {
                        x1_2.R(parcel, header);
                    } else {
                        status = (Status) x1_2.g(parcel, header, Status.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                // The result carries whatever Status the last id-1 header supplied, since a
                // repeated id simply overwrites the variable.
                return new zzaa(status);
            }
            case 5: {
                int end = x1_2.U(parcel);
                LocationRequest request = null;
                // The list starts as the static zzba.l rather than null, so a parcel without field
                // id 5 still passes that shared list to the constructor.
                List clientIdentities = zzba.l;
                String field10 = null;
                String field6 = null;
                String field13 = null;
                boolean field7 = false;
                boolean field8 = false;
                boolean field9 = false;
                boolean field11 = false;
                boolean field12 = false;
                // Without field id 14 the value passed stays Long.MAX_VALUE, not zero.
                long field14 = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2, 3 and 4 have no case below and reach the default branch, as does any
                    // id above 14.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        switch (fieldId) {
                            case 5:
                                clientIdentities = x1_2.l(parcel, header, ClientIdentity.CREATOR);
                                break;
                            case 6:
                                field6 = x1_2.h(parcel, header);
                                break;
                            case 7:
                                field7 = x1_2.B(parcel, header);
                                break;
                            case 8:
                                field8 = x1_2.B(parcel, header);
                                break;
                            case 9:
                                field9 = x1_2.B(parcel, header);
                                break;
                            case 10:
                                field10 = x1_2.h(parcel, header);
                                break;
                            case 11:
                                field11 = x1_2.B(parcel, header);
                                break;
                            case 12:
                                field12 = x1_2.B(parcel, header);
                                break;
                            case 13:
                                field13 = x1_2.h(parcel, header);
                                break;
                            case 14:
                                field14 = x1_2.E(parcel, header);
                                break;
                            default:
                                x1_2.R(parcel, header);
                                break;
                        }
                    } else {
                        request = (LocationRequest) x1_2.g(parcel, header, LocationRequest.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                // Argument order differs from id order: field10 sits between field9 and field11,
                // and the request read under id 1 comes first.
                return new zzba(request, clientIdentities, field6, field7, field8, field9, field10, field11, field12, field13, field14);
            }
            case 6: {
                int end = x1_2.U(parcel);
                // Unlike the neighbouring cases, field1 defaults to 1, which is the value zzbc
                // receives when id 1 is missing.
                int field1 = 1;
                IBinder field6 = null;
                IBinder field5 = null;
                zzba field2 = null;
                PendingIntent pendingIntent = null;
                IBinder field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 3, 5 and 6 all yield IBinder values from x1_2.C. Swapping two of these
                    // cases would silently swap binders in the constructor call.
                    switch ((char) header) {
                        case 1:
                            field1 = x1_2.D(parcel, header);
                            break;
                        case 2:
                            field2 = (zzba) x1_2.g(parcel, header, zzba.CREATOR);
                            break;
                        case 3:
                            field3 = x1_2.C(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) x1_2.g(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            field5 = x1_2.C(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.C(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                return new zzbc(field1, field2, field3, pendingIntent, field5, field6);
            }
            case 7: {
                int end = x1_2.U(parcel);
                // These presets survive for every id the parcel omits. For example, a parcel
                // holding only id 1 yields field2 3600000, field3 600000, field5 Long.MAX_VALUE
                // and field6 Integer.MAX_VALUE.
                long field2 = 3600000;
                boolean field4 = false;
                long field3 = 600000;
                long field8 = 0;
                float field7 = 0.0f;
                long field5 = Long.MAX_VALUE;
                int field1 = 102;
                int field6 = Integer.MAX_VALUE;
                boolean field9 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = x1_2.D(parcel, header);
                            break;
                        case 2:
                            field2 = x1_2.E(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.E(parcel, header);
                            break;
                        case 4:
                            field4 = x1_2.B(parcel, header);
                            break;
                        case 5:
                            field5 = x1_2.E(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.D(parcel, header);
                            break;
                        case 7:
                            // Id 7 is the only float here. Instead of a one-call reader, x1_2.X is
                            // called with 4 and then the float is read straight from the parcel.
                            x1_2.X(parcel, header, 4);
                            field7 = parcel.readFloat();
                            break;
                        case 8:
                            field8 = x1_2.E(parcel, header);
                            break;
                        case 9:
                            field9 = x1_2.B(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // The object is built with the int constructor and then filled field by field, so
                // each of a to i ends up holding the decoded or preset value regardless of what
                // that constructor set.
                LocationRequest request = new LocationRequest(0);
                request.a = field1;
                request.b = field2;
                request.c = field3;
                request.d = field4;
                request.e = field5;
                request.f = field6;
                request.g = field7;
                request.h = field8;
                request.i = field9;
                return request;
            }
            case 8: {
                int end = x1_2.U(parcel);
                long field1 = 0;
                int field2 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.E(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = x1_2.D(parcel, header);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        field3 = x1_2.E(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // All three values default to zero when their ids are absent.
                return new zzaf(field1, field2, field3);
            }
            case 9: {
                int end = x1_2.U(parcel);
                // No id 1 is handled, so a header with id 1 goes to x1_2.R like any unknown id.
                // The three zzbg values read under ids 8, 10 and 12 come from this same creator's
                // case 12 through zzbg.CREATOR.
                String field2 = null;
                String field3 = null;
                zzpl field4 = null;
                String field7 = null;
                zzbg field8 = null;
                zzbg field10 = null;
                zzbg field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = x1_2.h(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.h(parcel, header);
                            break;
                        case 4:
                            field4 = (zzpl) x1_2.g(parcel, header, zzpl.CREATOR);
                            break;
                        case 5:
                            field5 = x1_2.E(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.B(parcel, header);
                            break;
                        case 7:
                            field7 = x1_2.h(parcel, header);
                            break;
                        case 8:
                            field8 = (zzbg) x1_2.g(parcel, header, zzbg.CREATOR);
                            break;
                        case 9:
                            field9 = x1_2.E(parcel, header);
                            break;
                        case 10:
                            field10 = (zzbg) x1_2.g(parcel, header, zzbg.CREATOR);
                            break;
                        case 11:
                            field11 = x1_2.E(parcel, header);
                            break;
                        case 12:
                            field12 = (zzbg) x1_2.g(parcel, header, zzbg.CREATOR);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // Constructor arguments follow ascending id order from 2 to 12.
                return new zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 10: {
                int end = x1_2.U(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same shape as case 4, except the single kept field is a Bundle read by
                    // x1_2.d.
                    if (((char) header) != 1) {
                        x1_2.R(parcel, header);
                    } else {
                        bundle = x1_2.d(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                return new zzao(bundle);
            }
            case 11: {
                int end = x1_2.U(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This case keeps id 2 rather than id 1, so a Bundle tagged 1 is skipped and
                    // leaves zzbe holding null.
                    if (((char) header) != 2) {
                        x1_2.R(parcel, header);
                    } else {
                        bundle = x1_2.d(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // The zzbe built here is what case 12 decodes under field id 3.
                return new zzbe(bundle);
            }
            case 12: {
                int end = x1_2.U(parcel);
                String field2 = null;
                zzbe field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = x1_2.h(parcel, header);
                    } else if (fieldId == 3) {
                        // Nested read: the zzbe comes from whichever creator zzbe.CREATOR is.
                        // writeEvent emits it as id 3 through H1.c0.
                        field3 = (zzbe) x1_2.g(parcel, header, zzbe.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = x1_2.h(parcel, header);
                    } else if (fieldId != 5) {
                        x1_2.R(parcel, header);
                    } else {
                        field5 = x1_2.E(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // Layout mirrored by writeEvent below, which emits ids 2 to 5 in the same order.
                return new zzbg(field2, field3, field4, field5);
            }
            case 13: {
                int end = x1_2.U(parcel);
                String field1 = null;
                long field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.h(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = x1_2.E(parcel, header);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        field3 = x1_2.D(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // Arguments run in reverse id order: the int from id 3 first, then the long from
                // id 2, then the string from id 1.
                return new zzoh(field3, field2, field1);
            }
            case 14: {
                int end = x1_2.U(parcel);
                // Id 2 is a byte array and id 4 a Bundle. Both stay null when absent, while the
                // numeric fields fall back to zero.
                byte[] bytes = null;
                Bundle bundle = null;
                String field3 = null;
                String field7 = null;
                long field1 = 0;
                long field6 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = x1_2.E(parcel, header);
                            break;
                        case 2:
                            bytes = x1_2.e(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.h(parcel, header);
                            break;
                        case 4:
                            bundle = x1_2.d(parcel, header);
                            break;
                        case 5:
                            field5 = x1_2.D(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.E(parcel, header);
                            break;
                        case 7:
                            field7 = x1_2.h(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // Constructor order follows ids 1 to 7, with the byte array second and the Bundle
                // fourth.
                return new zzom(field1, bytes, field3, bundle, field5, field6, field7);
            }
            case 15: {
                int end = x1_2.U(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        x1_2.R(parcel, header);
                    } else {
                        // x1_2.f here supplies the list with no creator argument, unlike case 16,
                        // which passes zzom.CREATOR to x1_2.l.
                        list = x1_2.f(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                return new zzoo(list);
            }
            case 16: {
                int end = x1_2.U(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        x1_2.R(parcel, header);
                    } else {
                        // Each element is decoded through zzom.CREATOR, so the list holds zzom
                        // objects in the layout case 14 reads.
                        list = x1_2.l(parcel, header, zzom.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                return new zzoq(list);
            }
            case 17: {
                int end = x1_2.U(parcel);
                String field2 = null;
                long field3 = 0;
                String field6 = null;
                String field7 = null;
                // Ids 4, 5 and 8 are boxed so they can stay null. They remain null when absent and
                // can also be set to null explicitly by a zero-size entry.
                Long field4 = null;
                Float field5 = null;
                Double field8 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = x1_2.D(parcel, header);
                            break;
                        case 2:
                            field2 = x1_2.h(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.E(parcel, header);
                            break;
                        case 4: {
                            // Nullable-field rule: x1_2.F gives a size for the field. Zero means
                            // the value was absent on the writing side, and the variable is reset
                            // to null even if an earlier header with the same id had set it.
                            int size = x1_2.F(parcel, header);
                            if (size == 0) {
                                field4 = null;
                                break;
                            } else {
                                // Only a non-zero size reaches this line. Here it is checked
                                // against 8 before readLong, the same 8 that writeUserAttribute
                                // passes to H1.l0 for id 4.
                                x1_2.V(parcel, size, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        }
                        case 5: {
                            int size = x1_2.F(parcel, header);
                            if (size == 0) {
                                field5 = null;
                                break;
                            } else {
                                // A float field pairs with 4 rather than 8, and the boxed value
                                // goes into field5.
                                x1_2.V(parcel, size, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        }
                        case 6:
                            field6 = x1_2.h(parcel, header);
                            break;
                        case 7:
                            field7 = x1_2.h(parcel, header);
                            break;
                        case 8: {
                            int size = x1_2.F(parcel, header);
                            if (size == 0) {
                                field8 = null;
                                break;
                            } else {
                                x1_2.V(parcel, size, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        }
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // Matches writeUserAttribute, which writes ids 1, 2, 3, 6 and 7 always and ids 4
                // and 8 only when non-null. It never writes id 5, so an object it produced comes
                // back with field5 null.
                return new zzpl(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 18: {
                int end = x1_2.U(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field27 = null;
                String field35 = null;
                // These four strings start as empty strings, whereas the other strings in this
                // case start as null. An absent id 25, 26, 31 or 36 therefore yields "" rather
                // than null.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                int field15 = 0;
                // The presets that differ from zero or false are field30 = 100, field11 =
                // -2147483648 (the smallest int value widened to long), and field9 and field16 =
                // true.
                int field30 = 100;
                int field32 = 0;
                int field38 = 0;
                long field6 = 0;
                long field7 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                long field37 = 0;
                long field11 = -2147483648L;
                boolean field9 = true;
                boolean field10 = false;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 13, 17, 19, 20, 24 and 33 have no case, so they are skipped through
                    // x1_2.R along with any unknown id.
                    switch ((char) header) {
                        case 2:
                            field2 = x1_2.h(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.h(parcel, header);
                            break;
                        case 4:
                            field4 = x1_2.h(parcel, header);
                            break;
                        case 5:
                            field5 = x1_2.h(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.E(parcel, header);
                            break;
                        case 7:
                            field7 = x1_2.E(parcel, header);
                            break;
                        case 8:
                            field8 = x1_2.h(parcel, header);
                            break;
                        case 9:
                            field9 = x1_2.B(parcel, header);
                            break;
                        case 10:
                            field10 = x1_2.B(parcel, header);
                            break;
                        case 11:
                            field11 = x1_2.E(parcel, header);
                            break;
                        case 12:
                            field12 = x1_2.h(parcel, header);
                            break;
                        case 14:
                            field14 = x1_2.E(parcel, header);
                            break;
                        case 15:
                            field15 = x1_2.D(parcel, header);
                            break;
                        case 16:
                            field16 = x1_2.B(parcel, header);
                            break;
                        case 18:
                            field18 = x1_2.B(parcel, header);
                            break;
                        // Same nullable pattern as case 17, but for a Boolean: a size of zero
                        // gives null, and otherwise an int is read after the size is checked
                        // against 4.
                        case 21: {
                            int size = x1_2.F(parcel, header);
                            if (size == 0) {
                                field21 = null;
                                break;
                            } else {
                                x1_2.V(parcel, size, 4);
                                // Any non-zero int decodes as true, so both 1 and -1 give
                                // Boolean.TRUE.
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 22:
                            field22 = x1_2.E(parcel, header);
                            break;
                        case 23:
                            field23 = x1_2.j(parcel, header);
                            break;
                        case 25:
                            field25 = x1_2.h(parcel, header);
                            break;
                        case 26:
                            field26 = x1_2.h(parcel, header);
                            break;
                        case 27:
                            field27 = x1_2.h(parcel, header);
                            break;
                        case 28:
                            field28 = x1_2.B(parcel, header);
                            break;
                        case 29:
                            field29 = x1_2.E(parcel, header);
                            break;
                        case 30:
                            field30 = x1_2.D(parcel, header);
                            break;
                        case 31:
                            field31 = x1_2.h(parcel, header);
                            break;
                        case 32:
                            field32 = x1_2.D(parcel, header);
                            break;
                        case 34:
                            field34 = x1_2.E(parcel, header);
                            break;
                        case 35:
                            field35 = x1_2.h(parcel, header);
                            break;
                        case 36:
                            field36 = x1_2.h(parcel, header);
                            break;
                        case 37:
                            field37 = x1_2.E(parcel, header);
                            break;
                        case 38:
                            field38 = x1_2.D(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // The constructor takes 31 values in ascending id order. Adding an id means
                // inserting its argument at the matching position.
                return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            case 19: {
                int end = x1_2.U(parcel);
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.D(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = x1_2.D(parcel, header);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        intent = (Intent) x1_2.g(parcel, header, Intent.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                // The Intent under id 3 is passed last, after the two ints from ids 1 and 2.
                return new zaa(field1, field2, intent);
            }
            case 20: {
                int end = x1_2.U(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.j(parcel, header);
                    } else if (fieldId != 2) {
                        x1_2.R(parcel, header);
                    } else {
                        field2 = x1_2.h(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // The string from id 2 comes before the list from id 1 in the constructor call.
                return new zag(field2, field1);
            }
            case 21: {
                int end = x1_2.U(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.D(parcel, header);
                    } else if (fieldId != 2) {
                        x1_2.R(parcel, header);
                    } else {
                        field2 = (zat) x1_2.g(parcel, header, zat.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                // The zat under id 2 is decoded through zat.CREATOR and stays null if absent.
                return new zai(field1, field2);
            }
            case 22: {
                int end = x1_2.U(parcel);
                ConnectionResult connectionResult = null;
                int field1 = 0;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.D(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) x1_2.g(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        field3 = (zav) x1_2.g(parcel, header, zav.CREATOR);
                    }
                }
                x1_2.o(parcel, end);
                // Both nested objects, the ConnectionResult and the zav, are null when their ids
                // are missing, and field1 then stays 0.
                return new zak(field1, connectionResult, field3);
            }
            case 23: {
                int end = x1_2.U(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        x1_2.R(parcel, header);
                    } else {
                        field1 = x1_2.B(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // A single boolean under id 1. An empty field run gives false.
                return new AdManagerAdViewOptions(field1);
            }
            case 24: {
                int end = x1_2.U(parcel);
                boolean field1 = false;
                IBinder field2 = null;
                IBinder field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.B(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = x1_2.C(parcel, header);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        field3 = x1_2.C(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // Ids 2 and 3 are both binders from x1_2.C. Their order here decides which one
                // becomes the second and which the third constructor argument.
                return new PublisherAdViewOptions(field1, field2, field3);
            }
            case 25: {
                int end = x1_2.U(parcel);
                String field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                float field6 = 0.0f;
                int field7 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // No id 1 is handled. Decoding starts at id 2 and skips id 1 like an
                        // unknown field.
                        case 2:
                            field2 = x1_2.B(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.B(parcel, header);
                            break;
                        case 4:
                            field4 = x1_2.h(parcel, header);
                            break;
                        case 5:
                            field5 = x1_2.B(parcel, header);
                            break;
                        case 6:
                            // As in case 7, the lone float is read directly after x1_2.X is called
                            // with 4.
                            x1_2.X(parcel, header, 4);
                            field6 = parcel.readFloat();
                            break;
                        case 7:
                            field7 = x1_2.D(parcel, header);
                            break;
                        case 8:
                            field8 = x1_2.B(parcel, header);
                            break;
                        case 9:
                            field9 = x1_2.B(parcel, header);
                            break;
                        case 10:
                            field10 = x1_2.B(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // Nine values in ascending id order from 2 to 10. The float from id 6 is fifth.
                return new zzl(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 26:
                // Decoding is left entirely to the ParcelImpl constructor, which receives the
                // parcel at its current position.
                return new ParcelImpl(parcel);
            case 27: {
                // This branch has no headers or loop bound. Values are read strictly in sequence,
                // so the writing side must emit exactly this order and count of fields.
                BadgeState$State state = new BadgeState$State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = true;
                // Only a, i, k, l, m and q are plain ints. The rest are boxed values read with
                // readSerializable, so each can come back as null.
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                // This read replaces the 255 set above with the parcel's value.
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // The order C, then A, then B is part of the layout. Sorting these lines
                // alphabetically would shift every following value.
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                // The Boolean read here overwrites the true preset, and may set it to null.
                state.t = (Boolean) parcel.readSerializable();
                // The Locale is read near the end, after all boxed Integers and before the final
                // Boolean D.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            }
            case 28: {
                int end = x1_2.U(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = x1_2.h(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = x1_2.h(parcel, header);
                    } else if (fieldId != 3) {
                        x1_2.R(parcel, header);
                    } else {
                        field3 = x1_2.h(parcel, header);
                    }
                }
                x1_2.o(parcel, end);
                // All three values are strings from ids 1 to 3, passed in id order, and any of
                // them may be null.
                return new zza(field1, field2, field3);
            }
            // Every unmatched index lands here, not just 29. A creator built with an out-of-range
            // value therefore decodes zzc.
            default: {
                int end = x1_2.U(parcel);
                boolean field11 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                // Ids 2 to 8 are seven strings, followed by an Intent at id 9, a binder at id 10
                // and a boolean at id 11.
                Intent intent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = x1_2.h(parcel, header);
                            break;
                        case 3:
                            field3 = x1_2.h(parcel, header);
                            break;
                        case 4:
                            field4 = x1_2.h(parcel, header);
                            break;
                        case 5:
                            field5 = x1_2.h(parcel, header);
                            break;
                        case 6:
                            field6 = x1_2.h(parcel, header);
                            break;
                        case 7:
                            field7 = x1_2.h(parcel, header);
                            break;
                        case 8:
                            field8 = x1_2.h(parcel, header);
                            break;
                        case 9:
                            intent = (Intent) x1_2.g(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = x1_2.C(parcel, header);
                            break;
                        case 11:
                            field11 = x1_2.B(parcel, header);
                            break;
                        default:
                            x1_2.R(parcel, header);
                            break;
                    }
                }
                x1_2.o(parcel, end);
                // Arguments follow ids 2 to 11 in order. The boolean from id 11 is last and
                // defaults to false.
                return new zzc(field2, field3, field4, field5, field6, field7, field8, intent, binder, field11);
            }
        }
    }

    /**
     * Array allocation must use the same index table as createFromParcel so that callers receive
     * arrays whose element type matches the decoded objects.
     */
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        // Each branch returns an array of the requested length with every element null. A negative
        // size throws NegativeArraySizeException.
        switch (type) {
            case 0:
                                return new Counter[size];
            case 1:
                                return new Trace[size];
            case 2:
                                return new PerfSession[size];
            case 3:
                                return new Timer[size];
            case 4:
                                return new zzaa[size];
            case 5:
                                return new zzba[size];
            case 6:
                                return new zzbc[size];
            case 7:
                                return new LocationRequest[size];
            case 8:
                                return new zzaf[size];
            case 9:
                                return new zzah[size];
            case 10:
                                return new zzao[size];
            case 11:
                                return new zzbe[size];
            case 12:
                                return new zzbg[size];
            case 13:
                                return new zzoh[size];
            case 14:
                                return new zzom[size];
            case 15:
                                return new zzoo[size];
            case 16:
                                return new zzoq[size];
            case 17:
                                return new zzpl[size];
            case 18:
                                return new zzr[size];
            case 19:
                                return new zaa[size];
            case 20:
                                return new zag[size];
            case 21:
                                return new zai[size];
            case 22:
                                return new zak[size];
            case 23:
                                return new AdManagerAdViewOptions[size];
            case 24:
                                return new PublisherAdViewOptions[size];
            case 25:
                                return new zzl[size];
            case 26:
                                return new ParcelImpl[size];
            case 27:
                                return new BadgeState$State[size];
            case 28:
                                return new zza[size];
            // Unmatched indices allocate zzc arrays, matching createFromParcel's default branch.
            default:
                                return new zzc[size];
        }
    }

    /**
     * Writes a zzbg under ids 2 to 5, the layout case 12 reads. The flags argument i is forwarded
     * only to the nested write of field b.
     */
    public static void writeEvent(zzbg event, Parcel parcel, int i) {
        String str = event.a;
        // The value H1.j0 returns is held and later handed to H1.k0. Every field write must happen
        // between these two calls to fall inside the bound case 12 reads up to.
        int j0 = H1.j0(parcel, 20293);
        H1.d0(parcel, 2, str);
        // Id 3 carries the nested b object, which case 12 decodes as a zzbe.
        H1.c0(parcel, 3, event.b, i);
        H1.d0(parcel, 4, event.c);
        long j = event.d;
        // The long is emitted by calling H1.l0 with id 5 and 8 and then writing the raw long. Case
        // 12 reads it back with x1_2.E under id 5.
        H1.l0(parcel, 5, 8);
        parcel.writeLong(j);
        // This closes the run begun with j0. Nothing written to the parcel after this call belongs
        // to the zzbg.
        H1.k0(parcel, j0);
    }

    /**
     * Writes a zzpl in the layout case 17 reads. Id 5 is never emitted, so on read-back the Float
     * field stays null.
     */
    public static void writeUserAttribute(zzpl attribute, Parcel parcel) {
        int i = attribute.a;
        int j0 = H1.j0(parcel, 20293);
        // The int under id 1 is emitted as H1.l0 with 4 followed by writeInt, which case 17 reads
        // with x1_2.D.
        H1.l0(parcel, 1, 4);
        parcel.writeInt(i);
        H1.d0(parcel, 2, attribute.b);
        // The long under id 3 is always written, even when it is zero.
        long j = attribute.c;
        H1.l0(parcel, 3, 8);
        parcel.writeLong(j);
        Long l = attribute.d;
        // Optional fields are only written when present
        if (l != null) {
            H1.l0(parcel, 4, 8);
            parcel.writeLong(l);
        }
        // Ids 6 and 7 are strings handed to H1.d0 without a null check here, unlike the boxed Long
        // and Double.
        H1.d0(parcel, 6, attribute.e);
        H1.d0(parcel, 7, attribute.f);
        Double d = attribute.g;
        // When the Double is null, no id 8 header is written at all. Case 17 then never sees the
        // id and keeps its null default.
        if (d != null) {
            H1.l0(parcel, 8, 8);
            parcel.writeDouble(d);
        }
        // Closing with the value from j0 ends the field run that case 17's loop walks.
        H1.k0(parcel, j0);
    }
}
