/*
 * Builds small model nodes by hand and asserts the result of the simple-node predicates and of the
 * same-node comparisons for each case.
 */
package typecheck

import model.AnnotationRef
import model.Argument
import model.Bindings
import model.Callable
import model.Expression
import model.Node
import model.TypeNode
import model.TypeRef
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The isX checks pass nodes made of plain values only; the sameX checks compare nodes variant and field by field. */
class TypeUtilsTest {
    /**
     * Builds a Function whose arguments follow names: null becomes Star, and any other value
     * becomes a Type wrapping a Label of that value.
     */
    private fun function(vararg names: Any?) =
        Callable.Function(Callable.Function.Data("f", null, 1, names.map { if (it == null) Argument.Star else Argument.Type(Node.Label(it)) }, true, 'c', null))

    @Test
    fun simpleChecksPassOnlyPlainFields() {
        assertTrue(function(null, "x").isSimpleCallable())
        // A list as a label value is not plain, so the whole callable fails the check.
        assertFalse(function(null, listOf("x")).isSimpleCallable())
        assertTrue(Expression.Path(Expression.Path.Data("p", Bindings("a", 1), Bindings("o", 'n'))).isSimpleExpression())
        // A null first Bindings fails the check even though every other field is plain.
        assertFalse(Expression.Path(Expression.Path.Data("p", null, Bindings("o", 'n'))).isSimpleExpression())
        val plain = TypeNode.Plain(TypeNode.Plain.Data("n", AnnotationRef("a", null, null), null))
        assertTrue(TypeRef.Named(TypeRef.Named.Data("t", plain, null)).isSimpleTypeRef())
        // An arbitrary Any as the annotation's first value makes the enclosing TypeRef non-simple.
        val odd = TypeNode.Plain(TypeNode.Plain.Data("n", AnnotationRef(Any(), null, null), null))
        assertFalse(TypeRef.Named(TypeRef.Named.Data("t", odd, null)).isSimpleTypeRef())
    }

    @Test
    fun sameChecksCompareVariantAndFields() {
        assertTrue(function(null, "x").sameCallable(function(null, "x")))
        assertFalse(function(null, "x").sameCallable(function(null, "y")))
        // A different argument count alone makes two functions differ.
        assertFalse(function(null, "x").sameCallable(function(null)))
        assertFalse(Callable.Resolved(Node.Label("f")).sameCallable(function()))
        assertTrue(Expression.Literal(Node.Label(2)).sameExpression(Expression.Literal(Node.Label(2))))
        assertFalse(Expression.Literal(Node.Label(2)).sameExpression(Expression.Typed(Bindings(2, null))))
    }
}
