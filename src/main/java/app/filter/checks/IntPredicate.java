/*
 * Routes a value or list to one static check among the Int rule classes, selected by a kind fixed
 * at construction.
 */
package app.filter.checks;

import java.util.List;

public final class IntPredicate implements validation.ValueCheck, validation.ListCheck {

	/**
	 * Final, so one instance always dispatches the same way.
	 */
	public final int kind;

	public IntPredicate(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 0, 1, 6 to 8, 12 to 17, 20 and 28 unbox a Double; the rest, default included, unbox a
	 * Long, and a wrong box type throws ClassCastException. For example kind 9 with 100L returns
	 * IntLimits.isValidDelay(100).
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 0: return IntRules.isValidRate((Double) value);
			case 1: return IntRules.isValidRatio((Double) value);
			case 5: return IntLimits.isValidCount((Long) value);
			case 6: return IntLimits.isValidRate((Double) value);
			case 7: return IntLimits.isValidRatio((Double) value);
			case 8: return IntLimits.isValidFactor((Double) value);
			case 9: return IntLimits.isValidDelay((Long) value);
			case 10: return IntBounds.isValidCount((Long) value);
			case 11: return IntBounds.isValidDelay((Long) value);
			case 12: return IntBounds.isValidRate((Double) value);
			case 13: return IntBounds.isValidRatio((Double) value);
			case 14: return IntBounds.isValidFactor((Double) value);
			case 15: return IntBounds.isValidScale((Double) value);
			case 16: return IntBounds.isValidWeight((Double) value);
			case 17: return IntBounds.isValidShare((Double) value);
			case 18: return IntBounds.isValidInterval((Long) value);
			case 19: return IntBounds.isValidLimit((Long) value);
			case 20: return IntRanges.isValidRate((Double) value);
			case 21: return IntRanges.isValidCount((Long) value);
			case 22: return IntRanges.isValidDelay((Long) value);
			case 23: return IntRanges.isValidInterval((Long) value);
			case 24: return IntRanges.isValidLimit((Long) value);
			case 26: return IntRanges.isValidTimeout((Long) value);
			case 28: return IntThresholds.isValidRate((Double) value);
			default: return IntThresholds.isValidCount((Long) value);
		}
	}

	/**
	 * Kinds 2 to 4 use IntConstraints and IntCriteria, kind 25 IntRanges.isValidItems, and any
	 * other kind IntRanges.isValidEntries.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 2: return IntConstraints.isValidItems(list);
			case 3: return IntCriteria.isValidItems(list);
			case 4: return IntCriteria.isValidEntries(list);
			case 25: return IntRanges.isValidItems(list);
			default: return IntRanges.isValidEntries(list);
		}
	}
}
