/*
 * Wraps a family of static validators behind one object whose behaviour is set by an int kind at
 * construction. test routes value kinds 0, 1, 4 to 18 and 20 to 25 to LongCheckHelperC0, F0, G0,
 * DoubleCheckHelperL0 and M0. An unmatched kind falls to LongCheckHelperT0.isValidLimit. isValid
 * routes list kinds 2, 3, 19, 26 and 27, and sends other kinds to ListCheckHelperN0. The C0, L0
 * and M0 helpers supply both value and list rules.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetOne implements validation.ValueCheck, validation.ListCheck {
    /**
     * Fixed per instance; both switch statements read it.
     */
    public final int kind;

    /**
     * Kinds 16, 20 and 21 cast to Double, and all other cases cast to Long, so the boxed type must
     * match the kind or a ClassCastException is thrown. For example, kind 9 given 60L calls
     * LongCheckHelperG0.isValidInterval(60L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperC0.isValidSize((Long) l);
            case 1:
                return LongCheckHelperC0.isValidLimit((Long) l);
            // Kinds 2 and 3 have no case here because isValid handles them.
            case 4:
                return LongCheckHelperF0.isValidValue((Long) l);
            case 5:
                return LongCheckHelperF0.isValidLimit((Long) l);
            case 6:
                return LongCheckHelperF0.isValidCount((Long) l);
            case 7:
                return LongCheckHelperF0.isValidSize((Long) l);
            case 8:
                return LongCheckHelperG0.isValidCount((Long) l);
            case 9:
                return LongCheckHelperG0.isValidInterval((Long) l);
            case 10:
                return LongCheckHelperG0.isValidDelay((Long) l);
            case 11:
                return LongCheckHelperG0.isValidIndex((Long) l);
            case 12:
                return LongCheckHelperG0.isValidValue((Long) l);
            case 13:
                return LongCheckHelperG0.isValidTimeout((Long) l);
            case 14:
                return LongCheckHelperG0.isValidLimit((Long) l);
            case 15:
                return LongCheckHelperG0.isValidSize((Long) l);
            case 16:
                return DoubleCheckHelperL0.isValidRatio((Double) l);
            case 17:
                return DoubleCheckHelperL0.isValidCount((Long) l);
            case 18:
                return DoubleCheckHelperL0.isValidValue((Long) l);
            // Kind 19 is the list check for DoubleCheckHelperL0, so the value cases skip it.
            case 20:
                return DoubleCheckHelperM0.isValidScale((Double) l);
            case 21:
                return DoubleCheckHelperM0.isValidRatio((Double) l);
            case 22:
                return DoubleCheckHelperM0.isValidCount((Long) l);
            case 23:
                return DoubleCheckHelperM0.isValidLimit((Long) l);
            case 24:
                return DoubleCheckHelperM0.isValidValue((Long) l);
            case 25:
                return DoubleCheckHelperM0.isValidSize((Long) l);
            // Any kind without its own case, such as 28, reaches this Long limit check.
            default:
                return LongCheckHelperT0.isValidLimit((Long) l);

        }
    }

    /**
     * The raw List goes straight to the helper.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 2:
                return LongCheckHelperC0.isValidSelection(list);
            case 3:
                return LongCheckHelperC0.isValidList(list);
            case 19:
                return DoubleCheckHelperL0.isValidList(list);
            case 26:
                return DoubleCheckHelperM0.isValidSelection(list);
            case 27:
                return DoubleCheckHelperM0.isValidList(list);
            // All kinds other than 2, 3, 19, 26 and 27 use ListCheckHelperN0.
            default:
                return ListCheckHelperN0.isValidList(list);

        }
    }

    /**
     * The kind is not validated here.
     */
    public LongCheckSetOne(int i) {
        this.kind = i;
    }
}
