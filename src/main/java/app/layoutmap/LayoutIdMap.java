/*
 * Builds a static map once, at class load, whose keys are layout path names ending in "_0" and
 * whose values are integer ids. Seventeen helper calls each hand over two id/name pairs together
 * with the map, and one last pair is put directly as name to Integer. Lookups go by the layout
 * name string.
 */
package app.layoutmap;

import app.util.NetworkRequestTracer;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Keyed by layout name String, with Integer values as the direct put below shows. It is a raw
     * HashMap, so callers get Object back and must cast it.
     */
    public static final HashMap layoutIds;

    static {
        // Capacity 35 matches the entries below: 17 calls with two pairs each plus one single put,
        // 17 × 2 + 1 = 35.
        HashMap hashMap = new HashMap(35);
        layoutIds = hashMap;
        // Arguments go in the order first id, map, first name, second id, second name; keep that
        // order when adding layouts.
        NetworkRequestTracer.putLayoutPair(2131558428, hashMap, "layout/activity_interstital_0", 2131558429, "layout/activity_main_0");
        NetworkRequestTracer.putLayoutPair(2131558430, hashMap, "layout/activity_splash_0", 2131558436, "layout/admob_native_small3_0");
        NetworkRequestTracer.putLayoutPair(2131558438, hashMap, "layout/bottom_sheet_privacy_policy_0", 2131558459, "layout/fragment_black_day_dialogue_0");
        NetworkRequestTracer.putLayoutPair(2131558460, hashMap, "layout/fragment_black_day_premium_0", 2131558461, "layout/fragment_default_language_0");
        NetworkRequestTracer.putLayoutPair(2131558462, hashMap, "layout/fragment_exit_dialogue_0", 2131558463, "layout/fragment_g_p_s__permission__0");
        NetworkRequestTracer.putLayoutPair(2131558464, hashMap, "layout/fragment_history_0", 2131558465, "layout/fragment_languages_0");
        NetworkRequestTracer.putLayoutPair(2131558467, hashMap, "layout/fragment_networks_0", 2131558468, "layout/fragment_new_premium_0");
        NetworkRequestTracer.putLayoutPair(2131558469, hashMap, "layout/fragment_new_premium_splash_0", 2131558470, "layout/fragment_onboard_0");
        NetworkRequestTracer.putLayoutPair(2131558471, hashMap, "layout/fragment_premium_details_0", 2131558472, "layout/fragment_premium_dialog_0");
        NetworkRequestTracer.putLayoutPair(2131558473, hashMap, "layout/fragment_premium_purchased_0", 2131558474, "layout/fragment_privacy_policy_0");
        NetworkRequestTracer.putLayoutPair(2131558475, hashMap, "layout/fragment_result_0", 2131558476, "layout/fragment_settings_0");
        NetworkRequestTracer.putLayoutPair(2131558477, hashMap, "layout/fragment_small_exit_dialog_0", 2131558478, "layout/fragment_speed_test_0");
        NetworkRequestTracer.putLayoutPair(2131558479, hashMap, "layout/fragment_splash_0", 2131558480, "layout/fragment_term_condition_0");
        NetworkRequestTracer.putLayoutPair(2131558481, hashMap, "layout/fragment_wifi_analayzer_0", 2131558482, "layout/history_item_style_0");
        NetworkRequestTracer.putLayoutPair(2131558485, hashMap, "layout/langauges_item_splash_style_0", 2131558486, "layout/langauges_item_style_0");
        NetworkRequestTracer.putLayoutPair(2131558487, hashMap, "layout/layout_onboard_1_0", 2131558488, "layout/layout_onboard_2_0");
        NetworkRequestTracer.putLayoutPair(2131558489, hashMap, "layout/layout_onboard_3_0", 2131558491, "layout/list_item_history_rv_native_ad_0");
        // This entry has no partner, so it is added directly rather than through the pair helper.
        hashMap.put("layout/wifi_item_style_0", Integer.valueOf(2131558614));
    }
}
