/*
 * Exposes the companion method of AlbedorModule as a Dagger factory for ThreeDS2Service.
 */
package sqip.internal.verification.vendor.albedor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sqip.internal.verification.threeds.ThreeDS2Service;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AlbedorModule_Companion_ThreeDS2ServiceFactory implements Factory<ThreeDS2Service> {
  @Override
  public ThreeDS2Service get() {
    return threeDS2Service();
  }

  public static AlbedorModule_Companion_ThreeDS2ServiceFactory create() {
    // The holder class loads only on first access, so one factory instance is created lazily and
    // shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ThreeDS2Service threeDS2Service() {
    // Throws if the module method returns null instead of injecting a null service.
    return Preconditions.checkNotNullFromProvides(AlbedorModule.Companion.threeDS2Service());
  }

  public static final class InstanceHolder {
    private static final AlbedorModule_Companion_ThreeDS2ServiceFactory INSTANCE = new AlbedorModule_Companion_ThreeDS2ServiceFactory();

    private InstanceHolder() {}
  }
}
