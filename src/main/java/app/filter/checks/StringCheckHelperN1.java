/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class StringCheckHelperN1 extends CheckRules {
    static final class StringCheckNestedH extends CheckRules {}
}
