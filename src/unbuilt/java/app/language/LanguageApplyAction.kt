                val components = fragment.components
                // The presenter is shown only when available, and the delayed step is scheduled
                // whether or not it appears.
                if (components.availability().isAvailable()) {
                    components.presenter().show(fragment.requireActivity(), ActionListener(2))
                }
