/*
 * Routes a value or list to one static check among the Long rule classes, chosen by a kind fixed
 * at construction; most scalar kinds expect Long values.
 */
package app.filter.checks;

import java.util.List;

public final class LongPredicate implements validation.ValueCheck, validation.ListCheck {

	/**
	 * Never reassigned after construction.
	 */
	public final int kind;

	public LongPredicate(int kind) {
		this.kind = kind;
	}

	/**
	 * Only kinds 11, 14, 18, 19 and 26 unbox a Double; every other kind, including unlisted ones
	 * such as 9 or 30, unboxes a Long, so a Double there throws ClassCastException. For example
	 * kind 4 with 2000L returns LongRules.isValidTimeout(2000).
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 0: return LongRules.isValidCount((Long) value);
			case 1: return LongRules.isValidDelay((Long) value);
			case 2: return LongRules.isValidInterval((Long) value);
			case 3: return LongRules.isValidLimit((Long) value);
			case 4: return LongRules.isValidTimeout((Long) value);
			case 5: return LongRules.isValidSize((Long) value);
			case 6: return LongRules.isValidDuration((Long) value);
			case 7: return LongRules.isValidPeriod((Long) value);
			case 8: return LongRules.isValidCapacity((Long) value);
			case 11: return LongRules.isValidRate((Double) value);
			case 12: return LongRules.isValidOffset((Long) value);
			case 13: return LongRules.isValidAge((Long) value);
			case 14: return LongLimits.isValidRate((Double) value);
			case 15: return LongLimits.isValidCount((Long) value);
			case 16: return LongLimits.isValidDelay((Long) value);
			case 18: return LongBounds.isValidRate((Double) value);
			case 19: return LongBounds.isValidRatio((Double) value);
			case 20: return LongBounds.isValidCount((Long) value);
			case 21: return LongBounds.isValidDelay((Long) value);
			case 22: return LongBounds.isValidInterval((Long) value);
			case 23: return LongBounds.isValidLimit((Long) value);
			case 26: return LongRanges.isValidRate((Double) value);
			case 27: return LongRanges.isValidCount((Long) value);
			case 28: return LongRanges.isValidDelay((Long) value);
			default: return LongRanges.isValidInterval((Long) value);
		}
	}

	/**
	 * Kinds 9, 10, 17 and 24 have their own list checks; any other kind reaches
	 * LongBounds.isValidEntries.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 9: return LongRules.isValidItems(list);
			case 10: return LongRules.isValidEntries(list);
			case 17: return LongLimits.isValidItems(list);
			case 24: return LongBounds.isValidItems(list);
			default: return LongBounds.isValidEntries(list);
		}
	}
}
