/*
 * Runs one rule chosen by a kind number fixed when the object is built, forwarding to
 * LongCheckHelperF3, H3 and their nested classes LongCheckNestedX and LongCheckNestedM. Value
 * kinds are 0, 3 to 5 and 8 to 27, and the default reaches LongCheckNestedM. List kinds 1, 2, 6
 * and 7 use F3's entries, items, list and selection rules, and isValid sends any other kind to
 * H3's list rule. Nothing stops a caller from using the wrong interface for a kind.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetTwo implements validation.ValueCheck, validation.ListCheck {
    /**
     * Read by both switches and never reassigned.
     */
    public final int kind;

    /**
     * Only kinds 3 and 20 expect a Double. All other cases, including the default, expect a Long
     * and throw ClassCastException on a Double. For example, kind 16 with 30L calls
     * LongCheckNestedX.isValidDuration(30L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperF3.isValidCount((Long) l);
            // Kinds 1 and 2 are list kinds, so the value cases jump from 0 to 3.
            case 3:
                return LongCheckHelperF3.isValidRatio((Double) l);
            case 4:
                return LongCheckHelperF3.isValidIndex((Long) l);
            case 5:
                return LongCheckHelperF3.isValidLimit((Long) l);
            // Kinds 6 and 7 likewise belong to isValid.
            case 8:
                return LongCheckHelperF3.isValidValue((Long) l);
            case 9:
                return LongCheckHelperF3.isValidSize((Long) l);
            // Kinds 10 to 19 go to the nested LongCheckNestedX rather than to F3 itself.
            case 10:
                return LongCheckHelperF3.LongCheckNestedX.isValidDelay((Long) l);
            case 11:
                return LongCheckHelperF3.LongCheckNestedX.isValidValue((Long) l);
            case 12:
                return LongCheckHelperF3.LongCheckNestedX.isValidTimeout((Long) l);
            case 13:
                return LongCheckHelperF3.LongCheckNestedX.isValidSize((Long) l);
            case 14:
                return LongCheckHelperF3.LongCheckNestedX.isValidCount((Long) l);
            case 15:
                return LongCheckHelperF3.LongCheckNestedX.isValidInterval((Long) l);
            case 16:
                return LongCheckHelperF3.LongCheckNestedX.isValidDuration((Long) l);
            case 17:
                return LongCheckHelperF3.LongCheckNestedX.isValidLimit((Long) l);
            case 18:
                return LongCheckHelperF3.LongCheckNestedX.isValidIndex((Long) l);
            case 19:
                return LongCheckHelperF3.LongCheckNestedX.isValidLength((Long) l);
            case 20:
                return LongCheckHelperH3.isValidRatio((Double) l);
            case 21:
                return LongCheckHelperH3.isValidValue((Long) l);
            case 22:
                return LongCheckHelperH3.isValidIndex((Long) l);
            case 23:
                return LongCheckHelperH3.isValidInterval((Long) l);
            case 24:
                return LongCheckHelperH3.isValidCount((Long) l);
            case 25:
                return LongCheckHelperH3.isValidLimit((Long) l);
            case 26:
                return LongCheckHelperH3.isValidSize((Long) l);
            case 27:
                return LongCheckHelperH3.isValidDelay((Long) l);
            // Kind 28 and any other unmatched kind use LongCheckNestedM's value rule.
            default:
                return LongCheckHelperH3.LongCheckNestedM.isValidValue((Long) l);

        }
    }

    /**
     * The whole List is forwarded unchanged.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 1:
                return LongCheckHelperF3.isValidEntries(list);
            case 2:
                return LongCheckHelperF3.isValidItems(list);
            case 6:
                return LongCheckHelperF3.isValidList(list);
            case 7:
                return LongCheckHelperF3.isValidSelection(list);
            default:
                return LongCheckHelperH3.isValidList(list);

        }
    }

    /**
     * Accepts any kind without checks.
     */
    public LongCheckSetTwo(int i) {
        this.kind = i;
    }
}
