import databinding.DataBinderMapper;
import app.binding.CardProgressBinding;
import app.binding.CompactItemBinding;
import app.binding.DetailScreenBinding;
import app.binding.FrameBinding;
import app.binding.FramedImageListBinding;
import app.binding.HistoryItemBinding;
import app.binding.InfoItemBinding;
import app.binding.ListItemBinding;
import app.binding.NativeAdBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.TabLayoutBinding;
                case  LAYOUT_ADMOBNATIVESMALL3: {
                    if("layout/admob_native_small3_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for admob_native_small3 is invalid. Received: "));
                }
                    }
                }
                    }
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if("layout/fragment_history_0".equals(tag)) {
                        return new FramedImageListBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_history is invalid. Received: "));
                }
                    }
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
                    }
                }
                case  LAYOUT_FRAGMENTRESULT: {
                    if("layout/fragment_result_0".equals(tag)) {
                        return new DetailScreenBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for fragment_result is invalid. Received: "));
                }
                    }
                }
                case  LAYOUT_HISTORYITEMSTYLE: {
                    if("layout/history_item_style_0".equals(tag)) {
                        return new HistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for history_item_style is invalid. Received: "));
                }
                    }
                }
                    }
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
                case  LAYOUT_LISTITEMHISTORYRVNATIVEAD: {
                    if("layout/list_item_history_rv_native_ad_0".equals(tag)) {
                        return new FrameBinding(view);
                    }
                    throw new IllegalArgumentException(NetworkRequestTracer.buildMessage(tag, "The tag for list_item_history_rv_native_ad is invalid. Received: "));
                }
