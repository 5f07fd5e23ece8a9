/*
 * Protocol-buffer lite message holding an integer code, a text message and a repeated list of Any
 * details. Reads go through the ErrorStatusOrBuilder accessors; writes go through StatusBuilder,
 * whose mutators call copyOnWrite() and then a static forwarder that edits the builder's working
 * instance. The details list starts as a shared empty list and is copied into a mutable one by
 * ensureDetailsIsMutable() before the first change. Parsing and builders start from
 * DEFAULT_INSTANCE, and dynamicMethod() answers the runtime's requests for instances, builders,
 * schema and the lazily built parser.
 */
package status;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ErrorStatus extends GeneratedMessageLite<ErrorStatus, ErrorStatus.StatusBuilder> implements ErrorStatusOrBuilder {
    /**
     * Field numbers written on the wire, code 1, message 2, details 3; changing one makes
     * previously encoded bytes land in the wrong field or be skipped.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DETAILS_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Built on the first GET_PARSER request in dynamicMethod(); volatile for the double-checked
     * locking there.
     */
    private static volatile Parser<ErrorStatus> PARSER;
    /**
     * Shared instance with code 0 and no details, used as the template by every parseFrom,
     * parseDelimitedFrom and newBuilder call.
     */
    private static final ErrorStatus DEFAULT_INSTANCE = new ErrorStatus();
    private int code_;
    /**
     * Begins as the runtime's shared empty list, which must not be written to; each mutator calls
     * ensureDetailsIsMutable() first.
     */
    private Internal.ProtobufList<Any> details_ = GeneratedMessageLite.emptyProtobufList();
    private String message_ = "";

    /**
     * Each mutator calls copyOnWrite() so a message already returned by build() is not altered by
     * later edits, then goes through a static forwarder because some of the working instance's
     * setters are private.
     */
    public static final class StatusBuilder extends GeneratedMessageLite.Builder<ErrorStatus, StatusBuilder> implements ErrorStatusOrBuilder {
        public StatusBuilder() {
            super(ErrorStatus.defaultInstance());
        }

        public StatusBuilder addAllDetails(Iterable<? extends Any> values) {
            copyOnWrite();
            ErrorStatus.addAllDetails(instance, values);
            return this;
        }

        /**
         * The index may range from 0 to the current count; anything else makes the list add throw
         * IndexOutOfBoundsException.
         */
        public StatusBuilder addDetails(int index, Any value) {
            copyOnWrite();
            ErrorStatus.addDetails(instance, index, value);
            return this;
        }

        public StatusBuilder addDetails(Any value) {
            copyOnWrite();
            ErrorStatus.addDetails(instance, value);
            return this;
        }

        /**
         * The Any.Builder is built before storing, so later changes to that builder do not reach
         * this list.
         */
        public StatusBuilder addDetails(int index, Any.Builder value) {
            copyOnWrite();
            ErrorStatus.addDetails(instance, index, value.build());
            return this;
        }

        public StatusBuilder addDetails(Any.Builder value) {
            copyOnWrite();
            ErrorStatus.addDetails(instance, value.build());
            return this;
        }

        public StatusBuilder clearCode() {
            copyOnWrite();
            ErrorStatus.clearCode(instance);
            return this;
        }

        public StatusBuilder clearDetails() {
            copyOnWrite();
            ErrorStatus.clearDetails(instance);
            return this;
        }

        public StatusBuilder clearMessage() {
            copyOnWrite();
            ErrorStatus.clearMessage(instance);
            return this;
        }

        @Override // status.ErrorStatusOrBuilder
        public int getCode() {
            return instance.getCode();
        }

        @Override // status.ErrorStatusOrBuilder
        public Any getDetails(int index) {
            return instance.getDetails(index);
        }

        @Override // status.ErrorStatusOrBuilder
        public int getDetailsCount() {
            return instance.getDetailsCount();
        }

        @Override // status.ErrorStatusOrBuilder
        public List<Any> getDetailsList() {
            // Wrapped as unmodifiable so callers cannot edit the working list directly and bypass
            // copyOnWrite().
            return Collections.unmodifiableList(((ErrorStatus) instance).getDetailsList());
        }

        @Override // status.ErrorStatusOrBuilder
        public String getMessage() {
            return instance.getMessage();
        }

        @Override // status.ErrorStatusOrBuilder
        public ByteString getMessageBytes() {
            return instance.getMessageBytes();
        }

        /**
         * The index must name an existing element, from 0 to count minus one.
         */
        public StatusBuilder removeDetails(int index) {
            copyOnWrite();
            ErrorStatus.removeDetails(instance, index);
            return this;
        }

        public StatusBuilder setCode(int value) {
            copyOnWrite();
            ErrorStatus.setCode(instance, value);
            return this;
        }

        public StatusBuilder setDetails(int index, Any.Builder value) {
            copyOnWrite();
            ErrorStatus.setDetails(instance, index, value.build());
            return this;
        }

        public StatusBuilder setDetails(int index, Any value) {
            copyOnWrite();
            ErrorStatus.setDetails(instance, index, value);
            return this;
        }

        public StatusBuilder setMessage(String value) {
            copyOnWrite();
            ErrorStatus.setMessage(instance, value);
            return this;
        }

        /**
         * Fails on bytes that are not valid UTF-8, leaving the message unchanged.
         */
        public StatusBuilder setMessageBytes(ByteString value) {
            copyOnWrite();
            ErrorStatus.setMessageBytes(instance, value);
            return this;
        }
    }

    static {
        // Registers the default instance with the runtime so it can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ErrorStatus.class, DEFAULT_INSTANCE);
    }

    public static Parser<ErrorStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        // getClass() throws NullPointerException for a null argument, so message_ never becomes
        // null.
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        // Throws IllegalArgumentException for invalid UTF-8; valid bytes are decoded and stored as
        // text, and getMessageBytes() re-encodes them later.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    public static ErrorStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Static forwarders let StatusBuilder reach its working instance, including the private
     * setMessage, setMessageBytes and clearMessage.
     */
    public static void setCode(ErrorStatus status, int value) {
        status.setCode(value);
    }

    public static void setDetails(ErrorStatus status, int index, Any value) {
        status.setDetails(index, value);
    }

    public static void addDetails(ErrorStatus status, Any value) {
        status.addDetails(value);
    }

    public static void addDetails(ErrorStatus status, int index, Any value) {
        status.addDetails(index, value);
    }

    public static void addAllDetails(ErrorStatus status, Iterable values) {
        status.addAllDetails(values);
    }

    public static void setMessage(ErrorStatus status, String value) {
        status.setMessage(value);
    }

    private void clearMessage() {
        // Resets to the default instance's value instead of a literal, keeping the two in step.
        this.message_ = getDefaultInstance().getMessage();
    }

    public static void setMessageBytes(ErrorStatus status, ByteString value) {
        status.setMessageBytes(value);
    }

    public static StatusBuilder newBuilder() {
        // The returned builder's working instance starts with default field values.
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void addDetails(int index, Any value) {
        value.getClass();
        ensureDetailsIsMutable();
        // For example, after addDetails(a) the list is [a]; addDetails(0, b) then gives [b, a]. An
        // index above the count throws IndexOutOfBoundsException.
        details_.add(index, value);
    }

    public final void addDetails(Any value) {
        value.getClass();
        ensureDetailsIsMutable();
        details_.add(value);
    }

    public final void clearCode() {
        this.code_ = 0;
    }

    public final void clearDetails() {
        // Swaps in the shared empty list instead of clearing in place, so the next write copies
        // again through ensureDetailsIsMutable().
        this.details_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureDetailsIsMutable() {
        Internal.ProtobufList<Any> details = this.details_;
        // Copies only when the current list cannot be modified, so a run of adds copies once: the
        // first add copies the shared empty list, later adds reuse that copy.
        if (!details.isModifiable()) {
            this.details_ = GeneratedMessageLite.mutableCopy(details);
        }
    }

    // Default instance handed to the builder's constructor.
    public static ErrorStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delimited forms read a varint length prefix first, so several messages can follow one
     * another in one stream; they return null when the stream is already at its end.
     */
    public static ErrorStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorStatus parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorStatus parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void clearCode(ErrorStatus status) {
        status.clearCode();
    }

    public static ErrorStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatusBuilder newBuilder(ErrorStatus prototype) {
        // The builder starts with a copy of the prototype's fields; editing it leaves the
        // prototype unchanged.
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearMessage(ErrorStatus status) {
        status.clearMessage();
    }

    public static ErrorStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearDetails(ErrorStatus status) {
        status.clearDetails();
    }

    @Override // status.ErrorStatusOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // status.ErrorStatusOrBuilder
    public Any getDetails(int index) {
        return this.details_.get(index);
    }

    @Override // status.ErrorStatusOrBuilder
    public int getDetailsCount() {
        return this.details_.size();
    }

    @Override // status.ErrorStatusOrBuilder
    public List<Any> getDetailsList() {
        // Returns the backing list itself, not a copy; unlike the builder's accessor it is not
        // wrapped.
        return this.details_;
    }

    public AnyOrBuilder getDetailsOrBuilder(int index) {
        // Same element as getDetails(index), typed as the read-only AnyOrBuilder view.
        return this.details_.get(index);
    }

    public List<? extends AnyOrBuilder> getDetailsOrBuilderList() {
        return this.details_;
    }

    @Override // status.ErrorStatusOrBuilder
    public String getMessage() {
        return this.message_;
    }

    public static void removeDetails(ErrorStatus status, int index) {
        status.removeDetails(index);
    }

    @Override // status.ErrorStatusOrBuilder
    public ByteString getMessageBytes() {
        // Encodes message_ as UTF-8 on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(this.message_);
    }

    public final void removeDetails(int index) {
        ensureDetailsIsMutable();
        // Later elements shift left by one; an index outside 0 to count minus one throws
        // IndexOutOfBoundsException.
        this.details_.remove(index);
    }

    public final void setCode(int value) {
        this.code_ = value;
    }

    public static ErrorStatus parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public final void addAllDetails(Iterable<? extends Any> values) {
        ensureDetailsIsMutable();
        // Elements are appended in iteration order after the existing ones; a null element throws
        // NullPointerException.
        AbstractMessageLite.addAll(values, this.details_);
    }

    public final void setDetails(int index, Any value) {
        // The null check runs before the copy, so a rejected value leaves details_ untouched.
        value.getClass();
        ensureDetailsIsMutable();
        this.details_.set(index, value);
    }

    public static ErrorStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorStatus();
            case NEW_BUILDER:
                return new StatusBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the three fields by member name, followed by Any.class as the element type
                // of the repeated details field; the runtime reads and writes fields from this
                // table.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"code_", "message_", "details_", Any.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the class monitor: the unlocked read is the fast path,
                // and the second read under lock stops two threads from each building a parser.
                Parser<ErrorStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, without checking any field; the matching
                // SET request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
