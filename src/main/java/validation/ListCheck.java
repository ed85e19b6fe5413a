package validation;

import java.util.List;

/** Decides whether one list is acceptable. */
public interface ListCheck {
    boolean isValid(List list);
}
