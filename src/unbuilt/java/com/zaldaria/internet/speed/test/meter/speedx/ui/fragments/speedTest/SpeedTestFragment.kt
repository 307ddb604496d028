import provider.SpeedTestProvider
import source.SpeedTestSource
    /**
     * The second argument is passed through as given; nothing in this file reads viewModelProvider
     * again.
     */
    private val viewModelProvider = SpeedTestProvider(SpeedTestSource, 1)
