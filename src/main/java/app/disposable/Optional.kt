/*
 * Inline wrapper around a nullable value, with a presence check, mapping and a fallback.
 */
package app.disposable

@JvmInline
value class Optional<T>(val value: T?) {

    fun isPresent(): Boolean = value != null

    fun valueOrNull(): T? = value

    /**
     * If the mapper returns null, the result is empty. An empty input skips the mapper entirely.
     */
    fun <R : Any> map(mapper: (T) -> R?): Optional<R> = if (isPresent()) of(mapper(valueOrNull()!!)) else empty()

    fun orElse(other: T): T = value ?: other

    override fun toString(): String = "Optional.of($value)"

    companion object {
        private val empty = of<Any>(null)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> empty(): Optional<T> = empty as Optional<T>

        @JvmStatic
        fun <T : Any> of(value: T?): Optional<T> = Optional(value)
    }
}
