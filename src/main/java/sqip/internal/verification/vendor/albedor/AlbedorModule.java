package sqip.internal.verification.vendor.albedor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import sqip.internal.verification.threeds.ThreeDS2Service;
import sqip.internal.verification.vendor.SquareThreeDsVerifier;
import sqip.internal.verification.vendor.Verifier;

@Module
@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\ba\u0018\0 \u00052\u00020\u0001:\u0001\u0005J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0002\u001a\u00020\u0004H'\u00a8\u0006\u0006", d2 = {"Lsqip/internal/verification/vendor/albedor/AlbedorModule;",
        "", "verifier", "Lsqip/internal/verification/vendor/Verifier;",
        "Lsqip/internal/verification/vendor/SquareThreeDsVerifier;", "Companion", "buyer-verification_release"}, k = 1, mv = {1,
        9, 0}, xi = 48)
public interface AlbedorModule {
    // The qualified name reads this field (not the nested class), so the static access yields the companion singleton
    @NotNull
    Companion Companion = AlbedorModule.Companion.$$INSTANCE;

    @Binds
    @NotNull
    Verifier verifier(@NotNull SquareThreeDsVerifier verifier);

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0007\u00a8\u0006\u0005", d2 = {"Lsqip/internal/verification/vendor/albedor/AlbedorModule$Companion;",
            "", "()V", "threeDS2Service", "Lsqip/internal/verification/threeds/ThreeDS2Service;",
            "buyer-verification_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        @Singleton
        @Provides
        @NotNull
        public final ThreeDS2Service threeDS2Service() {
            return new AlbedorThreeDS2ServiceAdapter(null, null, 3, null);
        }
    }
}
