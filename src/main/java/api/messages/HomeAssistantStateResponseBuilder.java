package api.messages;

import com.example.esphomeproto.api.HomeAssistantStateResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class HomeAssistantStateResponseBuilder extends GeneratedMessageLite.Builder<HomeAssistantStateResponse, HomeAssistantStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public HomeAssistantStateResponseBuilder(HomeAssistantStateResponse lite) {
        super(lite);
    }
}
