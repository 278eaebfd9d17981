/*
 * Passes a GeneratedMessageLite to the y1_2 constructor, and implements MessageOrBuilderS instead
 * of s2_2.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderQ extends com.google.protobuf.y1_2 implements MessageOrBuilderS {
    public MessageBuilderQ(GeneratedMessageLite lite) {
        super(lite);
    }
}
