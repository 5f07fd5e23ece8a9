/*
 * Picks the text to display from an optional remote string and a required local one.
 */
package text;

import common.annotation.NonNull;
import common.annotation.Nullable;

public interface TextResolver {
	@NonNull
	CharSequence resolveText(@Nullable String remote, @NonNull String local);
}
