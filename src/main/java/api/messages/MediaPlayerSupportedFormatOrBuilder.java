package api.messages;

public interface MediaPlayerSupportedFormatOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
