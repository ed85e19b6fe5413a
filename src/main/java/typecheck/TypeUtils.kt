/*
 * Provides two parallel families of nullable extension functions over the model types: predicates
 * (is*, isPlain*) that test each field with Checks.isValid or the stricter Checks.isValidStrict,
 * and equality functions (same*, isSameArg) that compare two values field by field with
 * Checks.sameValue or Checks.sameItems. A field that is itself a model type is handed to that
 * type's own function, so one call on a Declaration or Callable walks down through Signature,
 * Bounds, Name, AnnotationRef and the other nested parts. Every predicate returns true for a null
 * receiver. The functions keep no state, so they can be called in any order.
 */
package typecheck

import checks.Checks
import model.AnnotationRef
import model.Argument
import model.Bindings
import model.Bounds
import model.BoundsKind
import model.Callable
import model.Constants
import model.Declaration
import model.Expression
import model.Members
import model.Name
import model.Named
import model.Node
import model.Projection
import model.Signature
import model.Span
import model.TypeDecl
import model.TypeNode
import model.TypeRef

/**
 * Star arguments pass without any check and a null argument counts as plain, so only Argument.Type
 * has its name tested.
 */
fun Argument?.isPlainProjection(): Boolean = when (this) {
    null, is Argument.Star -> true
    is Argument.Type -> Checks.isValid(data.name)
}

/**
 * The let result is a non-null Boolean, so the elvis supplies true only when the receiver itself
 * is null, never when a check fails.
 */
fun Bindings?.isSimpleBindings(): Boolean = this?.let { Checks.isValid(it.name) && Checks.isValid(it.owner) } ?: true

fun Node.Label?.isSimpleLabel(): Boolean = this?.let { Checks.isValid(it.name) } ?: true

/**
 * Bounded projections need both owner and name to pass the strict check, while Star only needs its
 * name to pass the lenient one.
 */
fun Projection?.isSimpleProjection(): Boolean = when (this) {
    null -> true
    is Projection.Bounded -> Checks.isValidStrict(data.owner) && Checks.isValidStrict(data.name)
    is Projection.Star -> Checks.isValid(data.name)
}

/**
 * Both parts are Name values, so each is checked by isSimpleName, which also accepts a null Name.
 */
fun Bounds?.isSimpleBounds(): Boolean = this?.let { it.name.isSimpleName() && it.value.isSimpleName() } ?: true

fun Span?.isPlainSpan(): Boolean = when (this) {
    null -> true
    is Span.Named -> Checks.isValid(data.name) && Checks.isValid(data.owner)
    is Span.Alias -> Checks.isValid(data.name)
}

fun BoundsKind?.isPlainBoundsKind(): Boolean = when (this) {
    null -> true
    is BoundsKind.Named -> Checks.isValid(data.name) && Checks.isValid(data.owner)
    is BoundsKind.Alias -> Checks.isValid(data.name)
}

/**
 * The tail is a Bounds, so this check descends through isSimpleBounds into two isSimpleName
 * checks.
 */
fun Signature?.isSimpleSignature(): Boolean = this?.let { Checks.isValid(it.name) && Checks.isValid(it.value) && Checks.isValid(it.extra) && it.tail.isSimpleBounds() } ?: true

/**
 * Nullable checks three Bindings fields and Plain checks one. In both cases the name must pass the
 * strict check.
 */
fun TypeNode?.isSimpleTypeNode(): Boolean = when (this) {
    null -> true
    is TypeNode.Nullable -> Checks.isValidStrict(data.name) && data.annotation.isSimpleAnnotation() && data.extra.isSimpleBindings() && data.value.isSimpleBindings() && data.owner.isSimpleBindings()
    is TypeNode.Plain -> Checks.isValidStrict(data.name) && data.annotation?.isSimpleAnnotation() != false && data.owner.isSimpleBindings()
}

fun Expression?.isSimpleExpression(): Boolean = when (this) {
    null -> true
    is Expression.Typed -> Checks.isValid(data.owner) && Checks.isValid(data.name)
    is Expression.Literal -> Checks.isValidStrict(data.name)
    is Expression.Path -> Checks.isValidStrict(data.name) && Checks.isValidStrict(data.extra?.owner) && Checks.isValidStrict(data.extra?.name) && Checks.isValidStrict(data.owner?.owner) && Checks.isValidStrict(data.owner?.name)
}

