package app.util;

/**
 * This interface represents any entity that contains a count.
 */
public interface Countable {

    /**
     * Get the count.
     *
     * @return the count.
     */
    int getCount();

    /**
     * Set the count.
     * @param count the count.
     */
    void setCount(int count);
}
