package api.messages;

import com.example.esphomeproto.api.HomeassistantActionResponse;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class HomeassistantActionResponseBuilder extends GeneratedMessageLite.Builder<HomeassistantActionResponse, HomeassistantActionResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public HomeassistantActionResponseBuilder(HomeassistantActionResponse lite) {
        super(lite);
    }
}
