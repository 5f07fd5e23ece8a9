// Stand-in for Firebase Installations, a host service that can't run here: the installation id is a
// random id made once per process, handed out as a completed Task.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstallations {
  private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

  private final String id = UUID.randomUUID().toString().replace("-", "");

  public static FirebaseInstallations getInstance() {
    return INSTANCE;
  }

  public Task<String> getId() {
    return Tasks.forResult(id);
  }
}
