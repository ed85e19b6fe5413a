/*
 * Routes a value or list to one static check spread across the Mixed rule classes, including the
 * nested MixedConstraints.Extra, chosen by a kind fixed at construction.
 */
package app.filter.checks;

import java.util.List;

public final class MixedPredicate implements validation.ListCheck, validation.ValueCheck {

	/**
	 * Selector for both methods; an unmatched value takes each method's default branch.
	 */
	public final int kind;

	public MixedPredicate(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 1, 2, 14 to 17 and 28 unbox a Double; all other kinds, default included, unbox a Long,
	 * and a wrong box type throws ClassCastException. For example kind 24 with 250L returns
	 * MixedConstraints.Extra.isValidDelay(250).
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 1: return MixedRules.isValidRate((Double) value);
			case 2: return MixedRules.isValidRatio((Double) value);
			case 3: return MixedRules.isValidCount((Long) value);
			case 4: return MixedRules.isValidDelay((Long) value);
			case 5: return MixedRules.isValidInterval((Long) value);
			case 6: return MixedRules.isValidLimit((Long) value);
			case 11: return MixedLimits.isValidCount((Long) value);
			case 12: return MixedBounds.isValidCount((Long) value);
			case 13: return MixedBounds.isValidDelay((Long) value);
			case 14: return MixedRanges.isValidRate((Double) value);
			case 15: return MixedThresholds.isValidRate((Double) value);
			case 16: return MixedThresholds.isValidRatio((Double) value);
			case 17: return MixedConstraints.isValidRate((Double) value);
			case 18: return MixedConstraints.isValidCount((Long) value);
			case 20: return MixedConstraints.isValidDelay((Long) value);
			case 21: return MixedConstraints.isValidInterval((Long) value);
			case 23: return MixedConstraints.Extra.isValidCount((Long) value);
			case 24: return MixedConstraints.Extra.isValidDelay((Long) value);
			case 25: return MixedConstraints.Extra.isValidInterval((Long) value);
			case 26: return MixedConstraints.Extra.isValidLimit((Long) value);
			case 27: return MixedConstraints.Extra.isValidTimeout((Long) value);
			case 28: return MixedCriteria.isValidRate((Double) value);
			default: return MixedCriteria.isValidCount((Long) value);
		}
	}

	/**
	 * Kind 0 uses MixedConditions, kinds 7 to 10 the four MixedRules list checks, kind 19
	 * MixedConstraints.isValidItems, and any other kind MixedConstraints.isValidEntries.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 0: return MixedConditions.isValidItems(list);
			case 7: return MixedRules.isValidItems(list);
			case 8: return MixedRules.isValidEntries(list);
			case 9: return MixedRules.isValidValues(list);
			case 10: return MixedRules.isValidKeys(list);
			case 19: return MixedConstraints.isValidItems(list);
			default: return MixedConstraints.isValidEntries(list);
		}
	}
}
