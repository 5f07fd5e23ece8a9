package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.api.PepperClient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.robinhood.ticker.TickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.backend.Backend;

/**
 * Does the host's part for the app under Robolectric: starts the manifest's launcher activity, starts each
 * activity the app asks for and closes each one that finishes, runs the main looper while the app works, and
 * reads the screen (its texts, a PNG of it) and acts on it (tap, type, back). A test uses it as a rule, which
 * runs the backend stand-in for the test.
 */
public class AppDriver extends ExternalResource {
  private Backend backend;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Application app = ApplicationProvider.getApplicationContext();
  /** The app's pending permission request (the system's dialog, which the user answers) and the activity asking. */
  private Intent permissionRequest;
  private ActivityController<? extends Activity> permissionAsker;

  /**
   * As a test's rule: starts the backend stand-in on the port of the app's base_url setting before the test,
   * and stops it after. The next test's application sets its backend client up again.
   */
  @Override
  protected void before() throws IOException {
    backend = new Backend().start(18080);
  }

  @Override
  protected void after() {
    // The app's screens close, so that none of them works on into the next test.
    while (!stack.isEmpty()) {
      ActivityController<? extends Activity> c = stack.pop();
      if (!c.get().isDestroyed()) c.destroy();
    }
    backend.stop();
    PepperClient.instance = null;
  }

  public Backend backend() {
    return backend;
  }

  /** The device's location is on, allowed to the app, and at latitude/longitude, as the device would report it. */
  public static void placeDeviceAt(double latitude, double longitude) {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    moveDeviceTo(latitude, longitude);
  }

  /** The device's location is on and at latitude/longitude, as the device would report it. */
  public static void moveDeviceTo(double latitude, double longitude) {
    Application app = ApplicationProvider.getApplicationContext();
    LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(latitude);
    here.setLongitude(longitude);
    here.setAccuracy(5);
    here.setTime(System.currentTimeMillis());
    shadowOf(manager).setLocationEnabled(true);
    shadowOf(manager).simulateLocation(here);
  }

  /** Starts the app signed out, signs up a user with the backend stand-in, and signs in on the app's login screen. */
  public void signIn(String email, String password) throws IOException, InterruptedException {
    register(email, password);
    logIn(email, password);
  }

  /** Starts the app signed out and signs a registered user in on the app's login screen. */
  public void logIn(String email, String password) {
    launch();
    tap("sign_in");
    type("credential_et", email);
    type("password_et", password);
    tap("second_button");
  }

  /** Registers a user and activates the account with the code the backend sent, as the sign-up screens do. */
  public void register(String email, String password) throws IOException, InterruptedException {
    String base = "http://127.0.0.1:" + backend.port() + "/";
    JsonObject user = post(base + "users", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"hasAgreedToShareData\":true,\"credentials\":"
        + "[{\"id\":\"" + email + "\",\"provider\":\"EMAIL\",\"token\":\"" + password + "\"}]}");
    post(base + "users/activate",
        "{\"id\":\"" + user.get("_id").getAsString() + "\",\"token\":\"" + backend.lastCode(email) + "\"}");
  }

