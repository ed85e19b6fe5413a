package app.path

/**
 * A dotted path made of name segments; child() gives the path extended by more segments.
 */
class PathBuilder(private val segments: List<String>) {
    fun child(names: List<String>): PathBuilder = PathBuilder(segments + names)

    override fun toString(): String = segments.joinToString(".")
}
