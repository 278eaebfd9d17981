package api.messages;

import com.example.esphomeproto.api.DisconnectRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The only builder shown typed as MessageOrBuilderS rather than directly as com.google.protobuf.MessageLiteOrBuilder.
 */
public final class DisconnectRequestBuilder extends GeneratedMessageLite.Builder<DisconnectRequest, DisconnectRequestBuilder> implements MessageOrBuilderS {
    public DisconnectRequestBuilder(DisconnectRequest lite) {
        super(lite);
    }
}
