/*
 * Extension members that let a PhysicalStampAwardContract fetch FirebaseInstallations, either the
 * default instance or the one for a given AppInstance.
 */
package app.firebase

import apps.AppInstance
import app.firebase.FirebaseInstallations
import contracts.PhysicalStampAwardContract

val PhysicalStampAwardContract.installations: FirebaseInstallations
  get() {
    return FirebaseInstallations.getInstance()
  }

fun PhysicalStampAwardContract.getInstallationsForApp(app: AppInstance): FirebaseInstallations {
	return FirebaseInstallations.getInstance(app);
}
