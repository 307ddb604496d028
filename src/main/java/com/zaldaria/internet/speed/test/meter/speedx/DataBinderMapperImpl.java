/*
 * Resolves an inflated layout to its binding class for the data binding runtime. A static block
 * fills INTERNAL_LAYOUT_ID_LOOKUP, turning each of 37 R.layout ids into one LAYOUT_* constant.
 * getDataBinder reads that table, requires the root view to carry a tag, and compares that tag
 * with the one exact string for the layout before building the binding on the view. Most cases
 * pass the whole view to a binding constructor, but wifi_item_style builds its binding here from
 * views gathered by BindingHolder.mapBindings. getLayoutId maps the other way, from a tag string
 * to a layout id through LayoutIdMap, and collectDependencies names the one further mapper this
 * one declares.
 */
package com.zaldaria.internet.speed.test.meter.speedx;
import app.binding.MainScreenBinding;
import app.binding.DetailScreenBinding;
import app.binding.FrameBinding;
import app.binding.FramedImageListBinding;
import app.binding.HistoryItemBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.BindingHolder;
import com.google.android.material.imageview.ShapeableImageView;
import app.binding.ConstrainedListBinding;
import app.binding.ImageGridBinding;
import app.binding.ImageTextItemBinding;

import android.util.SparseIntArray;
import android.view.View;




import app.binding.FragmentContainerBinding;
import app.binding.FramedButtonBinding;
import app.binding.ActionPanelBinding;
import app.binding.FilterScreenBinding;
import app.binding.IconButtonBinding;
import app.binding.ImageDetailBinding;
import app.binding.RadioItemBinding;
import app.binding.SettingsRowBinding;
import app.binding.ThumbnailCardBinding;
import app.binding.CardPairBinding;
import app.binding.DashboardFragmentBinding;
import app.binding.ExpandableItemBinding;
import app.binding.FramedListBinding;
import app.binding.GuidedCardListBinding;
import app.binding.RadioItemBinding2;
import app.binding.ScrollPanelBinding;
import app.binding.ButtonTextPairBinding;
import app.binding.CardProgressItemBinding;
import app.binding.LottieOverlayBinding;
import app.binding.ChartScreenBinding;
import app.binding.FragmentPremiumBinding;
import app.binding.CompactItemBinding;
import app.binding.InfoItemBinding;
import app.binding.ListItemBinding;
import app.binding.NativeAdBinding;

import app.layoutmap.LayoutIdMap;

