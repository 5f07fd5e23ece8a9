package locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.managers.CheckInManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The check-in's distance rule: the backend's distances are kilometres; only locations within 80 m are offered, nearest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckInDistanceTest {
  private static Location at(String id, double km) {
    return new Gson().fromJson("{\"_id\":\"" + id + "\",\"distance\":" + km + "}", Location.class);
  }

  private static List<String> ids(List<Location> locations) {
    return locations.stream().map(Location::getId).collect(Collectors.toList());
  }

  @Test
  public void nearbyLocationsAreTheClosestWithin80Metres() {
    List<Location> found = List.of(at("a", 0.02), at("b", 0.05), at("c", 0.09), at("d", 0.01), at("e", 0.07));
    assertEquals(List.of("d", "a", "b"), ids(CheckInManager.Companion.filterAndLimit(found, true, 3)));
    // 90 m is too far to check in
    assertEquals(List.of("d", "a", "b", "e"), ids(CheckInManager.Companion.filterAndLimit(found, true, 5)));
    // without the nearby rule every location stays, still nearest first
    assertEquals(List.of("d", "a", "b", "e", "c"), ids(CheckInManager.Companion.filterAndLimit(found, false, 5)));
    assertTrue(CheckInManager.Companion.isNearby(at("x", 0.08)));
    assertFalse(CheckInManager.Companion.isNearby(at("y", 0.0801)));
  }
}
