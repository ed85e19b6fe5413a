/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class MixedConstraints extends CheckRules {
	static final class Extra extends CheckRules {}
}
