/*
 * Count owner contract whose single method reports an int count.
 */
package app.annotations;

public interface Countable extends   app.elements.CountOwner
{
    int count();
}
