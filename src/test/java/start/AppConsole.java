package start;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.backend.Backend;

/**
 * The start command's console (./start): runs the app under Robolectric as Android would and reads commands
 * from standard input: show, tap <text or view id>, type <view id> <text>, swipe <text or view id>, open <link>, back, allow,
 * deny, position <latitude> <longitude>, quit. After each it prints the screen's texts and the permissions a pending request asks for, and
 * writes a PNG of the screen to the screens folder (-Dscreens.dir). Not a test: surefire does not pick it up,
 * ./start runs it through main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
  /** Starts the backend stand-in on the loopback port of the app's base_url setting, then the app. */
  public static void main(String[] args) throws Exception {
    // Android's VM name, as the host reports it (the test run sets it in app/pom.xml): Retrofit then delivers
    // callbacks on the main thread, as on a device.
    System.setProperty("java.vm.name", "Dalvik");
    Backend backend = new Backend().start(Integer.getInteger("backend.port", 18080));
    Result result = new JUnitCore().run(AppConsole.class);
    for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
    backend.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    File screens = new File(System.getProperty("screens.dir", "screens"));
    // The device's media player plays whatever it is handed: here each source is 30 seconds long.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    AppDriver driver = new AppDriver();
    driver.launch();
    int step = 0;
    report(driver, screens, step);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.trim().split("\\s+", 2);
      String arg = words.length > 1 ? words[1] : "";
      String problem = null;
      switch (words[0]) {
        case "":
          continue;
        case "quit":
          return;
        case "show":
          driver.settle();
          break;
        case "tap":
          problem = driver.tap(arg);
          break;
        case "type":
          String[] parts = arg.split("\\s+", 2);
          problem = driver.type(parts[0], parts.length > 1 ? parts[1] : "");
          break;
        case "swipe":
          problem = driver.swipe(arg);
          break;
        case "open":
          driver.open(arg);
          break;
        case "back":
          driver.back();
          break;
        case "allow":
        case "deny":
          problem = driver.answerPermissions(words[0].equals("allow"));
          break;
        case "position":
          String[] at = arg.split("\\s+");
          try {
            AppDriver.moveDeviceTo(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
            driver.settle();
          } catch (RuntimeException e) {
            problem = "position <latitude> <longitude>, e.g. position 51.5265 -0.0776";
          }
          break;
        default:
          problem = "commands: show, tap <text or view id>, type <view id> <text>, swipe <text or view id>, open <link>, back, "
              + "allow, deny, position <latitude> <longitude>, quit";
      }
      if (problem != null) System.out.println(problem);
      report(driver, screens, ++step);
    }
  }

  private static void report(AppDriver driver, File screens, int step) throws Exception {
    File png = new File(screens, String.format("screen-%03d.png", step));
    driver.screenshot(png);
    System.out.print(driver.texts());
    String[] asked = driver.askedPermissions();
    if (asked != null) System.out.println("(the app asks for permission: " + String.join(", ", asked) + "; allow or deny)");
    System.out.println("(screenshot: " + png.getPath() + ")");
    System.out.flush();
  }
}
