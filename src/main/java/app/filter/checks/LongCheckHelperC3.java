/*
 * Inherits the static CheckRules validators and adds nothing of its own.
 */
package app.filter.checks;

final class LongCheckHelperC3 extends CheckRules {}
