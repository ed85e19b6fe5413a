/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.elements;

public interface CountOwner {
}
