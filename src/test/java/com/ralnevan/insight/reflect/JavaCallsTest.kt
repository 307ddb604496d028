/*
 * Checks that JavaCalls.invokeStatic resolves an overload when one argument is a bare null, and
 * that it returns the call's Int result.
 */
package com.ralnevan.insight.reflect

import org.junit.Assert.assertEquals
import org.junit.Test

class JavaCallsTest {
    @Test
    fun aPlainNullArgumentFitsAnObjectParameter() {
        // Arrays.binarySearch(Object[], int, int, Object) over an empty range: -(0 + 1)
        val found: Int? = JavaCalls.invokeStatic("java.util.Arrays", "binarySearch", arrayOf("a"), 0, 0, null)
        assertEquals(-1, found)
    }
}
