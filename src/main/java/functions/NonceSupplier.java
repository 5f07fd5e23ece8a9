package functions;

/**
 * Supplies a fresh request nonce each time it runs.
 */
public interface NonceSupplier<T> {
    T run();
}
