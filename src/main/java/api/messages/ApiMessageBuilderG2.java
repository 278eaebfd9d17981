/*
 * Raw-typed protobuf lite builder that only hands the default instance to the superclass
 * constructor.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ApiMessageBuilderG2 extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ApiMessageBuilderG2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
