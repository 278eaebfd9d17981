package api.messages;

public interface VoiceAssistantEventDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
