/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class LongCheckHelperT3b extends CheckRules {
    static final class LongCheckNestedZ extends CheckRules {}
}
