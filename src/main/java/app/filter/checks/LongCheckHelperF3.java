/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class LongCheckHelperF3 extends CheckRules {
    static final class LongCheckNestedX extends CheckRules {}
}
