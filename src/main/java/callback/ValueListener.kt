package callback

/**
 * Receives one value at a time.
 */
fun interface ValueListener<T> {
    fun accept(value: T)
}
