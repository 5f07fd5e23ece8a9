package scripting

import java.io.File

internal class ResourceRootResolver(private val keyResourcePath: String) {
    private var cachedDepth = -1

    /**
     * Works by climbing ancestor directories of the resource file. Given a class path [keyResourcePath]
     * where the relative path depth is `n` this yields the directory `n` levels above the resource file.
     */
    fun resolveRoot(resourceFile: File): File {
        if (cachedDepth < 0) {
            val relativePath = keyResourcePath.trim('/')
            // Depth equals the number of path segments: "a/b/c.txt" gives 3, so "/r/a/b/c.txt"
            // resolves to "/r". Blank gives 0, returning the file itself.
            cachedDepth = if (keyResourcePath.isBlank()) 0 else relativePath.count { it == '/' } + 1
        }

        var current = resourceFile
        repeat(cachedDepth) { current = current.parentFile }
        return current
    }
}
