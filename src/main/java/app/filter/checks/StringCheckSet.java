/*
 * Chooses one validator by an int kind set at construction and delegates to static helpers. Only
 * kinds 9, 10 and 13 to 16 take String arguments; the rest take a Long or a Double. test serves
 * kinds 0 to 7, 9, 10, 13 to 26, 28 and its default, calling DoubleCheckHelperF1, nested classes
 * of the M1 and N1 string helpers, and several Long helpers. isValid serves list kinds 8, 11 and
 * 12 and routes anything else to LongCheckHelperT1's list rule.
 */
package app.filter.checks;

import java.util.List;

public final class StringCheckSet implements validation.ValueCheck, validation.ListCheck {
    /**
     * The only state, fixed at construction.
     */
    public final int kind;

    /**
     * Kinds 0, 20 and 28 cast to Double, kinds 9, 10 and 13 to 16 cast to String, and all others,
     * including the default, cast to Long. A mismatched argument throws ClassCastException. For
     * example, kind 14 with a String passes it to StringCheckNestedH.isValidFormat.
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return DoubleCheckHelperF1.isValidRatio((Double) l);
            case 1:
                return DoubleCheckHelperF1.isValidValue((Long) l);
            case 2:
                return DoubleCheckHelperF1.isValidSize((Long) l);
            case 3:
                return DoubleCheckHelperF1.isValidCount((Long) l);
            case 4:
                return DoubleCheckHelperF1.isValidLimit((Long) l);
            case 5:
                return LongCheckHelperK1b.isValidValue((Long) l);
            case 6:
                return LongCheckHelperL1.isValidValue((Long) l);
            case 7:
                return LongCheckHelperL1.isValidCount((Long) l);
            // Kind 8 is the list rule for StringCheckHelperM1, so the value cases skip from 7 to
            // 9.
            case 9:
                return StringCheckHelperM1.StringCheckNestedC.isValidText((String) l);
            case 10:
                return StringCheckHelperM1.StringCheckNestedC.isValidName((String) l);
            // Kinds 11 and 12 go to isValid, while 13 to 16 use the nested StringCheckNestedH.
            case 13:
                return StringCheckHelperN1.StringCheckNestedH.isValidName((String) l);
            case 14:
                return StringCheckHelperN1.StringCheckNestedH.isValidFormat((String) l);
            case 15:
                return StringCheckHelperN1.StringCheckNestedH.isValidText((String) l);
            case 16:
                return StringCheckHelperN1.StringCheckNestedH.isValidPattern((String) l);
            case 17:
                return LongCheckHelperO1.isValidValue((Long) l);
            case 18:
                return LongCheckHelperP1.isValidValue((Long) l);
            case 19:
                return LongCheckHelperP1.isValidCount((Long) l);
            case 20:
                return LongCheckHelperT1.isValidRatio((Double) l);
            case 21:
                return LongCheckHelperT1.isValidCount((Long) l);
            case 22:
                return LongCheckHelperT1.isValidValue((Long) l);
            case 23:
                return LongCheckHelperT1.isValidSize((Long) l);
            case 24:
                return LongCheckHelperT1.isValidDelay((Long) l);
            case 25:
                return LongCheckHelperT1.isValidIndex((Long) l);
            case 26:
                return LongCheckHelperT1.isValidLimit((Long) l);
            // Kind 27 has no case here; it ends up in isValid's default.
            case 28:
                return CheckHelperV1.isValidRatio((Double) l);
            // Kind 29 and any other unmatched kind use CheckHelperV1's Long value rule.
            default:
                return CheckHelperV1.isValidValue((Long) l);

        }
    }

    /**
     * The raw List is passed straight on.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 8:
                return StringCheckHelperM1.isValidList(list);
            case 11:
                return StringCheckHelperN1.isValidSelection(list);
            case 12:
                return StringCheckHelperN1.isValidList(list);
            default:
                return LongCheckHelperT1.isValidList(list);

        }
    }

    /**
     * Stores the kind without checking its range.
     */
    public StringCheckSet(int i) {
        this.kind = i;
    }
}
