package validation;

/** Decides whether one value is acceptable. */
public interface ValueCheck {
    boolean test(Object value);
}