  private static JsonObject post(String url, String json) throws IOException, InterruptedException {
    HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url))
        .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
        HttpResponse.BodyHandlers.ofString());
    if (response.statusCode() >= 300) throw new IllegalStateException(url + ": " + response.body());
    return JsonParser.parseString(response.body()).getAsJsonObject();
  }

  /** Opens a link as the system would: the activity whose intent filter takes it starts with the link as its data. */
  public void open(String link) {
    app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    settle();
  }

  /** Starts the launcher activity that the manifest names, as a launcher would, and waits for the app. */
  public void launch() {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    start(intent);
    settle();
  }

  public Activity top() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    try {
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      if (!stack.isEmpty()) stack.peek().pause().stop();
      stack.push(Robolectric.buildActivity(type, intent).setup());
      // As Android does, an activity started with CLEAR_TASK closes the activities under it.
      while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && stack.size() > 1) {
        ActivityController<? extends Activity> under = stack.removeLast();
        if (!under.get().isDestroyed()) under.destroy();
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** One pass of the host: runs due work, starts requested activities, closes finished ones. */
  private boolean step() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    boolean changed = false;
    Intent next;
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
        // The system's permission dialog comes over the activity (which pauses) and waits for the user's answer.
        permissionRequest = next;
        permissionAsker = stack.peek();
        permissionAsker.pause();
        changed = true;
        continue;
      }
      if (next.getComponent() == null) next.setComponent(next.resolveActivity(app.getPackageManager()));
      if (next.getComponent() == null) {
        // A share sheet here has no targets; the user still reads what the app shares.
        Intent shared = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : next;
        String text = shared == null ? null : shared.getStringExtra(Intent.EXTRA_TEXT);
        System.out.println("(the app asked for " + next + (text == null ? "" : " to share \"" + text + "\"") + ", which no activity here answers)");
        continue;
      }
      start(next);
      changed = true;
    }
    while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
      ActivityController<? extends Activity> done = stack.pop();
      if (!done.get().isDestroyed()) done.pause().stop().destroy();
      // A finished activity below the top is closed too when the top one finishes.
      if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().restart().resume();
      changed = true;
    }
    // Activities below the top that finished (e.g. BootActivity after it hands on) are closed.
    for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
      if (c != stack.peek() && c.get().isFinishing() && !c.get().isDestroyed()) {
        c.destroy();
        stack.remove(c);
      }
    }
    return changed;
  }

  /** The permissions that the app's pending request asks for, or null when none is pending. */
  public String[] askedPermissions() {
    return permissionRequest == null ? null : permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
  }

  /**
   * Answers the pending permission request as the system's dialog does: grants or denies every permission asked
   * and delivers the results to the activity that asked (which hands them to the fragment that asked), which
   * then resumes.
   */
  public String answerPermissions(boolean allow) {
    String[] asked = askedPermissions();
    if (asked == null) return "no permission request is pending";
    if (allow) shadowOf(app).grantPermissions(asked);
    else shadowOf(app).denyPermissions(asked);
    int[] results = new int[asked.length];
    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    Intent request = permissionRequest;
    permissionRequest = null;
    if (!permissionAsker.get().isDestroyed()) shadowOf(permissionAsker.get()).receiveResult(request, Activity.RESULT_OK, answer);
    if (stack.peek() == permissionAsker && !permissionAsker.get().isFinishing()) permissionAsker.resume();
    settle();
    return null;
  }

  /** Runs the app until the screen shows the text (a server's answer, a poll), for at most 100 rounds. */
  public void await(String text) throws InterruptedException {
    for (int i = 0; i < 100 && !texts().contains(text); i++) {
      Thread.sleep(50);
      settle();
    }
  }

  /** Runs the app until its screen stays the same for a while (at most 20 seconds). */
  public void settle() {
    String last = null;
    int same = 0;
    long end = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < end && same < 10) {
      boolean changed = step();
      String now = texts();
      same = !changed && now.equals(last) ? same + 1 : 0;
      last = now;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  /** The app's windows, bottom first: the top activity's, then the dialogs over it. */
  private List<View> windows() {
    List<View> roots = new ArrayList<>();
    Activity top = top();
    if (top == null) return roots;
    roots.add(top.getWindow().getDecorView());
    List<View> others = new ArrayList<>();
    for (ActivityController<? extends Activity> c : stack) others.add(c.get().getWindow().getDecorView());
    WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
    for (String name : wm.getViewRootNames()) {
      View root = wm.getRootView(name);
      if (root != null && !others.contains(root) && root.isShown()) roots.add(root);
    }
    return roots;
  }

  /** The texts on the screen, one a line, each with its view id where it has one. */
  public String texts() {
    StringBuilder out = new StringBuilder();
    Activity top = top();
    out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
    for (View root : windows()) collect(root, out);
    return out.toString();
  }

  private void collect(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TickerView) {
      String id = idName(view);
      String text = ((TickerView) view).getText();
      if (text != null && !text.isEmpty()) out.append(id == null ? "" : "[" + id + "] ").append(text).append('\n');
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      String id = idName(view);
      if (text != null && text.length() > 0) {
        out.append(id == null ? "" : "[" + id + "] ").append(text).append('\n');
      } else if (hint != null && hint.length() > 0) {
        out.append(id == null ? "" : "[" + id + "] ").append("(").append(hint).append(")").append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) return null;
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  private View find(String what) {
    List<View> found = new ArrayList<>();
    List<View> roots = windows();
    // Dialogs on top are searched first.
    for (int i = roots.size() - 1; i >= 0 && found.isEmpty(); i--) search(roots.get(i), what, found);
    return found.isEmpty() ? null : found.get(0);
  }

  private void search(View view, String what, List<View> found) {
    if (view.getVisibility() != View.VISIBLE) return;
    // A text's line breaks match as spaces.
    boolean text = view instanceof TextView
        && oneLine(what).equalsIgnoreCase(oneLine(String.valueOf(((TextView) view).getText())));
    if (text || what.equals(idName(view))) found.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) search(group.getChildAt(i), what, found);
    }
  }

  private static String oneLine(String text) {
    return text.trim().replaceAll("\\s+", " ");
  }

  /** Swipes the pager or list that holds the view with this text or id (or is it) one page on, as a finger would. */
  public String swipe(String what) {
    View view = find(what);
    if (view == null) return "nothing on the screen shows or is called \"" + what + "\"";
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v instanceof NumberPicker) {
        // A flick moves the picker one value on and tells its listener.
        NumberPicker picker = (NumberPicker) v;
        if (!picker.getWrapSelectorWheel() && picker.getValue() >= picker.getMaxValue()) continue;
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
            ClassParameter.from(int.class, picker.getValue() + 1), ClassParameter.from(boolean.class, true));
      } else if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
        ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, false);
      } else if (v.canScrollVertically(1)) {
        v.scrollBy(0, v.getHeight() / 2);
      } else if (v.canScrollHorizontally(1)) {
        v.scrollBy(v.getWidth(), 0);
      } else {
        continue;
      }
      // A device's next frame tells the window's scroll listeners; Robolectric draws no frame.
      ReflectionHelpers.callInstanceMethod(v.getViewTreeObserver(), "dispatchOnScrollChanged");
      settle();
      return null;
    }
    return "nothing that holds \"" + what + "\" scrolls on";
  }

  /**
   * Taps the view that shows this text or has this id as a finger does: presses the clickable view holding it
   * (or the view itself) at the view's centre and lets go, so the views' own touch handling runs.
   */
  public String tap(String what) {
    View view = find(what);
    if (view == null) return "nothing on the screen shows or is called \"" + what + "\"";
    View target = view;
    while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
    if (!target.isClickable()) target = view;
    if (!target.isEnabled()) return "\"" + what + "\" is disabled: a finger can't press it";
    float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
    for (View v = view; v != target; v = (View) v.getParent()) {
      x += v.getX() - ((View) v.getParent()).getScrollX();
      y += v.getY() - ((View) v.getParent()).getScrollY();
    }
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
      target.dispatchTouchEvent(event);
      event.recycle();
    }
    settle();
    return null;
  }

  /** Types text into the field with this id. */
  public String type(String id, String text) {
    View view = find(id);
    if (!(view instanceof TextView)) return "no text field called \"" + id + "\"";
    view.requestFocus();
    ((TextView) view).setText(text);
    settle();
    return null;
  }

  /** Presses back: a shown dialog takes it first, else the top activity. */
  public void back() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.onBackPressed();
    } else if (top() instanceof ComponentActivity) {
      ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
    } else if (top() != null) {
      top().onBackPressed();
    }
    settle();
  }

  /** Writes the screen, its dialogs drawn over it, as a PNG. */
  public void screenshot(File file) throws IOException {
    List<View> roots = windows();
    if (roots.isEmpty()) return;
    View base = roots.get(0);
    int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    base.draw(canvas);
    for (View root : roots.subList(1, roots.size())) {
      canvas.drawColor(0x99000000);
      canvas.save();
      canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
      root.draw(canvas);
      canvas.restore();
    }
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
