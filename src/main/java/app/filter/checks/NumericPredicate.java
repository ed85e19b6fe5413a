/*
 * Routes a value or list to one static check among the Numeric rule classes, chosen by a kind
 * fixed at construction.
 */
package app.filter.checks;

import java.util.List;

public final class NumericPredicate implements validation.ListCheck, validation.ValueCheck {

	/**
	 * Fixed selector; unmatched values take the default branches.
	 */
	public final int kind;

	public NumericPredicate(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 3 to 8, 12, 13, 20 to 23 and 28 unbox a Long; all others, including the default, unbox
	 * a Double, so an unlisted kind such as 25 expects a Double and throws ClassCastException on a
	 * Long. For example kind 28 with 7L returns NumericConstraints.isValidCount(7).
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 1: return NumericRules.isValidRate((Double) value);
			case 2: return NumericRules.isValidRatio((Double) value);
			case 3: return NumericRules.isValidCount((Long) value);
			case 4: return NumericRules.isValidDelay((Long) value);
			case 5: return NumericRules.isValidInterval((Long) value);
			case 6: return NumericRules.isValidLimit((Long) value);
			case 7: return NumericRules.isValidTimeout((Long) value);
			case 8: return NumericRules.isValidSize((Long) value);
			case 11: return NumericLimits.isValidRate((Double) value);
			case 12: return NumericLimits.isValidCount((Long) value);
			case 13: return NumericLimits.isValidDelay((Long) value);
			case 15: return NumericBounds.isValidRate((Double) value);
			case 16: return NumericRanges.isValidRate((Double) value);
			case 17: return NumericRanges.isValidRatio((Double) value);
			case 18: return NumericThresholds.isValidRate((Double) value);
			case 19: return NumericThresholds.isValidRatio((Double) value);
			case 20: return NumericThresholds.isValidCount((Long) value);
			case 21: return NumericThresholds.isValidDelay((Long) value);
			case 22: return NumericThresholds.isValidInterval((Long) value);
			case 23: return NumericThresholds.isValidLimit((Long) value);
			case 26: return NumericConstraints.isValidRate((Double) value);
			case 27: return NumericConstraints.isValidRatio((Double) value);
			case 28: return NumericConstraints.isValidCount((Long) value);
			default: return NumericConstraints.isValidFactor((Double) value);
		}
	}

	/**
	 * Kind 0 reads LongRanges.isValidItems rather than a Numeric class; kinds 9, 10, 14 and 24 use
	 * Numeric list checks, and any other kind NumericThresholds.isValidEntries.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 0: return LongRanges.isValidItems(list);
			case 9: return NumericRules.isValidItems(list);
			case 10: return NumericRules.isValidEntries(list);
			case 14: return NumericLimits.isValidItems(list);
			case 24: return NumericThresholds.isValidItems(list);
			default: return NumericThresholds.isValidEntries(list);
		}
	}
}
