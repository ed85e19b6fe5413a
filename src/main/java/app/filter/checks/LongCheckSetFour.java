/*
 * Turns an integer kind into a call to one static validator, grouping rules mostly from
 * LongCheckHelperP3 and its nested classes behind the validation.ValueCheck and
 * validation.ListCheck interfaces. test covers kinds 0 to 23 and 26 to 28, and kind 29 via its
 * default. isValid has just two routes: kind 24 goes to P3's list check, and everything else, such
 * as 25, goes to P3's selection check. The default of test reaches LongCheckNestedV, the nested
 * class LongCheckSetFive uses for kinds 0 to 10.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetFour implements validation.ValueCheck, validation.ListCheck {
    /**
     * Chosen at construction and fixed for the instance's lifetime.
     */
    public final int kind;

    /**
     * Only kinds 9 and 26 expect a Double. Every other case casts to Long and throws
     * ClassCastException on a Double. For instance, kind 15 given 2L returns
     * LongCheckHelperP3.isValidLevel(2L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            // Kinds 0 to 5 go to the nested LongCheckNestedN of LongCheckHelperH3, not to H3
            // itself.
            case 0:
                return LongCheckHelperH3.LongCheckNestedN.isValidDelay((Long) l);
            case 1:
                return LongCheckHelperH3.LongCheckNestedN.isValidIndex((Long) l);
            case 2:
                return LongCheckHelperH3.LongCheckNestedN.isValidSize((Long) l);
            case 3:
                return LongCheckHelperH3.LongCheckNestedN.isValidLimit((Long) l);
            case 4:
                return LongCheckHelperH3.LongCheckNestedN.isValidValue((Long) l);
            case 5:
                return LongCheckHelperH3.LongCheckNestedN.isValidCount((Long) l);
            case 6:
                return LongCheckHelperN3.isValidValue((Long) l);
            case 7:
                return LongCheckHelperO3.isValidValue((Long) l);
            case 8:
                return LongCheckHelperO3.isValidCount((Long) l);
            // Kinds 9 through 23 all target top-level static methods of LongCheckHelperP3.
            case 9:
                return LongCheckHelperP3.isValidRatio((Double) l);
            case 10:
                return LongCheckHelperP3.isValidInterval((Long) l);
            case 11:
                return LongCheckHelperP3.isValidCount((Long) l);
            case 12:
                return LongCheckHelperP3.isValidDuration((Long) l);
            case 13:
                return LongCheckHelperP3.isValidValue((Long) l);
            case 14:
                return LongCheckHelperP3.isValidAmount((Long) l);
            case 15:
                return LongCheckHelperP3.isValidLevel((Long) l);
            case 16:
                return LongCheckHelperP3.isValidDelay((Long) l);
            case 17:
                return LongCheckHelperP3.isValidOffset((Long) l);
            case 18:
                return LongCheckHelperP3.isValidSize((Long) l);
            case 19:
                return LongCheckHelperP3.isValidLimit((Long) l);
            case 20:
                return LongCheckHelperP3.isValidIndex((Long) l);
            case 21:
                return LongCheckHelperP3.isValidTimeout((Long) l);
            case 22:
                return LongCheckHelperP3.isValidPeriod((Long) l);
            case 23:
                return LongCheckHelperP3.isValidLength((Long) l);
            case 26:
                return LongCheckHelperP3.isValidScale((Double) l);
            case 27:
                return LongCheckHelperP3.LongCheckNestedU.isValidCount((Long) l);
            case 28:
                return LongCheckHelperP3.LongCheckNestedU.isValidValue((Long) l);
            // Kind 29 and any unmatched kind, including 24 and 25, land here and cast to Long.
            default:
                return LongCheckHelperP3.LongCheckNestedV.isValidTimeout((Long) l);

        }
    }

    @Override
    public boolean isValid(List list) {
        // Kind 24 is the single explicit list case.
        switch (kind) {
            case 24:
                return LongCheckHelperP3.isValidList(list);
            default:
                return LongCheckHelperP3.isValidSelection(list);

        }
    }

    /**
     * No bounds check is made on the kind.
     */
    public LongCheckSetFour(int i) {
        this.kind = i;
    }
}
