package app.holder;

public final class ResettableHolder<T> {
    @androidx.annotation.NonNull
    public final Object lock = new Object();
    @androidx.annotation.Nullable
    public T value;

    public ResettableHolder(T value) { this.value = value; }

    // Returns the held value once and clears it
    @androidx.annotation.Nullable
    public final T take() {
        T taken;
        // The lock stops two threads from both reading the value before either clears it. Later
        // calls get null.
        synchronized (lock) {
            taken = value;
            if (taken != null) {
                value = null;
            }
        }
        return taken;
    }
}
