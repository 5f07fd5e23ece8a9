/*
 * Registers nothing: the method body is empty, so the registry passed in is unchanged.
 */
package status;

import com.google.protobuf.ExtensionRegistryLite;

public final class StatusRegistry {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
