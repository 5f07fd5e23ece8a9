package firebase.installations

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

/**
 * The Firebase.installations instance for the default [FirebaseApp]
 */
val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

/**
 * Returns the [FirebaseInstallations] instance for the given app.
 *
 * @param app The [FirebaseApp] instance that the [FirebaseInstallations] belongs to.
 */
fun Firebase.installations(app: FirebaseApp): FirebaseInstallations = FirebaseInstallations.getInstance(app)
