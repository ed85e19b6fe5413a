/*
 * Declares a final CheckRules subclass that adds no members of its own.
 */
package app.filter.checks;

final class LongCheckHelperO3 extends CheckRules {}
