package checks

/**
 * Field checks for the type model: a field is plain when it holds a string, number, boolean, char
 * or enum value. isValid lets an absent field pass, isValidStrict requires it.
 */
object Checks {
    private fun isPlain(value: Any?): Boolean =
        value is String || value is Number || value is Boolean || value is Char || value is Enum<*>

    fun isValid(value: Any?): Boolean = value == null || isPlain(value)

    fun isValidStrict(value: Any?): Boolean = isPlain(value)

    fun sameValue(first: Any?, second: Any?): Boolean = first == second

    fun sameItems(first: List<Any?>?, second: List<Any?>?): Boolean = first == second

    fun areItemsValid(items: List<Any?>?): Boolean = items == null || items.all { isValid(it) }
}
