/*
 * A holder class, itself extending nothing, wraps one nested final CheckRules subclass without
 * members.
 */
package app.filter.checks;

final class LongCheckHelperH4 {
    static final class LongCheckNestedH extends CheckRules {}
}