fun AnnotationRef?.isSimpleAnnotation(): Boolean = this?.let { Checks.isValid(it.name) && Checks.isValid(it.extra) && Checks.isValid(it.owner) } ?: true

/**
 * extra is checked strictly, and name and value are Projection values checked through
 * isSimpleProjection.
 */
fun Members?.isSimpleMembers(): Boolean = this?.let { Checks.isValidStrict(it.extra) && it.name.isSimpleProjection() && it.value.isSimpleProjection() } ?: true

/**
 * The both-null case short-circuits to true. If only one side is null, the safe calls feed null
 * for that side into each Checks.sameValue, so the result then depends on how sameValue compares
 * null with a value.
 */
fun Constants?.sameConstants(other: Constants?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.owner, other?.owner) && Checks.sameValue(this?.tail, other?.tail) && Checks.sameValue(this?.extra, other?.extra) && Checks.sameValue(this?.name, other?.name))

/**
 * For the sealed Callable type the two values must be the same subtype. A null receiver matches
 * only a null other.
 */
fun Callable?.sameCallable(other: Callable?): Boolean {
    return when (this) {
        null -> other == null
        is Callable.Resolved -> other is Callable.Resolved && Checks.sameValue(data.name, other.data.name)
        is Callable.Function -> {
            // A null argument list is replaced by an empty one, so a Function with null arguments
            // equals one with an empty list.
            val arguments = data.arguments ?: emptyList()
            if (other !is Callable.Function || !Checks.sameValue(data.name, other.data.name) || !Checks.sameValue(data.owner, other.data.owner) || !Checks.sameValue(data.extra, other.data.extra)) {
                return false
            }
            val otherArguments = other.data.arguments ?: emptyList()
            // The size check must come before the indexed loop, or otherArguments[index] could go
            // out of bounds when the other list is shorter.
            if (arguments.size != otherArguments.size) {
                return false
            }
            // Arguments are compared pairwise by position
            arguments.forEachIndexed { index, argument ->
                if (!argument.isSameArg(otherArguments[index])) {
                    // forEachIndexed is inline, so this return leaves sameCallable itself. For
                    // example, [Star, Type(a)] against [Type(a), Star] fails at index 0.
                    return false
                }
            }
            // flags, params and result are compared only after every argument has matched.
            Checks.sameValue(data.flags, other.data.flags) && Checks.sameValue(data.params, other.data.params) && Checks.sameValue(data.result, other.data.result)
        }
        is Callable.Property -> other is Callable.Property && Checks.sameValue(data.name, other.data.name) && Checks.sameItems(data.value, other.data.value)
        is Callable.Constructor -> other is Callable.Constructor && data.name.sameSpan(other.data.name) && data.extra.sameSpan(other.data.extra) && Checks.sameItems(data.owner, other.data.owner) && data.value.sameBoundsKind(other.data.value)
        is Callable.Alias -> other is Callable.Alias && Checks.sameValue(data.name, other.data.name) && data.extra.sameConstants(other.data.extra)
    }
}

/**
 * Same null handling as sameConstants. The nested parts are compared by their own same*
 * functions.
 */
fun Declaration?.sameDeclaration(other: Declaration?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.name, other?.name) && this?.value.sameNamed(other?.value) && Checks.sameValue(this?.extra, other?.extra) && this?.tail.sameSignature(other?.tail) && this?.owner.sameAnnotation(other?.owner))

/**
 * Compares the same four fields that isSimpleNamed checks, with the same null handling as
 * sameConstants.
 */
fun Named?.sameNamed(other: Named?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.extra, other?.extra) && Checks.sameValue(this?.tail, other?.tail) && Checks.sameValue(this?.value, other?.value) && Checks.sameValue(this?.name, other?.name))

/**
 * Two Names are equal when both name and value match.
 */
fun Name?.sameName(other: Name?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.name, other?.name) && Checks.sameValue(this?.value, other?.value))

/**
 * Named is the only TypeRef subtype. Its owner is compared through sameTypeNode and its extra
 * through sameAnnotation.
 */
