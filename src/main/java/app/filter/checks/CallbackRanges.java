/*
 * Holds only Extra, which inherits the CheckRules validators unchanged.
 */
package app.filter.checks;

final class CallbackRanges {
	static final class Extra extends CheckRules {}
}
