/*
 * Inherits the static CheckRules validators and adds nothing of its own.
 */
package app.filter.checks;

final class ListCheckHelperY3 extends CheckRules {}
