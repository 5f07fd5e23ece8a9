package app.cache

/**
 * In-memory values of one type, kept under string keys for the life of the process.
 */
class CacheData<T> private constructor() {
    private val values = HashMap<String, T>()

    @Synchronized
    fun createIfNotExists(key: String, create: () -> T): T = values.getOrPut(key, create)

    companion object {
        @JvmStatic
        fun <T> factory(type: Class<T>): CacheData<T> = CacheData()
    }
}
