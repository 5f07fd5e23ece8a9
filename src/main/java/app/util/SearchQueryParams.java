package app.util;

import java.util.HashMap;

/**
 * Parameters to configure a search query.
 * <p>
 * {@link Builder#setSearch(String)},
 * {@link Builder#setLatitude(double)},
 * {@link Builder#setLongitude(double)},
 * {@link Builder#setStartKey(String)},
 * {@link Builder#setServices(String)},
 * {@link Builder#setTags(String)},
 * {@link Builder#setLimit(int)}
 */
public class SearchQueryParams {

    /**
     * Holds no state itself; the parameters live in Builder.
     */
    public SearchQueryParams() {
    }

    /**
     * Builder class to set parameters of a search query.
     *
     * @see SearchQueryParams
     */
    public static class Builder {
        public static final String KEY_SEARCH = "search";
        public static final String KEY_LAT = "lat";
        public static final String KEY_LONG = "long";
        public static final String KEY_START_KEY = "startKey";
        public static final String KEY_LIMIT = "limit";
        public static final String KEY_SERVICES = "services";
        public static final String KEY_TAGS = "tags";
        public static final String KEY_FAVOURITES = "favourites";

        /**
         * -5000 marks limit, latitude and longitude as unset. That value is never sent, and it
         * lies outside every valid latitude and longitude.
         */
        public int limit = -5000;
        /**
         * Null marks a string parameter as unset. An empty string is still sent.
         */
        public String startKey = null;
        public String search = null;
        public double latitude = -5000.0;
        public double longitude = -5000.0;
        public String services = null;
        public String tags = null;

        /**
         * False means the favourites parameter is left out entirely.
         */
        public boolean favourites = false;

        public Builder() {
        }

        /**
         * A search string for the query.
         *
         * @param search the search string.
         */
        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        /**
         * Set the <b>lat</b>itude parameter to the query filter.
         *
         * @param latitude latitude in the range <i>[-90, +90]</i>.
         */
        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Set the <b>long</b>itude parameter to the query filter.
         *
         * @param longitude longitude in the range <i>[-180, +180]</i>.
         */
        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Key from which to start search query.
         *
         * @param startKey the start key.
         */
        public Builder setStartKey(String startKey) {
            this.startKey = startKey;
            return this;
        }

        /**
         * Set the max number of records to return.
         *
         * @param limit the limit to apply to the query.
         */
        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The services to reduce the search to.
         */
        public void setServices(String services) {
            this.services = services;
        }

        /**
         * Search tags to reduce the search.
         */
        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * @param favourites show only favourites.
         */
        public void setFavourites(boolean favourites) {
            this.favourites = favourites;
        }

        /**
         * Convert the set fields into a map of query parameters.
         *
         * @return the query parameters.
         */
        public HashMap<String, String> toQueryMap() {
            // The map's iteration order is unspecified.
            HashMap<String, String> params = new HashMap<>();
            // The limit is capped at 100, so setLimit(250) sends "100". Other values pass through
            // unchanged, so -1 sends "-1".
            if (this.limit != -5000)
                params.put(KEY_LIMIT, String.valueOf(Math.min(this.limit, 100)));
            if (this.startKey != null)
                params.put(KEY_START_KEY, this.startKey);
            if (this.search != null)
                params.put(KEY_SEARCH, this.search);
            // Formatted with String.valueOf, so 51.5 becomes "51.5" and 0.0001 becomes "1.0E-4".
            if (this.latitude != -5000.0)
                params.put(KEY_LAT, String.valueOf(this.latitude));
            if (this.longitude != -5000.0)
                params.put(KEY_LONG, String.valueOf(this.longitude));
            if (this.services != null)
                params.put(KEY_SERVICES, this.services);
            if (this.tags != null)
                params.put(KEY_TAGS, this.tags);
            // Sent only as "true"; false is never sent.
            if (this.favourites)
                params.put(KEY_FAVOURITES, "true");
            return params;
        }
    }
}
