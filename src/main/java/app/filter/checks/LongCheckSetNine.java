/*
 * Runs one validator chosen by a kind number that is supplied once and kept. The actual rule is
 * delegated to static helpers such as LongCheckHelperR3b, S3b, T3b and X3 and their nested
 * classes. Value kinds are 0 to 10, 12 to 19, 22 to 28 and the test default. List kinds 11, 20 and
 * 21 each have a case in isValid, which sends anything else to X3's list check. Only the caller's
 * choice of method ties a kind to the right interface.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetNine implements validation.ValueCheck, validation.ListCheck {
    /**
     * Final and public, so callers can read which rule an instance applies.
     */
    public final int kind;

    /**
     * Kinds 8, 14, 15 and 26 need a Double. The remaining cases need a Long, including both
     * DoubleCheckHelperH3 calls. A wrong boxed type throws ClassCastException. For example, kind
     * 24 with 10L calls LongCheckNestedZ.isValidSize(10L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return DoubleCheckHelperH3.isValidCount((Long) l);
            case 1:
                return DoubleCheckHelperH3.isValidValue((Long) l);
            case 2:
                return LongCheckHelperQ3.isValidValue((Long) l);
            case 3:
                return LongCheckHelperQ3.isValidCount((Long) l);
            case 4:
                return LongCheckHelperR3b.isValidLimit((Long) l);
            case 5:
                return LongCheckHelperR3b.isValidValue((Long) l);
            case 6:
                return LongCheckHelperR3b.isValidCount((Long) l);
            case 7:
                return LongCheckHelperR3b.isValidSize((Long) l);
            case 8:
                return LongCheckHelperS3b.isValidRatio((Double) l);
            case 9:
                return LongCheckHelperS3b.isValidValue((Long) l);
            case 10:
                return LongCheckHelperS3b.isValidCount((Long) l);
            // Kind 11 has no value case because it belongs to the list switch.
            case 12:
                return LongCheckHelperS3b.LongCheckNestedG.isValidValue((Long) l);
            case 13:
                return LongCheckHelperS3b.LongCheckNestedG.isValidCount((Long) l);
            case 14:
                return LongCheckHelperT3b.isValidScale((Double) l);
            case 15:
                return LongCheckHelperT3b.isValidRatio((Double) l);
            case 16:
                return LongCheckHelperT3b.isValidSize((Long) l);
            case 17:
                return LongCheckHelperT3b.isValidCount((Long) l);
            case 18:
                return LongCheckHelperT3b.isValidLimit((Long) l);
            case 19:
                return LongCheckHelperT3b.isValidValue((Long) l);
            // Kinds 20 and 21 are list kinds, so the value cases jump from 19 to 22.
            case 22:
                return LongCheckHelperT3b.LongCheckNestedZ.isValidLimit((Long) l);
            case 23:
                return LongCheckHelperT3b.LongCheckNestedZ.isValidValue((Long) l);
            case 24:
                return LongCheckHelperT3b.LongCheckNestedZ.isValidSize((Long) l);
            case 25:
                return LongCheckHelperT3b.LongCheckNestedZ.isValidCount((Long) l);
            case 26:
                return LongCheckHelperX3.isValidRatio((Double) l);
            case 27:
                return LongCheckHelperX3.isValidCount((Long) l);
            // Kind 29 and any other unmatched kind end in X3's Long value check.
            default:
                return LongCheckHelperX3.isValidValue((Long) l);

        }
    }

    /**
     * The list is forwarded as is.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 11:
                return LongCheckHelperS3b.isValidList(list);
            case 20:
                return LongCheckHelperT3b.isValidList(list);
            case 21:
                return LongCheckHelperT3b.isValidSelection(list);
            // Every kind except 11, 20 and 21 goes to X3.isValidList.
            default:
                return LongCheckHelperX3.isValidList(list);

        }
    }

    /**
     * Stores the kind without checking it.
     */
    public LongCheckSetNine(int i) {
        this.kind = i;
    }
}
