/*
 * Validates email strings against Android's Patterns.EMAIL_ADDRESS. Null, empty and
 * whitespace-only input is rejected before any regex match is attempted.
 */
package app.rx.errors;

import android.util.Patterns;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.text.StringsKt;

public final class EmailValidator {

    @NotNull
    public static final EmailValidator instance = new EmailValidator();

    @JvmStatic
    public static final boolean isValidEmail(@Nullable String email) {
        return (email != null) && (!StringsKt.isBlank(email)) && (Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }
}
