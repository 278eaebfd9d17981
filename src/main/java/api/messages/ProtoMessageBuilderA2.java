/*
 * Raw-typed builder that forwards its message to the superclass and implements the empty
 * ProtoMessageOrBuilderB2.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilderA2 extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilderB2 {
    public ProtoMessageBuilderA2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
