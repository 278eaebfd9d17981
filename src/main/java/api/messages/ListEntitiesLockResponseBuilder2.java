/*
 * Raw-typed builder with no setters that accepts any GeneratedMessageLite, so nothing ties it to
 * one message type.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesLockResponseBuilder2 extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesLockResponseBuilder2(GeneratedMessageLite lite) {
        super(lite);
    }
}
