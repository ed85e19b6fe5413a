/*
 * Abstract base with no members that marks subclasses as app.elements.Element implementations.
 */
package app.annotations;

public abstract class AnnotatedBase implements app.elements.Element
{
}
