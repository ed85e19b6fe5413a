/*
 * A holder class, itself extending nothing, wraps one nested final CheckRules subclass without
 * members.
 */
package app.filter.checks;

final class LongCheckHelperG4 {
    static final class LongCheckNestedC extends CheckRules {}
}
