package app.phone.match;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
  public LruCache2<String, Pattern> cache;

  public PatternCache(int cacheSize) {
    this.cache = new LruCache2<>(cacheSize);
  }

  public boolean contains(String pattern) {
    return cache.containsKey(pattern);
  }

  /**
   * The lookup and the insert are separate locked calls, so concurrent misses may compile the same
   * pattern twice; either result is equivalent.
   */
  public Pattern cachedPattern(String pattern) {
    Pattern result = cache.get(pattern);
    if (result == null) {
      result = Pattern.compile(pattern);
      cache.put(pattern, result);
    }
    return result;
  }

  /** Simple Least Recently Used implementation */
  public static class LruCache2<K, V> {
    public LinkedHashMap<K, V> map;
    public int capacity;

    /**
     * Access order makes get() count as a use. An initial capacity of 100 gives 134 buckets, and
     * 134 * 0.75 = 100.5, so 100 entries fit without a resize.
     */
    public LruCache2(int capacity) {
      this.capacity = capacity;
      /**
       * Capacity is set to the next integer after applying the HashMap's load factor. This allows
       * the cache to populate up until its set size.
       */
      map = new LinkedHashMap<K, V>(capacity * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                  // This runs after each insert, so the map never holds more than capacity
                  // entries.
                  return size() > LruCache2.this.capacity;
                }
              };
    }

    /**
     * All access is locked because an access-ordered get also reorders the map.
     */
    public synchronized boolean containsKey(K key) {
      return map.containsKey(key);
    }

    public synchronized V get(K key) {
      return map.get(key);
    }

    public synchronized void put(K key, V value) {
      map.put(key, value);
    }
  }
}
