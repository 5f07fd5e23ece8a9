package analytics

import app.api.ApiClient

/**
 * Singleton instance of the OkHttpClient function
 */
val OkHttpClientProvider = { ApiClient.getInstance().httpClient.newBuilder()
    .apply {
        // Each call builds a new client from the shared ApiClient client's settings.
        a0().clear()
    }
    .apply {
        g(null)
    }.build()
}
