package sqip.internal.verification.threeds.exceptions;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/**
 * Runtime exception from the 3DS SDK, carrying the SDK's error code if one is known.
 */
@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0003\n\u0002\b\u0005\u0018\u00002\u00060\u0001j\u0002`\u0002B#\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\bR\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lsqip/internal/verification/threeds/exceptions/SdkRuntimeException;",
        "Ljava/lang/RuntimeException;", "Lkotlin/RuntimeException;", "message", "", "cause", "", "errorCode",
        "(Ljava/lang/String;Ljava/lang/Throwable;Ljava/lang/String;)V", "getErrorCode", "()Ljava/lang/String;",
        "buyer-verification_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class SdkRuntimeException extends RuntimeException {
    @Nullable
    private final String errorCode;

    public SdkRuntimeException(@Nullable String message, @Nullable Throwable cause, @Nullable String errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Nullable
    public final String getErrorCode() {
        return errorCode;
    }
}
