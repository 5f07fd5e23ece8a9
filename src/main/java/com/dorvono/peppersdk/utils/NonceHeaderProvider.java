/*
 * A Map of request headers that holds one nonce under "x-pepper-req-nonce", taken from a
 * NonceSupplier once, at construction. Each Map method hands off to a private HashMap, so other
 * headers can be put next to the nonce. equals, hashCode and toString look only at the nonce
 * entry. @Keep stops code shrinking from removing or renaming the class.
 */
package com.dorvono.peppersdk.utils;

import androidx.annotation.Keep;

import functions.NonceSupplier;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import annotation.NonNull;
import annotation.Nullable;

@Keep
public class NonceHeaderProvider implements Map<String, String> {

    /**
     * Capacity 1 fits the single nonce entry that the constructor puts in.
     */
    private final Map<String, String> inner = new HashMap<>(1);

    /**
     * This no-argument overload returns the nonce, or null once that key has been removed or the
     * map cleared.
     */
    public String get() {
        return inner.get("x-pepper-req-nonce");
    }

    @Nullable
    @Override
    public String put(String key, String value) {
        return inner.put(key, value);
    }

    @Nullable
    @Override
    public String remove(@Nullable Object key) {
        return inner.remove(key);
    }

    @Nullable
    @Override
    public String get(@Nullable Object key) {
        return inner.get(key);
    }

    /**
     * The supplier is called exactly once, so a new nonce has to be stored later with set or put.
     */
    public NonceHeaderProvider(NonceSupplier<String> nonceSupplier) {
        set(nonceSupplier.run());
    }

    @Override
    public void clear() {
        inner.clear();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return inner.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return inner.containsValue(value);
    }

    @NonNull
    @Override
    public Set<Entry<String, String>> entrySet() {
        // The key, value and entry views are backed by the inner HashMap, so removing through them
        // removes headers, the nonce included.
        return inner.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonceHeaderProvider)) return false;
        NonceHeaderProvider that = (NonceHeaderProvider) o;
        // Providers with the same nonce are equal even when their other headers differ, and a
        // plain Map with the same entries never equals a provider, because the instanceof check
        // comes first.
        return Objects.equals(get(), that.get());
    }

    @Override
    public int hashCode() {
        return Objects.hash(get());
    }

    @Override
    public boolean isEmpty() {
        return inner.isEmpty();
    }

    @NonNull
    @Override
    public Set<String> keySet() {
        return inner.keySet();
    }

    @Override
    public void putAll(@NonNull Map<? extends String, ? extends String> m) {
        inner.putAll(m);
    }

    /**
     * Replaces the current nonce; put with the same key has the same effect.
     */
    public void set(String value) {
        inner.put("x-pepper-req-nonce", value);
    }

    @Override
    public int size() {
        return inner.size();
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the bare nonce value instead of a listing of the map.
        return get();
    }

    @NonNull
    @Override
    public Collection<String> values() {
        return inner.values();
    }

}
