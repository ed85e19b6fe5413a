/*
 * Plain holder classes and sealed variant hierarchies for types, members and expressions, with no
 * behavior: each class only stores its constructor values as read-only properties. These are
 * ordinary classes rather than data classes, so two nodes with equal fields are still unequal
 * under equals. Each sealed variant wraps a Bindings, a Node.Label or a nested Data class, so a
 * when over a variant can be exhaustive.
 */
package model

// Nodes of the type model checked by typecheck.TypeUtils. Scalar fields hold plain values
// (string, number, boolean, char, enum) or anything else that still has to be worked out.

class Bindings(val name: Any?, val owner: Any?)

class Node {
    class Label(val name: Any?)
}

class Name(val name: Any?, val value: Any?)

class Bounds(val name: Name?, val value: Name?)

class Constants(val owner: Any?, val tail: Any?, val extra: Any?, val name: Any?)

class AnnotationRef(val name: Any?, val extra: Any?, val owner: Any?)

class Named(val extra: Any?, val tail: Any?, val value: Any?, val name: Any?)

class Signature(val name: Any?, val value: Any?, val extra: Any?, val tail: Bounds?)

/**
 * Links the other nodes: value is a Named, and tail is a Signature whose own tail is a Bounds of
 * two Names.
 */
class Declaration(val name: Any?, val value: Named?, val extra: Any?, val tail: Signature?, val owner: AnnotationRef?)

class Members(val extra: Any?, val name: Projection?, val value: Projection?)

class TypeDecl(val extra: Any?, val value: Any?, val tail: Any?, val name: Any?, val owner: Any?, val key: Any?)

/**
 * Star holds nothing, so it is a single shared object; Type wraps a label.
 */
sealed class Argument {
    object Star : Argument()
    class Type(val data: Node.Label) : Argument()
}

sealed class Projection {
    class Bounded(val data: Bindings) : Projection()
    class Star(val data: Node.Label) : Projection()
}

sealed class Span {
    class Named(val data: Bindings) : Span()
    class Alias(val data: Node.Label) : Span()
}

/**
 * Has the same shape as Span but is a separate type, so a Span can't be passed where
 * Callable.Constructor.Data expects a BoundsKind.
 */
sealed class BoundsKind {
    class Named(val data: Bindings) : BoundsKind()
    class Alias(val data: Node.Label) : BoundsKind()
}

sealed class Expression {
    class Typed(val data: Bindings) : Expression()
    class Literal(val data: Node.Label) : Expression()
    class Path(val data: Data) : Expression() {
        class Data(val name: Any?, val extra: Bindings?, val owner: Bindings?)
    }
}

sealed class Callable {
    class Resolved(val data: Node.Label) : Callable()
    class Function(val data: Data) : Callable() {
        /**
         * Every field except arguments is untyped, and arguments may be null as well as empty.
         */
        class Data(val name: Any?, val owner: Any?, val extra: Any?, val arguments: List<Argument>?, val flags: Any?, val params: Any?, val result: Any?)
    }
    class Property(val data: Data) : Callable() {
        class Data(val name: Any?, val value: List<Any?>?)
    }
    class Constructor(val data: Data) : Callable() {
        class Data(val name: Span?, val extra: Span?, val owner: List<Any?>?, val value: BoundsKind?)
    }
    class Alias(val data: Data) : Callable() {
        class Data(val name: Any?, val extra: Constants?)
    }
}

sealed class TypeNode {
    class Nullable(val data: Data) : TypeNode() {
        class Data(val name: Any?, val annotation: AnnotationRef?, val extra: Bindings?, val value: Bindings?, val owner: Bindings?)
    }
    class Plain(val data: Data) : TypeNode() {
        class Data(val name: Any?, val annotation: AnnotationRef?, val owner: Bindings?)
    }
}

sealed class TypeRef {
    class Named(val data: Data) : TypeRef() {
        class Data(val name: Any?, val owner: TypeNode?, val extra: AnnotationRef?)
    }
}
