/*
 * Binder interface for a single map: its camera, shapes, overlays, listeners and lifecycle. Camera
 * changes arrive as Z3.d_2 values, such as those from CameraUpdateFactoryDelegate, through
 * moveCamera or animateCamera. Shapes and overlays are added from option objects and come back as
 * s4 handles. ProjectionDelegate and UiSettingsDelegate are fetched through getProjection and
 * getUiSettings, and the lifecycle calls pass Bundles for saved state. Every method declares
 * RemoteException, so each call site must handle it.
 */
package app.maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public interface GoogleMapDelegate extends IInterface {
  @k.O_2
  CameraPosition getCameraPosition() throws RemoteException;

  float getMaxZoomLevel() throws RemoteException;

  float getMinZoomLevel() throws RemoteException;

  void stopAnimation() throws RemoteException;

  @k.O_2
  ProjectionDelegate getProjection() throws RemoteException;

  int getMapType() throws RemoteException;

  void setMapType(int mapType) throws RemoteException;

  boolean isTrafficEnabled() throws RemoteException;

  void setTrafficEnabled(boolean enabled) throws RemoteException;

  boolean isIndoorEnabled() throws RemoteException;

  void setIndoorEnabled(boolean enabled) throws RemoteException;

  boolean isMyLocationEnabled() throws RemoteException;

  /**
   * Unlike the other boolean setters here, this one returns a boolean, so the caller gets a result
   * back from enabling or disabling my-location.
   */
  boolean setMyLocationEnabled(boolean enabled) throws RemoteException;

  /**
   * Returns a Location on request; setOnMyLocationChangeListener registers a listener instead.
   */
  @k.O_2
  Location getMyLocation() throws RemoteException;

  void setMaxZoomPreference(float max) throws RemoteException;

  void setMinZoomPreference(float min) throws RemoteException;

  void setLatLngBoundsForCameraTarget(@me.h_2 LatLngBounds latLngBounds) throws RemoteException;

  /**
   * Returns a boolean, like setMyLocationEnabled; setMapStyleId further down takes a String
   * instead of an A4.s_2.
   */
  boolean setMapStyle(@me.h_2 A4.s_2 mapStyleOptions) throws RemoteException;

  void setSdkHelper(@me.h_2 SdkHelper sdkHelper) throws RemoteException;

  /**
   * Differs from snapshot by a second Z3.d_2 argument; both report back through
   * SnapshotReadyCallback.
   */
  void snapshotWithView(SnapshotReadyCallback snapshotReadyCallback, @me.h_2 Z3.d_2 wrapper) throws RemoteException;

  /**
   * These lifecycle calls share their names with the Android component lifecycle; the Bundle ones
   * carry saved state in and out.
   */
  void onCreate(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onSaveInstanceState(@k.O_2 Bundle outState) throws RemoteException;

  void onRestoreInstanceState(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  void setOnIndoorStateChangeListener(@me.h_2 OnIndoorStateChangeListener listener) throws RemoteException;

  void clear() throws RemoteException;

  /**
   * animateCamera and moveCamera take the same Z3.d_2, for example one returned by
   * CameraUpdateFactoryDelegate.
   */
  void animateCamera(@k.O_2 Z3.d_2 wrapper) throws RemoteException;

  void moveCamera(@k.O_2 Z3.d_2 wrapper) throws RemoteException;

  void snapshot(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException;

  void setOnCameraIdleListener(@me.h_2 OnCameraIdleListener listener) throws RemoteException;

  void setOnCameraMoveStartedListener(@me.h_2 OnCameraMoveStartedListener listener) throws RemoteException;

  void setOnCameraMoveListener(@me.h_2 OnCameraMoveListener listener) throws RemoteException;

  void setOnCameraMoveCanceledListener(@me.h_2 OnCameraMoveCanceledListener listener) throws RemoteException;

  void setOnMapClickListener(@me.h_2 OnMapClickListener listener) throws RemoteException;

  void setOnMapLongClickListener(@me.h_2 OnMapLongClickListener listener) throws RemoteException;

  void setActivatableCallback(@me.h_2 ActivatableCallback callback) throws RemoteException;

  /**
   * setOnCameraChangeListener and addOnCameraChangeListener take the same listener type; the
   * interface does not say whether either one replaces listeners registered earlier.
   */
  void setOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException;

  void addOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException;

  /**
   * A variant of setInfoWindowAdapter with an extra int type argument between the wrapper and the
   * adapter.
   */
  void setInfoWindowAdapterForType(Z3.d_2 objectWrapper, int type, @me.h_2 InfoWindowAdapter adapter) throws RemoteException;

  void setOnMarkerClickListener(@me.h_2 OnMarkerClickListener listener) throws RemoteException;

  void setOnMarkerDragListener(@me.h_2 OnMarkerDragListener listener) throws RemoteException;

  void setOnCircleClickListener(@me.h_2 CircleClickListener listener) throws RemoteException;

  void setOnPolylineClickListener(@me.h_2 PolylineClickListener polylineClickListener) throws RemoteException;

  void setOnPolygonClickListener(@me.h_2 PolygonClickListener listener) throws RemoteException;

  void setOnInfoWindowClickListener(@me.h_2 OnInfoWindowClickListener listener) throws RemoteException;

  void setOnInfoWindowLongClickListener(@me.h_2 OnInfoWindowLongClickListener listener) throws RemoteException;

  void setInfoWindowAdapter(Z3.d_2 objectWrapper, @me.h_2 InfoWindowAdapter adapter) throws RemoteException;

  s4.b_2 getMapDetails() throws RemoteException;

  void setOnGroundOverlayClickListener(@me.h_2 OnGroundOverlayClickListener listener) throws RemoteException;

  void setOnMapTouchListener(@me.h_2 OnMapTouchListener listener) throws RemoteException;

  s4.c0_2 getIndoorBuilding() throws RemoteException;

  void setMenuItemListener(@me.h_2 MenuListItem listItem) throws RemoteException;

  void onMapLoaded() throws RemoteException;

  void setMapToolbarEnabled(boolean enabled) throws RemoteException;

  void setMapStyleId(@me.h_2 String styleId) throws RemoteException;

  void setOnMapReadyCallback(OnMapReadyCallback callback) throws RemoteException;

  void setOnMapLoadedCallback(@me.h_2 OnMapLoadedCallback callback) throws RemoteException;

  void setOnMyLocationChangeListener(@me.h_2 OnMyLocationChangeListener listener) throws RemoteException;

  void setOnMyLocationButtonClickListener(@me.h_2 OnMyLocationButtonClickListener listener) throws RemoteException;

  void setOnMyLocationClickListener(@me.h_2 OnMyLocationClickListener listener) throws RemoteException;

  void setOnPoiClickListener(@me.h_2 OnPoiClickListener listener) throws RemoteException;

  /**
   * Arguments go in left, top, right, bottom order; swapping them puts the padding on the wrong
   * edges.
   */
  void setPadding(int left, int top, int right, int bottom) throws RemoteException;

  /**
   * isIndoorLevelPickerEnabled and isCompassEnabled also appear on UiSettingsDelegate, and so do
   * setCompassEnabled, setIndoorEnabled and setMapToolbarEnabled.
   */
  boolean isIndoorLevelPickerEnabled() throws RemoteException;

  boolean isCompassEnabled() throws RemoteException;

  @k.O_2
  UiSettingsDelegate getUiSettings() throws RemoteException;

  /**
   * Each add method takes an options object and returns a handle of a separate s4 type for the new
   * item.
   */
  s4.k_2 addPolyline(A4.B_2 polylineOptions) throws RemoteException;

  s4.h_2 addPolygon(A4.z_2 polygonOptions) throws RemoteException;

  s4.Z_2 addMarker(A4.n_2 markerOptions) throws RemoteException;

  s4.T_2 addGroundOverlay(A4.h_2 groundOverlayOptions) throws RemoteException;

  s4.n_2 addTileOverlay(A4.O_2 tileOverlayOptions) throws RemoteException;

  s4.W_2 addCircle(A4.f0_2 circleOptions) throws RemoteException;

  /**
   * Takes a MarkerOptions, while the other add methods take A4 option types.
   */
  s4.e_2 addImageOverlay(MarkerOptions imageOverlayOptions) throws RemoteException;

  void setCompassEnabled(boolean enabled) throws RemoteException;
}