import app.util.NetworkRequestTracer;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps generated layout resource ids to binding classes through a dense internal id (1 to 37), so
 * that getDataBinder can switch on a small int instead of on resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Sized for the 37 layouts below. SparseIntArray.get returns 0 for a missing key, so 0 is read
     * as "layout not handled by this mapper".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    /**
     * The LAYOUT_* values run without gaps from 1 to 37 and must stay unique and above 0, because
     * 0 is the miss value of the lookup table and each value selects one switch case. A new layout
     * would take 38 and need both a put in the static block and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYINTERSTITAL = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_ADMOBNATIVESMALL3 = 4;

    private static final int LAYOUT_BOTTOMSHEETPRIVACYPOLICY = 5;

    private static final int LAYOUT_FRAGMENTBLACKDAYDIALOGUE = 6;

    private static final int LAYOUT_FRAGMENTBLACKDAYPREMIUM = 7;

    private static final int LAYOUT_FRAGMENTDEFAULTLANGUAGE = 8;

    private static final int LAYOUT_FRAGMENTEXITDIALOGUE = 9;

    private static final int LAYOUT_FRAGMENTGPSPERMISSION = 10;

    private static final int LAYOUT_FRAGMENTHISTORY = 11;

    private static final int LAYOUT_FRAGMENTLANGUAGES = 12;

    private static final int LAYOUT_FRAGMENTNETWORKS = 13;

    private static final int LAYOUT_FRAGMENTNEWPREMIUM = 14;

    private static final int LAYOUT_FRAGMENTNEWPREMIUMSPLASH = 15;

    private static final int LAYOUT_FRAGMENTONBOARD = 16;

    private static final int LAYOUT_FRAGMENTPREMIUMDETAILS = 17;

    private static final int LAYOUT_FRAGMENTPREMIUMDIALOG = 18;

    private static final int LAYOUT_FRAGMENTPREMIUMPURCHASED = 19;

    private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 20;

    private static final int LAYOUT_FRAGMENTRESULT = 21;

    private static final int LAYOUT_FRAGMENTSETTINGS = 22;

    private static final int LAYOUT_FRAGMENTSMALLEXITDIALOG = 23;

    private static final int LAYOUT_FRAGMENTSPEEDTEST = 24;

    private static final int LAYOUT_FRAGMENTSPLASH = 25;

    private static final int LAYOUT_FRAGMENTTERMCONDITION = 26;

    private static final int LAYOUT_FRAGMENTWIFIANALAYZER = 27;

    private static final int LAYOUT_HISTORYITEMSTYLE = 28;

    private static final int LAYOUT_LANGAUGESITEMSPLASHSTYLE = 29;

    private static final int LAYOUT_LANGAUGESITEMSTYLE = 30;

    private static final int LAYOUT_LAYOUTONBOARD_1 = 31;

    private static final int LAYOUT_LAYOUTONBOARD_2 = 32;

    private static final int LAYOUT_LAYOUTONBOARD_3 = 33;

    private static final int LAYOUT_LISTITEMHISTORYRVNATIVEAD = 34;

    private static final int LAYOUT_WIFIITEMSTYLE = 35;

    private static final int LAYOUT_FRAGMENTPREMIUM = 36;

    private static final int LAYOUT_FRAGMENTVPN = 37;

    static {
        // Runs once when the class is loaded, so the table is full before any getDataBinder call
        // reads it. If two puts used the same resource id, the later one would silently replace
        // the earlier. For example, R.layout.fragment_history is stored with value 11, so a later
        // lookup of that id yields 11 and reaches the LAYOUT_FRAGMENTHISTORY case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.activity_interstital, LAYOUT_ACTIVITYINTERSTITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.admob_native_small3, LAYOUT_ADMOBNATIVESMALL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.bottom_sheet_privacy_policy, LAYOUT_BOTTOMSHEETPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_black_day_dialogue, LAYOUT_FRAGMENTBLACKDAYDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_black_day_premium, LAYOUT_FRAGMENTBLACKDAYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_default_language, LAYOUT_FRAGMENTDEFAULTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_exit_dialogue, LAYOUT_FRAGMENTEXITDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_g_p_s__permission_, LAYOUT_FRAGMENTGPSPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_networks, LAYOUT_FRAGMENTNETWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_new_premium, LAYOUT_FRAGMENTNEWPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_new_premium_splash, LAYOUT_FRAGMENTNEWPREMIUMSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_premium_details, LAYOUT_FRAGMENTPREMIUMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_premium_dialog, LAYOUT_FRAGMENTPREMIUMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_premium_purchased, LAYOUT_FRAGMENTPREMIUMPURCHASED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_small_exit_dialog, LAYOUT_FRAGMENTSMALLEXITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_term_condition, LAYOUT_FRAGMENTTERMCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_wifi_analayzer, LAYOUT_FRAGMENTWIFIANALAYZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.history_item_style, LAYOUT_HISTORYITEMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.langauges_item_splash_style, LAYOUT_LANGAUGESITEMSPLASHSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.langauges_item_style, LAYOUT_LANGAUGESITEMSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.layout_onboard_1, LAYOUT_LAYOUTONBOARD_1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.layout_onboard_2, LAYOUT_LAYOUTONBOARD_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.layout_onboard_3, LAYOUT_LAYOUTONBOARD_3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.list_item_history_rv_native_ad, LAYOUT_LISTITEMHISTORYRVNATIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.wifi_item_style, LAYOUT_WIFIITEMSTYLE);
        // fragment_premium and fragment_v_p_n take 36 and 37 after the alphabetically ordered
        // entries, so position in this block does not follow the layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldaria.internet.speed.test.meter.speedx.R.layout.fragment_v_p_n, LAYOUT_FRAGMENTVPN);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call holding only the androidx base-adapters mapper, and the
        // capacity of 1 matches that single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * layoutId arrives as an R.layout id and is translated first, and the component argument is
     * never read. For a handled layout with the right tag, the result is a new binding on view. An
     * unknown layout gives null, and a handled layout with a missing or mismatched tag ends in an
     * exception rather than null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Internal ids start at 1, so a positive value means this mapper handles the layout. A
        // layout id absent from the table, such as one from a library module, gets 0 and goes
        // straight to the null return.
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalLayoutId > 0) {
            // The tag is read once and reused by every case below. It is compared with
            // String.equals, so a tag of any type other than String never matches and leads to the
            // exception.
            final Object tag = view.getTag();
            // This null check runs for every layout in the table before the switch, so it also
            // applies to the two internal ids that have no case below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0", so
            // "layout-land/fragment_history_0" would not match fragment_history and would throw. A
            // mismatch throws IllegalArgumentException with a message from
            // NetworkRequestTracer.buildMessage, given the received tag and a prefix naming the
            // layout. Ids 15 (FRAGMENTNEWPREMIUMSPLASH) and 16 (FRAGMENTONBOARD) have no case, so
            // a tagged view for either falls out of the switch and gets null.
            switch(internalLayoutId) {
                case  LAYOUT_FRAGMENTHISTORY: {
                    if("layout/fragment_history_0".equals(tag)) {
                        return new FramedImageListBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_history is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTRESULT: {
                    if("layout/fragment_result_0".equals(tag)) {
                        return new DetailScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_result is invalid. Received: "));
                }
                case  LAYOUT_HISTORYITEMSTYLE: {
                    if("layout/history_item_style_0".equals(tag)) {
                        return new HistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for history_item_style is invalid. Received: "));
                }
                case  LAYOUT_LISTITEMHISTORYRVNATIVEAD: {
                    if("layout/list_item_history_rv_native_ad_0".equals(tag)) {
                        return new FrameBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for list_item_history_rv_native_ad is invalid. Received: "));
                }
                case  LAYOUT_ADMOBNATIVESMALL3: {
                    if("layout/admob_native_small3_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for admob_native_small3 is invalid. Received: "));
                }
                // The three onboarding pages, ids 31 to 33, each get a different binding class:
                // InfoItemBinding, ListItemBinding and CompactItemBinding.
                case  LAYOUT_LAYOUTONBOARD_1: {
                    if("layout/layout_onboard_1_0".equals(tag)) {
                        return new InfoItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for layout_onboard_1 is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTONBOARD_2: {
                    if("layout/layout_onboard_2_0".equals(tag)) {
                        return new ListItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for layout_onboard_2 is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTONBOARD_3: {
                    if("layout/layout_onboard_3_0".equals(tag)) {
                        return new CompactItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for layout_onboard_3 is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTEXITDIALOGUE: {
                    if("layout/fragment_exit_dialogue_0".equals(tag)) {
                        // The same card as the small exit dialog, with both buttons bound.
                        return new CardProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_exit_dialogue is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTGPSPERMISSION: {
                    // The tag keeps the doubled underscores of the resource name,
                    // "fragment_g_p_s__permission__0", so it must match that name character for
                    // character.
                    if("layout/fragment_g_p_s__permission__0".equals(tag)) {
                        return new ButtonTextPairBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_g_p_s__permission_ is invalid. Received: "));
                }
                // Shares CardProgressItemBinding with fragment_exit_dialogue at id 9, so a change
                // to that class affects both layouts.
                case  LAYOUT_FRAGMENTSMALLEXITDIALOG: {
                    if("layout/fragment_small_exit_dialog_0".equals(tag)) {
                        return new CardProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_small_exit_dialog is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYINTERSTITAL: {
                    if("layout/activity_interstital_0".equals(tag)) {
                        return new LottieOverlayBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for activity_interstital is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETPRIVACYPOLICY: {
                    if("layout/bottom_sheet_privacy_policy_0".equals(tag)) {
                        return new ScrollPanelBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for bottom_sheet_privacy_policy is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDEFAULTLANGUAGE: {
                    if("layout/fragment_default_language_0".equals(tag)) {
                        return new GuidedCardListBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_default_language is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLANGUAGES: {
                    if("layout/fragment_languages_0".equals(tag)) {
                        return new FramedListBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_languages is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
                    if("layout/fragment_privacy_policy_0".equals(tag)) {
                        return new CardPairBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_privacy_policy is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new DashboardFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_settings is invalid. Received: "));
                }
                // The two langauges_item layouts keep that spelling in both the resource name and
                // the tag, and they map to different classes: ExpandableItemBinding here and
                // RadioItemBinding2 below.
                case  LAYOUT_LANGAUGESITEMSPLASHSTYLE: {
                    if("layout/langauges_item_splash_style_0".equals(tag)) {
                        return new ExpandableItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for langauges_item_splash_style is invalid. Received: "));
                }
                case  LAYOUT_LANGAUGESITEMSTYLE: {
                    if("layout/langauges_item_style_0".equals(tag)) {
                        return new RadioItemBinding2(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for langauges_item_style is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTNETWORKS: {
                    if("layout/fragment_networks_0".equals(tag)) {
                        return new ConstrainedListBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_networks is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTWIFIANALAYZER: {
                    if("layout/fragment_wifi_analayzer_0".equals(tag)) {
                        return new ImageGridBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_wifi_analayzer is invalid. Received: "));
                }
                // The only case that wires its binding in this method instead of passing just the
                // view to a constructor.
                case  LAYOUT_WIFIITEMSTYLE: {
                    if("layout/wifi_item_style_0".equals(tag)) {
                        // mapBindings is asked for 5 slots using
                        // ImageTextItemBinding.sViewsWithIds. The casts below expect slot 0 to
                        // hold a ConstraintLayout, slot 1 a ShapeableImageView and slots 2 to 4
                        // TextViews, and a view of another type in a slot throws
                        // ClassCastException.
                        Object[] boundViews = BindingHolder.mapBindings(view, 5, ImageTextItemBinding.sViewsWithIds);
                        // The constructor takes the slots in the order 4, 1, 2, 3, 0 rather than
                        // index order, so a change to the slot layout or to the parameter list
                        // means reordering these arguments together.
                        ImageTextItemBinding binding = new ImageTextItemBinding(view, (TextView) boundViews[4],
                                (ShapeableImageView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[3],
                                (ConstraintLayout) boundViews[0]);
                        // Sets every flag bit right after construction. The value is replaced by
                        // 1L below, before invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        // The string tag has already been checked above, so it is cleared from
                        // container once the binding takes over.
                        binding.container.setTag(null);
                        // Store the binding on its root view under the data binding tag key
                        view.setTag(2131362063, binding);
                        // The write of 1L is made while holding the binding's own monitor, so code
                        // that reads mDirtyFlags under that same lock sees the new value.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        // invalidateAll is called only after both tags and the flags are in place,
                        // and the same binding object is returned.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the wifi_item_style tag differs, before any view mapping or tag
                    // changes above have run.
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for wifi_item_style is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSPEEDTEST: {
                    if("layout/fragment_speed_test_0".equals(tag)) {
                        return new ChartScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_speed_test is invalid. Received: "));
                }
                // FragmentContainerBinding also serves fragment_v_p_n at id 37, so both layouts
                // share one binding class.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new FragmentContainerBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for activity_splash is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new FramedButtonBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_splash is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBLACKDAYDIALOGUE: {
                    if("layout/fragment_black_day_dialogue_0".equals(tag)) {
                        return new ActionPanelBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_black_day_dialogue is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBLACKDAYPREMIUM: {
                    if("layout/fragment_black_day_premium_0".equals(tag)) {
                        return new FilterScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_black_day_premium is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTNEWPREMIUM: {
                    if("layout/fragment_new_premium_0".equals(tag)) {
                        return new SettingsRowBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_new_premium is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPREMIUMDETAILS: {
                    if("layout/fragment_premium_details_0".equals(tag)) {
                        return new ThumbnailCardBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_premium_details is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPREMIUMDIALOG: {
                    if("layout/fragment_premium_dialog_0".equals(tag)) {
                        return new RadioItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_premium_dialog is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPREMIUMPURCHASED: {
                    if("layout/fragment_premium_purchased_0".equals(tag)) {
                        return new IconButtonBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_premium_purchased is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTTERMCONDITION: {
                    if("layout/fragment_term_condition_0".equals(tag)) {
                        return new ImageDetailBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_term_condition is invalid. Received: "));
                }
                // fragment_premium has its own case, separate from the other premium layouts at
                // ids 7, 14, 15 and 17 to 19, of which id 15 has no case.
                case  LAYOUT_FRAGMENTPREMIUM: {
                    if("layout/fragment_premium_0".equals(tag)) {
                        return new FragmentPremiumBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_premium is invalid. Received: "));
                }
                // Last internal id, 37; its tag check and exception follow the same pattern as
                // every other case.
                case  LAYOUT_FRAGMENTVPN: {
                    if("layout/fragment_v_p_n_0".equals(tag)) {
                        // The VPN screen binds no view, so the root-only binding serves it.
                        return new FragmentContainerBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_v_p_n is invalid. Received: "));
                }
            }
        }
        // Reached for a layout id missing from the table and for ids 15 and 16, which the switch
        // does not cover.
        return null;
    }

    /**
     * This overload returns null for every layoutId and never reads views, so this mapper builds
     * no binding from an array of root views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    /**
     * Returns null for every localId, so this mapper gives no name for any id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Turns a tag string into a layout id through LayoutIdMap.layoutIds. 0 means not found, the
     * same miss value that INTERNAL_LAYOUT_ID_LOOKUP returns.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted.
        if (tag == null) {
            return 0;
        }
        // The map value is cast to Integer. A tag absent from the map gives null, which the next
        // line turns into 0 instead of unboxing it.
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
