/*
 * Venue-details reply; all of its content lives in SecretDjResponseBase.
 */
package com.elnono.secretdj.api.model.venuedetails;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class VenueDetailsResponse extends SecretDjResponseBase {
}
