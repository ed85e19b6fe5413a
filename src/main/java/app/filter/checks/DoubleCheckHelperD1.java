/*
 * Inherits the static CheckRules validators and adds nothing of its own.
 */
package app.filter.checks;

final class DoubleCheckHelperD1 extends CheckRules {}
