package api.messages;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder adds no setters; only the inherited GeneratedMessageLite.Builder behaviour is
 * available.
 */
public final class ListEntitiesValveResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesValveResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
