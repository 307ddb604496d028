/*
 * A process-wide counter; it is held only in memory and starts at 0 each time the process starts.
 */
package rating

/**
 * State of the in-app review request: the result screen asks for a review while [resultCounts] is 0.
 */
object InAppRatingManager {
    var resultCounts = 0
}
