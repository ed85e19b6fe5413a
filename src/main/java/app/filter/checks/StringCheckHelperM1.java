/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class StringCheckHelperM1 extends CheckRules {
    static final class StringCheckNestedC extends CheckRules {}
}
