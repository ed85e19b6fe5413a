/*
 * Selects one of thirty branches by a kind number fixed at construction and forwards the argument
 * to a static helper from LongCheckHelperT0, U0, Z0, A1, DoubleCheckHelperD1 or F1. Unlike the
 * other check sets here, it implements only validation.ValueCheck, so it has no list rules and all
 * kinds are served by test. Kinds 0 to 28 have explicit cases, and the default serves 29 and any
 * other value.
 */
package app.filter.checks;

public final class LongCheckSetSix implements validation.ValueCheck {
    /**
     * Read by test on each call and set only in the constructor.
     */
    public final int kind;

    /**
     * Kind 26 and the default take a Double, while kinds 0 to 25, 27 and 28 take a Long; a
     * mismatch throws ClassCastException. For example, kind 18 with 250L returns
     * LongCheckHelperA1.isValidDelay(250L).
     */
    @Override
    public final boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperT0.isValidCount((Long) l);
            case 1:
                return LongCheckHelperT0.isValidValue((Long) l);
            case 2:
                return LongCheckHelperU0.isValidCount((Long) l);
            case 3:
                return LongCheckHelperU0.isValidValue((Long) l);
            case 4:
                return LongCheckHelperU0.isValidSize((Long) l);
            case 5:
                return LongCheckHelperU0.isValidDelay((Long) l);
            case 6:
                return LongCheckHelperU0.isValidIndex((Long) l);
            case 7:
                return LongCheckHelperU0.isValidLimit((Long) l);
            case 8:
                return LongCheckHelperZ0.isValidSize((Long) l);
            case 9:
                return LongCheckHelperZ0.isValidDelay((Long) l);
            case 10:
                return LongCheckHelperZ0.isValidLimit((Long) l);
            case 11:
                return LongCheckHelperZ0.isValidIndex((Long) l);
            case 12:
                return LongCheckHelperZ0.isValidValue((Long) l);
            case 13:
                return LongCheckHelperZ0.isValidCount((Long) l);
            // Kinds 14 to 25 all route to LongCheckHelperA1, with one method per kind.
            case 14:
                return LongCheckHelperA1.isValidDuration((Long) l);
            case 15:
                return LongCheckHelperA1.isValidCount((Long) l);
            case 16:
                return LongCheckHelperA1.isValidLimit((Long) l);
            case 17:
                return LongCheckHelperA1.isValidValue((Long) l);
            case 18:
                return LongCheckHelperA1.isValidDelay((Long) l);
            case 19:
                return LongCheckHelperA1.isValidInterval((Long) l);
            case 20:
                return LongCheckHelperA1.isValidIndex((Long) l);
            case 21:
                return LongCheckHelperA1.isValidAmount((Long) l);
            case 22:
                return LongCheckHelperA1.isValidLength((Long) l);
            case 23:
                return LongCheckHelperA1.isValidOffset((Long) l);
            case 24:
                return LongCheckHelperA1.isValidTimeout((Long) l);
            case 25:
                return LongCheckHelperA1.isValidSize((Long) l);
            // DoubleCheckHelperD1 takes a Double for its ratio rule but Longs for its value and
            // count rules.
            case 26:
                return DoubleCheckHelperD1.isValidRatio((Double) l);
            case 27:
                return DoubleCheckHelperD1.isValidValue((Long) l);
            case 28:
                return DoubleCheckHelperD1.isValidCount((Long) l);
            // Kind 29 and every other unmatched kind, negative ones included, run
            // DoubleCheckHelperF1.isValidScale on a Double.
            default:
                return DoubleCheckHelperF1.isValidScale((Double) l);

        }
    }

    /**
     * No check is made on the kind; unexpected values fall to the default.
     */
    public LongCheckSetSix(int i) {
        this.kind = i;
    }
}