fun TypeRef?.sameTypeRef(other: TypeRef?): Boolean = when (this) {
    null -> other == null
    is TypeRef.Named -> other is TypeRef.Named && Checks.sameValue(data.name, other.data.name) && data.owner.sameTypeNode(other.data.owner) && data.extra.sameAnnotation(other.data.extra)
}

/**
 * All six fields, including key, must match.
 */
fun TypeDecl?.sameTypeDecl(other: TypeDecl?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.extra, other?.extra) && Checks.sameValue(this?.value, other?.value) && Checks.sameValue(this?.tail, other?.tail) && Checks.sameValue(this?.name, other?.name) && Checks.sameValue(this?.owner, other?.owner) && Checks.sameValue(this?.key, other?.key))

/**
 * Any two Star arguments are equal, and Type arguments are compared by name only.
 */
fun Argument?.isSameArg(other: Argument?): Boolean = when (this) {
    null -> other == null
    is Argument.Star -> other is Argument.Star
    is Argument.Type -> other is Argument.Type && Checks.sameValue(data.name, other.data.name)
}

/**
 * Same null handling as sameConstants, applied to name and owner.
 */
fun Bindings?.sameBindings(other: Bindings?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.name, other?.name) && Checks.sameValue(this?.owner, other?.owner))

/**
 * Labels are compared by name alone.
 */
fun Node.Label?.sameLabel(other: Node.Label?): Boolean = (this == null && other == null) || Checks.sameValue(this?.name, other?.name)

fun Projection?.sameProjection(other: Projection?): Boolean = when (this) {
    null -> other == null
    is Projection.Bounded -> other is Projection.Bounded && Checks.sameValue(data.owner, other.data.owner) && Checks.sameValue(data.name, other.data.name)
    is Projection.Star -> other is Projection.Star && Checks.sameValue(data.name, other.data.name)
}

/**
 * The name and value parts are compared with sameName, so a one-sided null Bounds passes null
 * Names into sameName.
 */
fun Bounds?.sameBounds(other: Bounds?): Boolean = (this == null && other == null) || (this?.name.sameName(other?.name) && this?.value.sameName(other?.value))

fun Span?.sameSpan(other: Span?): Boolean = when (this) {
    null -> other == null
    is Span.Named -> other is Span.Named && Checks.sameValue(data.name, other.data.name) && Checks.sameValue(data.owner, other.data.owner)
    is Span.Alias -> other is Span.Alias && Checks.sameValue(data.name, other.data.name)
}

/**
 * Has the same shape as sameSpan: Named compares name and owner, Alias compares only name.
 */
fun BoundsKind?.sameBoundsKind(other: BoundsKind?): Boolean = when (this) {
    null -> other == null
    is BoundsKind.Named -> other is BoundsKind.Named && Checks.sameValue(data.name, other.data.name) && Checks.sameValue(data.owner, other.data.owner)
    is BoundsKind.Alias -> other is BoundsKind.Alias && Checks.sameValue(data.name, other.data.name)
}

/**
 * The tail is compared through sameBounds, which in turn compares two Names.
 */
fun Signature?.sameSignature(other: Signature?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.name, other?.name) && Checks.sameValue(this?.value, other?.value) && Checks.sameValue(this?.extra, other?.extra) && this?.tail.sameBounds(other?.tail))

/**
 * Plain nodes carry no extra or value bindings, so only annotation and owner are compared besides
 * the name.
 */
fun TypeNode?.sameTypeNode(other: TypeNode?): Boolean = when (this) {
    null -> other == null
    is TypeNode.Nullable -> other is TypeNode.Nullable && Checks.sameValue(data.name, other.data.name) && data.annotation.sameAnnotation(other.data.annotation) && data.extra.sameBindings(other.data.extra) && data.value.sameBindings(other.data.value) && data.owner.sameBindings(other.data.owner)
    is TypeNode.Plain -> other is TypeNode.Plain && Checks.sameValue(data.name, other.data.name) && data.annotation.sameAnnotation(other.data.annotation) && data.owner.sameBindings(other.data.owner)
}

/**
 * Path's nested extra and owner are reached through safe calls, so a Path missing extra on one
 * side is compared as null against the other side's fields.
 */
