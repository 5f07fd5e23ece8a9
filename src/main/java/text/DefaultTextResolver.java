/*
 * TextResolver that ignores any remote text and always returns the given local string.
 */
package text;

import common.annotation.NonNull;
import common.annotation.Nullable;

public class DefaultTextResolver implements TextResolver {
	@NonNull
	@Override
	public CharSequence resolveText(@Nullable String remote, @NonNull String local) {
		return local;
	}
}
