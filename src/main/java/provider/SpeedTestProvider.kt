package provider

/**
 * Holds the speed test's source with the kind it was asked for; SpeedTestFragment keeps one and
 * nothing reads it yet.
 */
class SpeedTestProvider(val source: Any, val kind: Int)
