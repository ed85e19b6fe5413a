/*
 * Declares a final CheckRules subclass that adds no members of its own.
 */
package app.filter.checks;

final class MixedThresholds extends CheckRules {}
