/*
 * Dispatches on a kind number fixed at construction to one of many static validators, letting one
 * final class serve as either a value check or a list check. test handles kinds 1 to 15, 22 to 24
 * and 26 to 28 directly, and kind 29 through its default. isValid handles kinds 0 and 16 to 21
 * directly, and kind 25 through its default. LongCheckHelperA0 links the two halves, serving value
 * kinds 22 to 24 as well as the list default.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetEight implements validation.ListCheck, validation.ValueCheck {
    /**
     * The sole state; it is final, so an instance cannot switch rules after creation.
     */
    public final int kind;

    /**
     * Kinds 1, 2, 3, 22, 26 and 27 cast the argument to Double, and the other listed kinds cast to
     * Long; passing the other boxed type throws ClassCastException. For example, kind 13 with 7L
     * runs LongCheckHelperR0.isValidCount(7L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 1:
                return DoubleCheckHelperG0.isValidRatio((Double) l);
            case 2:
                return DoubleCheckHelperH0.isValidRatio((Double) l);
            case 3:
                return DoubleCheckHelperH0.isValidScale((Double) l);
            case 4:
                return LongCheckHelperM0.isValidValue((Long) l);
            case 5:
                return LongCheckHelperN0.isValidValue((Long) l);
            case 6:
                return LongCheckHelperN0.isValidCount((Long) l);
            case 7:
                return LongCheckHelperO0.isValidValue((Long) l);
            case 8:
                return LongCheckHelperP0.isValidCount((Long) l);
            case 9:
                return LongCheckHelperP0.isValidValue((Long) l);
            case 10:
                return LongCheckHelperQ0.isValidCount((Long) l);
            case 11:
                return LongCheckHelperQ0.isValidValue((Long) l);
            case 12:
                return LongCheckHelperR0.isValidSize((Long) l);
            case 13:
                return LongCheckHelperR0.isValidCount((Long) l);
            case 14:
                return LongCheckHelperR0.isValidLimit((Long) l);
            case 15:
                return LongCheckHelperR0.isValidValue((Long) l);
            case 22:
                return LongCheckHelperA0.isValidRatio((Double) l);
            case 23:
                return LongCheckHelperA0.isValidCount((Long) l);
            case 24:
                return LongCheckHelperA0.isValidValue((Long) l);
            case 26:
                return LongCheckHelperC0.isValidScale((Double) l);
            case 27:
                return LongCheckHelperC0.isValidRatio((Double) l);
            case 28:
                return LongCheckHelperC0.isValidCount((Long) l);
            // Reached by kind 29 and by any kind without a case here, such as the list kinds, and
            // expects a Long.
            default:
                return LongCheckHelperC0.isValidValue((Long) l);

        }
    }

    /**
     * No element inspection happens in this class; the whole list is passed on.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 0:
                return ListCheckHelperD0.isValidList(list);
            case 16:
                return ListCheckHelperS0.isValidList(list);
            case 17:
                return ListCheckHelperT0.isValidSelection(list);
            case 18:
                return ListCheckHelperT0.isValidList(list);
            case 19:
                return ListCheckHelperY0.isValidList(list);
            case 20:
                return ListCheckHelperZ0b.isValidList(list);
            case 21:
                return ListCheckHelperZ0b.isValidSelection(list);
            // Kind 25, or any kind not listed in this switch, lands here.
            default:
                return LongCheckHelperA0.isValidList(list);

        }
    }

    /**
     * Any int is accepted; the switches decide what an unexpected kind does.
     */
    public LongCheckSetEight(int i) {
        this.kind = i;
    }
}
