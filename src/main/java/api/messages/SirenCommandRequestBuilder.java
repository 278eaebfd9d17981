package api.messages;

import com.example.esphomeproto.api.SirenCommandRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SirenCommandRequestBuilder extends GeneratedMessageLite.Builder<SirenCommandRequest, SirenCommandRequestBuilder> implements MessageLiteOrBuilder {
    public SirenCommandRequestBuilder(SirenCommandRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
