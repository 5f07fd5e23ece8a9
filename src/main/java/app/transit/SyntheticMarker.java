package app.transit;

/** Marker type that selects the builder's constructor of {@link EmoneyReadinessRequest}. */
public final class SyntheticMarker {}
