package api.messages;

import com.example.esphomeproto.api.MediaPlayerCommandRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares no setters of its own, only the constructor passing the message up.
 */
public final class MediaPlayerCommandRequestBuilder extends GeneratedMessageLite.Builder<MediaPlayerCommandRequest, MediaPlayerCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public MediaPlayerCommandRequestBuilder(MediaPlayerCommandRequest lite) {
        super(lite);
    }
}
