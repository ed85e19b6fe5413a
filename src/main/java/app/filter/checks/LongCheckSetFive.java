/*
 * Maps an integer kind, stored at construction, to a single static validator and calls it, so
 * instances act as reusable value or list checks. Kinds 0 to 10 go to the nested LongCheckNestedV
 * of LongCheckHelperP3. Later value kinds go to the R3, S3, T3, E4, G4 and H4 helpers. List kinds
 * are 16, 17, 18, 22 and 23. LongCheckHelperE4 covers both sides, with value kinds 19 to 21 and
 * list kinds 22 and 23.
 */
package app.filter.checks;

import java.util.List;

public final class LongCheckSetFive implements validation.ValueCheck, validation.ListCheck {
    /**
     * Read on every call to pick the branch; nothing else is stored.
     */
    public final int kind;

    /**
     * Kind 19 is the only case that casts to Double. All other listed kinds cast to Long, so a
     * Double passed for them throws ClassCastException. For example, kind 6 with 3L calls
     * LongCheckNestedV.isValidIndex(3L).
     */
    @Override
    public boolean test(Object l) {
        switch (kind) {
            case 0:
                return LongCheckHelperP3.LongCheckNestedV.isValidOffset((Long) l);
            case 1:
                return LongCheckHelperP3.LongCheckNestedV.isValidLength((Long) l);
            case 2:
                return LongCheckHelperP3.LongCheckNestedV.isValidDelay((Long) l);
            case 3:
                return LongCheckHelperP3.LongCheckNestedV.isValidValue((Long) l);
            case 4:
                return LongCheckHelperP3.LongCheckNestedV.isValidDuration((Long) l);
            case 5:
                return LongCheckHelperP3.LongCheckNestedV.isValidCount((Long) l);
            case 6:
                return LongCheckHelperP3.LongCheckNestedV.isValidIndex((Long) l);
            case 7:
                return LongCheckHelperP3.LongCheckNestedV.isValidLimit((Long) l);
            case 8:
                return LongCheckHelperP3.LongCheckNestedV.isValidAmount((Long) l);
            case 9:
                return LongCheckHelperP3.LongCheckNestedV.isValidSize((Long) l);
            case 10:
                return LongCheckHelperP3.LongCheckNestedV.isValidInterval((Long) l);
            case 11:
                return LongCheckHelperR3.isValidValue((Long) l);
            case 12:
                return LongCheckHelperR3.isValidCount((Long) l);
            case 13:
                return LongCheckHelperS3.isValidValue((Long) l);
            case 14:
                return LongCheckHelperT3.isValidValue((Long) l);
            case 15:
                return LongCheckHelperT3.isValidCount((Long) l);
            case 19:
                return LongCheckHelperE4.isValidRatio((Double) l);
            case 20:
                return LongCheckHelperE4.isValidCount((Long) l);
            case 21:
                return LongCheckHelperE4.isValidValue((Long) l);
            // Kinds 22 and 23 have no case here because they are list kinds.
            case 24:
                return LongCheckHelperG4.LongCheckNestedC.isValidCount((Long) l);
            case 25:
                return LongCheckHelperG4.LongCheckNestedC.isValidValue((Long) l);
            case 26:
                return LongCheckHelperH4.LongCheckNestedH.isValidSize((Long) l);
            case 27:
                return LongCheckHelperH4.LongCheckNestedH.isValidCount((Long) l);
            case 28:
                return LongCheckHelperH4.LongCheckNestedH.isValidValue((Long) l);
            // Kind 29 and every kind not matched above fall through to this Long limit check on
            // LongCheckNestedH.
            default:
                return LongCheckHelperH4.LongCheckNestedH.isValidLimit((Long) l);

        }
    }

    /**
     * Accepts a raw List, so element types are left for the helper to handle.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 16:
                return ListCheckHelperY3.isValidList(list);
            case 17:
                return ListCheckHelperZ3.isValidList(list);
            case 18:
                return ListCheckHelperZ3.isValidSelection(list);
            case 22:
                return LongCheckHelperE4.isValidList(list);
            // Kind 23 and any other unmatched kind use E4's selection check.
            default:
                return LongCheckHelperE4.isValidSelection(list);

        }
    }

    /**
     * The kind is kept as given, with no check on its range.
     */
    public LongCheckSetFive(int i) {
        this.kind = i;
    }
}
