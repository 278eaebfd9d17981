/*
 * Wraps a GeneratedMessageLite by passing it straight to the y1_2 constructor; adds nothing.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderW1 extends com.google.protobuf.y1_2 implements com.google.protobuf.s2_2 {
    public MessageBuilderW1(GeneratedMessageLite lite) {
        super(lite);
    }
}
