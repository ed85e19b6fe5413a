/*
 * Declares a final CheckRules subclass holding two nested final CheckRules subclasses, none adding
 * members.
 */
package app.filter.checks;

final class LongCheckHelperH3 extends CheckRules {
    static final class LongCheckNestedM extends CheckRules {}
    static final class LongCheckNestedN extends CheckRules {}
}
