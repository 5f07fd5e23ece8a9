/*
 * Extends Z3.e_2 with one method that sets a y4.j_2 listener.
 */
package app.maps.internal;

public interface MarkerDelegate extends Z3.e_2 {
  void setListener(@k.O_2 y4.j_2 listener);
}
