/*
 * Unit tests for StringCheckSet and DispatchingCallback used as value checks and list checks. Each
 * instance's integer code picks the rule, and the inputs here fall on both sides of each rule's
 * verdict.
 */
package app.filter.checks

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The check sets give the verdict of the rule their kind picks, and a value of the wrong type fails. */
class ChecksTest {
    @Test
    fun valueChecksGiveTheChosenRulesVerdict() {
        assertTrue(StringCheckSet(10).test("Anna"))
        assertFalse(StringCheckSet(10).test("  "))
        assertTrue(StringCheckSet(0).test(0.5))
        assertFalse(StringCheckSet(0).test(1.5))
        // Code 27 rejects both a negative number and null.
        assertFalse(StringCheckSet(27).test(-1L))
        assertFalse(StringCheckSet(27).test(null))
        assertTrue(DispatchingCallback(4).test(5L))
        assertFalse(DispatchingCallback(4).test(0L))
        // A value the chosen rule can't cast raises ClassCastException rather than returning
        // false.
        assertThrows(ClassCastException::class.java) { StringCheckSet(9).test(5L) }
        assertThrows(ClassCastException::class.java) { DispatchingCallback(0).test(5L) }
    }

    @Test
    fun listChecksGiveTheChosenRulesVerdict() {
        assertFalse(StringCheckSet(8).isValid(emptyList<Any>()))
        assertTrue(StringCheckSet(8).isValid(listOf(1)))
        assertTrue(DispatchingCallback(9).isValid(listOf(1, 2)))
        // Code 9 rejects a list with a repeated element.
        assertFalse(DispatchingCallback(9).isValid(listOf(1, 1)))
    }
}
