/*
 * Wraps a list of UvmEntry values, written as parcel field id 1. equals and hashCode ignore order
 * and duplicates through mutual containsAll and a HashSet, and a null list matches only another
 * null list. The nested builder collects up to three entries in its own ArrayList and passes that
 * same list to the constructor.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@L3.c_2.a_2(creator = "UvmEntriesCreator")
public class UvmEntries extends L3.a_2 {
    @k.O_2
    public static final Parcelable.Creator<UvmEntries> CREATOR = new UvmEntriesCreator();
    @L3.c_2.c_3(getter = "getUvmEntryList", id = 1)
    @k.Q_2
    public final List uvmEntries;

    @L3.c_2.b_2
    public UvmEntries(@L3.c_2.e_2(id = 1) @k.Q_2 List uvmEntries) {
        // The list is stored as passed, so an object from UvmEntriesBuilder.build shares the
        // builder's list.
        this.uvmEntries = uvmEntries;
    }

    @k.Q_2
    public List<UvmEntry> getUvmEntries() {
        return this.uvmEntries;
    }

    @Override
    public boolean equals(@k.O_2 Object other) {
        if (!(other instanceof UvmEntries)) {
            return false;
        } else {
            UvmEntries entries = (UvmEntries) other;
            // Both null is equal and one null is not; otherwise each list must contain the other,
            // so [x, y] equals [y, x, x].
            return this.uvmEntries == null && entries.uvmEntries == null || this.uvmEntries != null && entries.uvmEntries != null && this.uvmEntries.containsAll(entries.uvmEntries) && entries.uvmEntries.containsAll(this.uvmEntries);
        }
    }

    @Override
    public int hashCode() {
        return J3.x_2.c(new Object[]{this.uvmEntries == null ? null : new HashSet(this.uvmEntries)});
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        L3.b_2.d0(parcel, 1, this.getUvmEntries(), false);
        L3.b_2.b(parcel, headerPosition);
    }

    public static final class UvmEntriesBuilder {
        public final List entries = new ArrayList();

        @k.O_2
        public UvmEntries build() {
            return new UvmEntries(this.entries);
        }

        // at most three entries are allowed
        @k.O_2
        public fido.credential.UvmEntries.UvmEntriesBuilder addEntries(@k.O_2 List<UvmEntry> entries) {
            // The combined size is checked before adding: with two entries held, adding two more
            // gives 4, above 3, so the condition passed to p4.n_2.c is false.
            p4.n_2.c(this.entries.size() + entries.size() <= 3);
            this.entries.addAll(entries);
            return this;
        }

        @k.O_2
        public fido.credential.UvmEntries.UvmEntriesBuilder addEntry(@k.Q_2 UvmEntry entry) {
            // Throws IllegalStateException once three entries are held; a null entry is accepted
            // and added.
            if (this.entries.size() >= 3) {
                throw new IllegalStateException();
            } else {
                this.entries.add(entry);
                return this;
            }
        }
    }
}
