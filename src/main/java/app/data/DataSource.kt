/*
 * Declares a source whose suspending fetch produces an untyped result for onResult.
 */
package app.data

interface DataSource {

    suspend fun fetch(): Any?
    fun onResult(result: Any?)
}
