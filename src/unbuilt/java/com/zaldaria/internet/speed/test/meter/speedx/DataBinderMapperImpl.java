import databinding.DataBinderMapper;
import app.binding.CardProgressBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.TabLayoutBinding;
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
