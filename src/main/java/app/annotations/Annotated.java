/*
 * Contract for annotation owners: a reflective AnnotatedElement view, lookup of one entry by path,
 * and a non-null list of entries.
 */
package app.annotations;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Annotated extends app.elements.AnnotationOwner
{
    AnnotatedElement asAnnotatedElement();

    AnnotationEntry findAnnotation(@NotNull app.path.PathBuilder path);

    @NotNull List<AnnotationEntry> getAnnotations();
}
