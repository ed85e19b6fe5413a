/*
 * Inherits the static CheckRules validators and adds nothing of its own.
 */
package app.filter.checks;

final class ListCheckHelperZ3 extends CheckRules {}
