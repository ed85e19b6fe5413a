/*
 * Selects one validation rule by an integer kind fixed at construction and runs it by delegating
 * to static helper methods, so one class can stand in for many small value and list checks. The
 * object implements both validation.ValueCheck and validation.ListCheck, and callers pick the
 * interface that suits the kind. Kinds 8, 9, 12, 15 and 16 have list routes in isValid, while the
 * rest are value kinds handled by test. Neither method checks that the kind matches the interface
 * being used.
 */
package app.filter.checks;

import java.util.List;

public final class DoubleCheckSetOne implements validation.ValueCheck, validation.ListCheck {
    /**
     * Set once by the constructor and read by both switches; it is the only state, so one instance
     * applies the same rule on every call.
     */
    public final int kind;

    /**
     * The cast in each branch fixes the boxed type the caller must pass: kinds 0 to 7, 11, 13 and
     * 14 need a Long, and kind 10 and kinds 17 to 29 need a Double. A mismatch throws
     * ClassCastException before any helper runs. For example, kind 20 with 0.5 calls
     * DoubleCheckHelperN2.isValidRate(0.5).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperS1.isValidCount((Long) l);
            case 1:
                return LongCheckHelperS1.isValidLimit((Long) l);
            case 2:
                return LongCheckHelperS1.isValidAmount((Long) l);
            case 3:
                return LongCheckHelperS1.isValidInterval((Long) l);
            case 4:
                return LongCheckHelperS1.isValidLength((Long) l);
            case 5:
                return LongCheckHelperS1.isValidTimeout((Long) l);
            case 6:
                return LongCheckHelperS1.isValidSize((Long) l);
            case 7:
                return LongCheckHelperS1.isValidPeriod((Long) l);
            case 10:
                return LongCheckHelperS1.isValidScale((Double) l);
            case 11:
                return LongCheckHelperC2.isValidValue((Long) l);
            case 13:
                return LongCheckHelperD2.isValidCount((Long) l);
            case 14:
                return LongCheckHelperD2.isValidValue((Long) l);
            case 17:
                return DoubleCheckHelperE2.isValidRatio((Double) l);
            case 18:
                return DoubleCheckHelperF2.isValidScale((Double) l);
            case 19:
                return DoubleCheckHelperF2.isValidRatio((Double) l);
            case 20:
                return DoubleCheckHelperN2.isValidRate((Double) l);
            case 21:
                return DoubleCheckHelperN2.isValidRatio((Double) l);
            case 22:
                return DoubleCheckHelperN2.isValidFactor((Double) l);
            case 23:
                return DoubleCheckHelperN2.isValidScale((Double) l);
            case 24:
                return DoubleCheckHelperP2.isValidRatio((Double) l);
            case 25:
                return DoubleCheckHelperP2.isValidFraction((Double) l);
            case 26:
                return DoubleCheckHelperP2.isValidScale((Double) l);
            case 27:
                return DoubleCheckHelperP2.isValidFactor((Double) l);
            case 28:
                return DoubleCheckHelperP2.isValidRate((Double) l);
            // Catches kind 29 and any kind with no case above, including the list kinds, and
            // treats the argument as a Double.
            default:
                return DoubleCheckHelperP2.isValidWeight((Double) l);

        }
    }

    /**
     * Kinds 8, 9, 12 and 15 have their own cases; the raw List goes to the helper untouched.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 8:
                return LongCheckHelperS1.isValidList(list);
            case 9:
                return LongCheckHelperS1.isValidSelection(list);
            case 12:
                return LongCheckHelperC2.isValidList(list);
            case 15:
                return LongCheckHelperD2.isValidList(list);
            // Kind 16 and every other unlisted kind end here.
            default:
                return LongCheckHelperD2.isValidSelection(list);

        }
    }

    /**
     * No range check is made, so an unknown kind silently runs the default rule of whichever
     * method is called.
     */
    public DoubleCheckSetOne(int i) {
        this.kind = i;
    }
}
