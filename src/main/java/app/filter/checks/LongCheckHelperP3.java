/*
 * Declares a final CheckRules subclass holding two nested final CheckRules subclasses, none adding
 * members.
 */
package app.filter.checks;

final class LongCheckHelperP3 extends CheckRules {
    static final class LongCheckNestedU extends CheckRules {}
    static final class LongCheckNestedV extends CheckRules {}
}