fun Expression?.sameExpression(other: Expression?): Boolean = when (this) {
    null -> other == null
    is Expression.Typed -> other is Expression.Typed && Checks.sameValue(data.owner, other.data.owner) && Checks.sameValue(data.name, other.data.name)
    is Expression.Literal -> other is Expression.Literal && Checks.sameValue(data.name, other.data.name)
    is Expression.Path -> other is Expression.Path && Checks.sameValue(data.name, other.data.name) &&
        Checks.sameValue(data.extra?.owner, other.data.extra?.owner) && Checks.sameValue(data.extra?.name, other.data.extra?.name) &&
        Checks.sameValue(data.owner?.owner, other.data.owner?.owner) && Checks.sameValue(data.owner?.name, other.data.owner?.name)
}

fun AnnotationRef?.sameAnnotation(other: AnnotationRef?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.name, other?.name) && Checks.sameValue(this?.extra, other?.extra) && Checks.sameValue(this?.owner, other?.owner))

/**
 * The name and value Projections are compared through sameProjection, so each must be the same
 * subtype on both sides.
 */
fun Members?.sameMembers(other: Members?): Boolean = (this == null && other == null) || (Checks.sameValue(this?.extra, other?.extra) && this?.name.sameProjection(other?.name) && this?.value.sameProjection(other?.value))

/**
 * All four fields use the lenient check, unlike isSimpleNamed, where every field must pass the
 * strict one.
 */
fun Constants?.isSimpleConstants(): Boolean = this?.let { Checks.isValid(it.owner) && Checks.isValid(it.tail) && Checks.isValid(it.extra) && Checks.isValid(it.name) } ?: true

/**
 * Function arguments may be null, because the null-safe all yields null, which is not false, and
 * each present argument must pass isPlainProjection.
 */
fun Callable?.isSimpleCallable(): Boolean = when (this) {
    null -> true
    is Callable.Resolved -> Checks.isValid(data.name)
    is Callable.Function -> Checks.isValid(data.name) && Checks.isValid(data.owner) && Checks.isValid(data.extra) && (data.arguments?.all { it.isPlainProjection() } != false) && Checks.isValid(data.flags) && Checks.isValid(data.params) && Checks.isValid(data.result)
    is Callable.Property -> Checks.isValid(data.name) && Checks.areItemsValid(data.value)
    is Callable.Constructor -> data.name.isPlainSpan() && data.extra.isPlainSpan() && Checks.areItemsValid(data.owner) && data.value.isPlainBoundsKind()
    is Callable.Alias -> Checks.isValid(data.name) && data.extra.isSimpleConstants()
}

/**
 * Only name is checked strictly here. The nested Named, Signature and AnnotationRef are checked by
 * their own predicates.
 */
fun Declaration?.isSimpleDeclaration(): Boolean = this?.let { Checks.isValidStrict(it.name) && it.value.isSimpleNamed() && Checks.isValid(it.extra) && it.tail.isSimpleSignature() && it.owner.isSimpleAnnotation() } ?: true

/**
 * Every field must pass the strict check.
 */
fun Named?.isSimpleNamed(): Boolean = this?.let { Checks.isValidStrict(it.extra) && Checks.isValidStrict(it.tail) && Checks.isValidStrict(it.value) && Checks.isValidStrict(it.name) } ?: true

/**
 * Both fields are checked leniently, so a Name that would fail isValidStrict can still pass here.
 */
fun Name?.isSimpleName(): Boolean = this?.let { Checks.isValid(it.name) && Checks.isValid(it.value) } ?: true

/**
 * The nested TypeNode goes through isSimpleTypeNode, which also accepts null.
 */
fun TypeRef?.isSimpleTypeRef(): Boolean = when (this) {
    null -> true
    is TypeRef.Named -> Checks.isValid(data.name) && data.owner.isSimpleTypeNode() && data.extra.isSimpleAnnotation()
}

/**
 * owner and key must pass the strict check, while the other four fields pass with the lenient one.
 */
fun TypeDecl?.isSimpleTypeDecl(): Boolean = this?.let { Checks.isValid(it.extra) && Checks.isValid(it.value) && Checks.isValid(it.tail) && Checks.isValid(it.name) && Checks.isValidStrict(it.owner) && Checks.isValidStrict(it.key) } ?: true
