/*
 * Read accessors shared by ErrorStatus and StatusBuilder, so code can read either a finished
 * message or one still being built.
 */
package status;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ErrorStatusOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    Any getDetails(int index);

    int getDetailsCount();

    List<Any> getDetailsList();

    String getMessage();

    ByteString getMessageBytes();
}
