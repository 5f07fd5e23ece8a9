/*
 * Runs block while holding this ReentrantLock and returns its result, unlocking in finally even
 * when block throws.
 */
package app.util.lock

import java.util.concurrent.locks.ReentrantLock

inline fun <T> ReentrantLock.withLock(block: () -> T): T {
    try {
        lock()
        return block()
    } finally {
        unlock()
    }
}
