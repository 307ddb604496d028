import app.callbacks.SpeedTestCallback
                    else -> {

                        // When offline nothing happens here; there is no navigation fallback.
                        if (fragment.serviceContainer.getNetworkChecker().isConnected()) {
                            fragment.serviceContainer.getInterstitialManager().observe(fragment.activity,
                                SpeedTestCallback(19,fragment))

                        }
                    }
