import databinding.DataBinderMapper;
import app.binding.ActionPanelBinding;
import app.binding.CardPairBinding;
import app.binding.CardProgressBinding;
import app.binding.ChartScreenBinding;
import app.binding.CompactItemBinding;
import app.binding.DashboardFragmentBinding;
import app.binding.ExpandableItemBinding;
import app.binding.FilterScreenBinding;
import app.binding.FramedListBinding;
import app.binding.GuidedCardListBinding;
import app.binding.IconButtonBinding;
import app.binding.ImageDetailBinding;
import app.binding.InfoItemBinding;
import app.binding.ListItemBinding;
import app.binding.NativeAdBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.RadioItemBinding;
import app.binding.RadioItemBinding2;
import app.binding.ScrollPanelBinding;
import app.binding.SettingsRowBinding;
import app.binding.TabLayoutBinding;
import app.binding.ThumbnailCardBinding;
                case  LAYOUT_ADMOBNATIVESMALL3: {
                    if("layout/admob_native_small3_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for admob_native_small3 is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETPRIVACYPOLICY: {
                    if("layout/bottom_sheet_privacy_policy_0".equals(tag)) {
                        return new ScrollPanelBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for bottom_sheet_privacy_policy is invalid. Received: "));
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
                case  LAYOUT_FRAGMENTNEWPREMIUM: {
                    if("layout/fragment_new_premium_0".equals(tag)) {
                        return new SettingsRowBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_new_premium is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTNEWPREMIUMSPLASH: {
                    if("layout/fragment_new_premium_splash_0".equals(tag)) {
                        return new ProfileHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_new_premium_splash is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTONBOARD: {
                    if("layout/fragment_onboard_0".equals(tag)) {
                        return new TabLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_onboard is invalid. Received: "));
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
                case  LAYOUT_FRAGMENTSPEEDTEST: {
                    if("layout/fragment_speed_test_0".equals(tag)) {
                        return new ChartScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_speed_test is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTTERMCONDITION: {
                    if("layout/fragment_term_condition_0".equals(tag)) {
                        return new ImageDetailBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_term_condition is invalid. Received: "));
                }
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
