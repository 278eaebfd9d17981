/*
 * Raw-typed builder that forwards its message to the superclass and implements the empty
 * ProtoMessageOrBuilderF1.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilderE1 extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilderF1 {
    public ProtoMessageBuilderE1(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
