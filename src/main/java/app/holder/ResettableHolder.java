/*
 * Keeps one value behind lock, so take() returns it to the first caller and null to later ones
 * until value is assigned again, because the read and the clear happen in one synchronized block.
 */
package app.holder;

public final class ResettableHolder<T> {
    @bh.l_2
    public final Object lock = new Object();
    @bh.m_2
    public T value;

    public ResettableHolder(T value) { this.value = value; }

    // Returns the held value once and clears it
    @bh.m_2
    public final T take() {
        T taken;
        synchronized (lock) {
            taken = value;
            if (taken != null) {
                value = null;
            }
        }
        return taken;
    }
}
