// Stand-in for Firebase Performance's OkHttp instrumentation, a host service that can't run here: runs the
// call as OkHttp does; the network trace that Firebase would record is only written to the log.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {
  }

  public static Response execute(Call call) throws IOException {
    long start = System.nanoTime();
    Response response = call.execute();
    System.out.println("FirebasePerf: " + call.request().method() + " " + call.request().url() + " -> "
        + response.code() + " in " + (System.nanoTime() - start) / 1_000_000 + " ms");
    return response;
  }
}
