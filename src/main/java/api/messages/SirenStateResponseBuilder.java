package api.messages;

import com.example.esphomeproto.api.SirenStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder with no setters of its own, typed by ProtoMessageOrBuilderF1.
 */
public final class SirenStateResponseBuilder extends GeneratedMessageLite.Builder<SirenStateResponse, SirenStateResponseBuilder> implements ProtoMessageOrBuilderF1 {
    public SirenStateResponseBuilder(SirenStateResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
