/*
 * Read-only view of a protobuf lite message. Its optional fields use PreOrderOC2Helper types:
 * three descriptors, a message, an enum, options and a builder, each paired with a has-method.
 * Call the has-method before the getter to tell an unset field from a default instance.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TenantProto extends MessageLiteOrBuilder {
    boolean hasFirstDescriptor();

    PreOrderOC2Helper.ProtoDescriptor getFirstDescriptor();

    boolean hasSecondDescriptor();

    PreOrderOC2Helper.ProtoDescriptor getSecondDescriptor();

    boolean hasThirdDescriptor();

    PreOrderOC2Helper.ProtoMessage getProtoMessage();

    boolean hasProtoMessage();

    boolean hasProtoEnum();

    PreOrderOC2Helper.ProtoEnum getProtoEnum();

    PreOrderOC2Helper.ProtoOptions getProtoOptions();

    PreOrderOC2Helper.ProtoDescriptor getThirdDescriptor();

    boolean hasProtoOptions();

    boolean hasProtoBuilder();

    PreOrderOC2Helper.ProtoBuilder getProtoBuilder();
}
