/*
 * Picks a validation rule by a kind number stored at construction and calls the matching static
 * helper, mostly from LongCheckHelperC3, D3, E3, DoubleCheckHelperF3 and H3. test covers value
 * kinds 0 to 4, 7, 8, 11 to 16, 18 to 23 and 26 to 28, plus its default. isValid covers list kinds
 * 5, 6, 9, 10, 17 and 24, and any other kind uses E3's selection check. C3 supplies value rules
 * and four list rules: entries, items, selection and list.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetSeven implements validation.ValueCheck, validation.ListCheck {
    /**
     * The only field; it never changes after construction.
     */
    public final int kind;

    /**
     * Kinds 11, 14, 18, 19, 26 and 28 and the default need a Double. The rest need a Long,
     * including DoubleCheckHelperF3.isValidValue at kind 27. A mismatched argument throws
     * ClassCastException. For instance, kind 12 with 500L calls
     * LongCheckHelperC3.isValidDuration(500L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperC3.isValidTimeout((Long) l);
            case 1:
                return LongCheckHelperC3.isValidDelay((Long) l);
            case 2:
                return LongCheckHelperC3.isValidIndex((Long) l);
            case 3:
                return LongCheckHelperC3.isValidInterval((Long) l);
            case 4:
                return LongCheckHelperC3.isValidCount((Long) l);
            // Kinds 5 and 6 belong to the list switch.
            case 7:
                return LongCheckHelperC3.isValidValue((Long) l);
            case 8:
                return LongCheckHelperC3.isValidSize((Long) l);
            case 11:
                return LongCheckHelperC3.isValidRatio((Double) l);
            case 12:
                return LongCheckHelperC3.isValidDuration((Long) l);
            case 13:
                return LongCheckHelperC3.isValidLimit((Long) l);
            case 14:
                return LongCheckHelperD3.isValidRatio((Double) l);
            case 15:
                return LongCheckHelperD3.isValidCount((Long) l);
            case 16:
                return LongCheckHelperD3.isValidValue((Long) l);
            case 18:
                return LongCheckHelperE3.isValidRatio((Double) l);
            case 19:
                return LongCheckHelperE3.isValidScale((Double) l);
            case 20:
                return LongCheckHelperE3.isValidLimit((Long) l);
            case 21:
                return LongCheckHelperE3.isValidValue((Long) l);
            case 22:
                return LongCheckHelperE3.isValidSize((Long) l);
            case 23:
                return LongCheckHelperE3.isValidCount((Long) l);
            case 26:
                return DoubleCheckHelperF3.isValidRatio((Double) l);
            case 27:
                return DoubleCheckHelperF3.isValidValue((Long) l);
            case 28:
                return DoubleCheckHelperH3.isValidScale((Double) l);
            // Kind 29 and any unmatched kind are checked as a Double ratio.
            default:
                return DoubleCheckHelperH3.isValidRatio((Double) l);

        }
    }

    /**
     * Each case hands the whole list to a helper.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 5:
                return LongCheckHelperC3.isValidEntries(list);
            case 6:
                return LongCheckHelperC3.isValidItems(list);
            case 9:
                return LongCheckHelperC3.isValidSelection(list);
            case 10:
                return LongCheckHelperC3.isValidList(list);
            case 17:
                return LongCheckHelperD3.isValidList(list);
            case 24:
                return LongCheckHelperE3.isValidList(list);
            // Kind 25 and all other kinds without a case land here.
            default:
                return LongCheckHelperE3.isValidSelection(list);

        }
    }

    /**
     * Accepts any int as the kind.
     */
    public LongCheckSetSeven(int i) {
        this.kind = i;
    }
}
