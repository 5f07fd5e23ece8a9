/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package app.stats;

import api.Experimental;

import meta.Tagged;

@Experimental
@Tagged
public interface Marker {}
