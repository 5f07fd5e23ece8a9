/*
 * Places-nearby reply; everything it carries comes from SecretDjResponseBase.
 */
package com.elnono.secretdj.api.model.placesnearby;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class PlacesNearbyResponse extends SecretDjResponseBase {
}
