package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding nothing beyond MessageLiteOrBuilder for wake words.
 */
public interface VoiceAssistantWakeWordOrBuilder extends MessageLiteOrBuilder {
}
