package app.annotations;

/** One annotation found on an element. */
public interface AnnotationEntry {
}
