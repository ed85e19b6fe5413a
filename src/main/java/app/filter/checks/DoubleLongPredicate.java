/*
 * Forwards a single value or a list to one static check in the DoubleLong rule classes, chosen by
 * a kind fixed at construction, so one class stands in for many small predicates.
 */
package app.filter.checks;

import java.util.List;

public final class DoubleLongPredicate implements validation.ValueCheck, validation.ListCheck {

	/**
	 * Selector shared by both methods; it never changes after construction.
	 */
	public final int kind;

	public DoubleLongPredicate(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 15 to 17 and 21 to 26 unbox a Long; every other kind, unlisted ones included, unboxes
	 * a Double, and a wrong box type throws ClassCastException. For example kind 22 with 30L calls
	 * DoubleLongThresholds.isValidDelay(30), while kind 18 falls to
	 * DoubleLongConstraints.isValidRate.
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 0: return DoubleLongRules.isValidRate((Double) value);
			case 1: return DoubleLongRules.isValidRatio((Double) value);
			case 2: return DoubleLongLimits.isValidRate((Double) value);
			case 3: return DoubleLongLimits.isValidRatio((Double) value);
			case 4: return DoubleLongLimits.isValidFactor((Double) value);
			case 5: return DoubleLongLimits.isValidScale((Double) value);
			case 6: return DoubleLongBounds.isValidRate((Double) value);
			case 7: return DoubleLongBounds.isValidRatio((Double) value);
			case 8: return DoubleLongBounds.isValidFactor((Double) value);
			case 9: return DoubleLongBounds.isValidScale((Double) value);
			case 10: return DoubleLongBounds.isValidWeight((Double) value);
			case 11: return DoubleLongBounds.isValidShare((Double) value);
			case 12: return DoubleLongBounds.isValidFraction((Double) value);
			case 13: return DoubleLongBounds.isValidLevel((Double) value);
			case 14: return DoubleLongRanges.isValidRate((Double) value);
			case 15: return DoubleLongRanges.isValidCount((Long) value);
			case 16: return DoubleLongRanges.isValidDelay((Long) value);
			case 17: return DoubleLongRanges.isValidInterval((Long) value);
			case 19: return DoubleLongThresholds.isValidRate((Double) value);
			case 20: return DoubleLongThresholds.isValidRatio((Double) value);
			case 21: return DoubleLongThresholds.isValidCount((Long) value);
			case 22: return DoubleLongThresholds.isValidDelay((Long) value);
			case 23: return DoubleLongThresholds.isValidInterval((Long) value);
			case 24: return DoubleLongThresholds.isValidLimit((Long) value);
			case 25: return DoubleLongThresholds.isValidTimeout((Long) value);
			case 26: return DoubleLongThresholds.isValidSize((Long) value);
			default: return DoubleLongConstraints.isValidRate((Double) value);
		}
	}

	/**
	 * Only kinds 18 and 27 have their own list checks; every other kind reaches
	 * DoubleLongThresholds.isValidEntries.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 18: return DoubleLongRanges.isValidItems(list);
			case 27: return DoubleLongThresholds.isValidItems(list);
			default: return DoubleLongThresholds.isValidEntries(list);
		}
	}
}
