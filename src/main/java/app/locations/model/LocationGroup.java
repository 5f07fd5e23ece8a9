/*
 * Serializable value that holds a group's key, display name, enabled flag, count and tag list.
 */
package app.locations.model;

import com.dorvono.peppersdk.model.locations.LocationsTag;

import java.io.Serializable;
import java.util.List;

public class LocationGroup implements Serializable {
    public final String key;
    public final String name;
    public final boolean enabled;
    /**
     * count is stored apart from tagList, so nothing ties it to the list's size.
     */
    public final int count;

    public final List<LocationsTag> tagList;

    /**
     * Stores the list reference as passed, without copying it, so later changes made by the caller
     * show through getTags.
     */
    public LocationGroup(String key, String name, boolean enabled, int count, List<LocationsTag> tagList) {
        this.key = key;
        this.name = name;
        this.enabled = enabled;
        this.count = count;
        this.tagList = tagList;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<LocationsTag> getTags() {
        return tagList;
    }
}
