package app.transit;

/** Parameter type that selects the builder's constructor of {@link SavePassesRequest}. */
public final class SavePassesRequestMarker {}
