/*
 * Static validators over boxed numbers, strings and lists, each returning false for null. Long
 * checks fall into four bounds: non-negative, positive, 0 to Integer.MAX_VALUE, or 1 to
 * Integer.MAX_VALUE. Double checks are the closed range 0 to 1, non-negative and not infinite, or
 * positive and not infinite. String and list checks require non-empty input; isValidName also
 * rejects blank text, and isValidKeys rejects duplicates.
 */
package app.filter.checks;

import java.util.HashSet;
import java.util.List;

/**
 * The value and list rules that the check helpers share: each rule decides by its name, and null
 * never passes.
 */
class CheckRules {
    /**
     * Null is tested first, and && stops there, so unboxing a null never throws.
     */
    static boolean isValidAge(Long v) { return v != null && v >= 0; }
    /**
     * The upper bound keeps the value within int range: 2147483647 passes, 2147483648 fails.
     */
    static boolean isValidAmount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    /**
     * Same range as isValidCount except 0 fails, so 1 is the smallest capacity that passes.
     */
    static boolean isValidCapacity(Long v) { return v != null && v > 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidDelay(Long v) { return v != null && v >= 0; }
    static boolean isValidDuration(Long v) { return v != null && v >= 0; }
    static boolean isValidEntries(List v) { return v != null && !v.isEmpty(); }
    /**
     * NaN fails because every comparison with it is false; positive infinity is rejected
     * explicitly, and negative infinity already fails v > 0.
     */
    static boolean isValidFactor(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidFormat(String v) { return v != null && !v.isEmpty(); }
    /**
     * Closed range: 0.0 and 1.0 both pass, while 1.5 and -0.1 fail.
     */
    static boolean isValidFraction(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidIndex(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    /**
     * Strictly positive, so 0 fails here but passes isValidDelay and isValidTimeout.
     */
    static boolean isValidInterval(Long v) { return v != null && v > 0; }
    static boolean isValidItems(List v) { return v != null && !v.isEmpty(); }
    /**
     * A HashSet shrinks on duplicates, so [a, b, a] gives 2 against 3 and fails; equality follows
     * each element's equals and hashCode.
     */
    static boolean isValidKeys(List v) { return v != null && !v.isEmpty() && new HashSet<Object>(v).size() == v.size(); }
    static boolean isValidLength(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    /**
     * Overloaded by argument type: the Double form is the 0 to 1 range, and the Long form below is
     * the int range.
     */
    static boolean isValidLevel(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidLevel(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    /**
     * trim strips leading and trailing whitespace, so text of spaces only fails while " a "
     * passes.
     */
    static boolean isValidName(String v) { return v != null && !v.trim().isEmpty(); }
    static boolean isValidOffset(Long v) { return v != null && v >= 0; }
    static boolean isValidPattern(String v) { return v != null && !v.isEmpty(); }
    static boolean isValidPeriod(Long v) { return v != null && v > 0; }
    /**
     * Zero passes here, unlike isValidFactor, isValidScale and isValidWeight.
     */
    static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidSelection(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidShare(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidText(String v) { return v != null && !v.isEmpty(); }
    static boolean isValidTimeout(Long v) { return v != null && v >= 0; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
    static boolean isValidValues(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidWeight(Double v) { return v != null && v > 0 && !v.isInfinite(); }
}
