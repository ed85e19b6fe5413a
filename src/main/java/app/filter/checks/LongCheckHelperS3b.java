/*
 * Declares a final CheckRules subclass holding one nested final CheckRules subclass; neither adds
 * members.
 */
package app.filter.checks;

final class LongCheckHelperS3b extends CheckRules {
    static final class LongCheckNestedG extends CheckRules {}
}
