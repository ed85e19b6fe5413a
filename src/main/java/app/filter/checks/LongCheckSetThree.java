/*
 * Holds an integer kind chosen at construction and uses it to call one static validator, drawing
 * on LongCheckHelperH1, K1, N1 and S1. test serves value kinds 0, 2 to 4, 7 to 21 and 23 to 28,
 * and its default is the S1 delay check. isValid serves list kinds 1, 5 and 6 and sends any other
 * kind to N1's list check. K1 offers both Double rules (fraction, rate, ratio, weight, scale,
 * factor) and Long rules.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetThree implements validation.ValueCheck, validation.ListCheck {
    /**
     * Fixed for the instance and shared by both methods.
     */
    public final int kind;

    /**
     * Kinds 2, 7, 8, 9, 12, 13, 14 and 23 cast to Double, and the remaining cases cast to Long;
     * the wrong boxed type throws ClassCastException. For instance, kind 19 given 4L calls
     * LongCheckHelperN1.isValidIndex(4L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperH1.isValidValue((Long) l);
            // Kind 1 is a list kind and has no value case.
            case 2:
                return LongCheckHelperK1.isValidFraction((Double) l);
            case 3:
                return LongCheckHelperK1.isValidValue((Long) l);
            // Kinds 5 and 6 have no case here because isValid handles them.
            case 4:
                return LongCheckHelperK1.isValidCount((Long) l);
            case 7:
                return LongCheckHelperK1.isValidRate((Double) l);
            case 8:
                return LongCheckHelperK1.isValidRatio((Double) l);
            case 9:
                return LongCheckHelperK1.isValidWeight((Double) l);
            case 10:
                return LongCheckHelperK1.isValidLimit((Long) l);
            case 11:
                return LongCheckHelperK1.isValidSize((Long) l);
            case 12:
                return LongCheckHelperK1.isValidScale((Double) l);
            case 13:
                return LongCheckHelperK1.isValidFactor((Double) l);
            case 14:
                return LongCheckHelperN1.isValidRatio((Double) l);
            case 15:
                return LongCheckHelperN1.isValidLimit((Long) l);
            case 16:
                return LongCheckHelperN1.isValidDelay((Long) l);
            case 17:
                return LongCheckHelperN1.isValidValue((Long) l);
            case 18:
                return LongCheckHelperN1.isValidCount((Long) l);
            case 19:
                return LongCheckHelperN1.isValidIndex((Long) l);
            case 20:
                return LongCheckHelperN1.isValidSize((Long) l);
            case 21:
                return LongCheckHelperN1.isValidInterval((Long) l);
            // Kind 22 has no value case, since it reaches N1's list check in isValid.
            case 23:
                return LongCheckHelperS1.isValidRatio((Double) l);
            case 24:
                return LongCheckHelperS1.isValidDuration((Long) l);
            case 25:
                return LongCheckHelperS1.isValidValue((Long) l);
            case 26:
                return LongCheckHelperS1.isValidOffset((Long) l);
            case 27:
                return LongCheckHelperS1.isValidLevel((Long) l);
            case 28:
                return LongCheckHelperS1.isValidIndex((Long) l);
            // Kind 29 and other unmatched kinds run S1's Long delay rule.
            default:
                return LongCheckHelperS1.isValidDelay((Long) l);

        }
    }

    /**
     * The list goes to the helper without inspection.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 1:
                return LongCheckHelperH1.isValidList(list);
            case 5:
                return LongCheckHelperK1.isValidSelection(list);
            case 6:
                return LongCheckHelperK1.isValidList(list);
            default:
                return LongCheckHelperN1.isValidList(list);

        }
    }

    /**
     * Any int is stored as the kind.
     */
    public LongCheckSetThree(int i) {
        this.kind = i;
    }
}
