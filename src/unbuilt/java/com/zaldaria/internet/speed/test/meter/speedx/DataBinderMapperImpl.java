import databinding.DataBinderMapper;
import app.binding.CardProgressBinding;
import app.binding.CompactItemBinding;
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
                    }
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
