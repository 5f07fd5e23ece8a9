/*
 * Separates geographic from non-geographic calling codes and regions by the NON_GEO_CODE region
 * marker.
 */
package app.phone.match;

import java.util.List;

import regions.CountryCodeMap;

public final class NonGeoCodes {

  // Region code used for non-geographical entities.
  public static final String NON_GEO_CODE = "001";

  /**
   * Returns false for a code absent from the map, or for one whose region list includes
   * NON_GEO_CODE.
   */
  public static boolean hasGeoRegions(int countryCallingCode) {
    List<String> regionCodes =
        (List<String>) CountryCodeMap.getRegionCodes().get(countryCallingCode);

    return (regionCodes != null) && !regionCodes.contains(NON_GEO_CODE);
  }

  public static boolean isGeoRegion(String regionCode) {
    return !regionCode.equals(NON_GEO_CODE);
  }
}
