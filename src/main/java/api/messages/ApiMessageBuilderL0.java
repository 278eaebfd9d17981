/*
 * Adds no setters of its own; its constructor just passes the default instance to
 * GeneratedMessageLite.Builder.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ApiMessageBuilderL0 extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ApiMessageBuilderL0(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
