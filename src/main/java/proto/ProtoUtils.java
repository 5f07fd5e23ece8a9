/*
 * Holds touch, which takes an ExtensionRegistryLite and does nothing with it.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoUtils {

    public static void touch(ExtensionRegistryLite message) {}
}
