/*
 * Raw-typed protobuf-lite builder without setters; the constructor just passes its message to
 * GeneratedMessageLite.Builder.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilderE extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilderE(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
