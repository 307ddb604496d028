/*
 * Kotlin properties of one object; Java callers reach them through getters and setters on its
 * INSTANCE.
 */
package state

/**
 * Phase flags of one speed test: the engine reads and sets them, and the end of a test clears
 * them so the next one starts again from ping.
 */
object SpeedTestState {
    var isPingStarted = false
    var isPingFinished = false
    var isDownloadStarted = false
    var isDownloadFinished = false
    var isUploadStarted = false
    var isUploadFinished = false
    // While set, the end of a test resets the upload gauge and clears it.
    var isSecondaryMeterShown = false
}
