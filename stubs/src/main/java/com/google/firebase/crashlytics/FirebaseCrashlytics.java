// Stand-in for Firebase Crashlytics, a host service that can't run here: while collection is enabled it
// keeps the log lines and writes each recorded exception, with the lines logged before it, to standard error.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final List<String> logs = new ArrayList<>();
  private boolean collectionEnabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public synchronized void log(String message) {
    if (collectionEnabled) logs.add(message);
  }

  public synchronized void recordException(Throwable throwable) {
    if (!collectionEnabled) return;
    System.err.println("[crashlytics] non-fatal: " + throwable + (logs.isEmpty() ? "" : " after " + logs));
    logs.clear();
  }
}
