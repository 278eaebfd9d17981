package api.messages;

import com.example.esphomeproto.api.NoiseEncryptionSetKeyRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class NoiseEncryptionSetKeyRequestBuilder extends GeneratedMessageLite.Builder<NoiseEncryptionSetKeyRequest, NoiseEncryptionSetKeyRequestBuilder> implements MessageLiteOrBuilder {
    public NoiseEncryptionSetKeyRequestBuilder(NoiseEncryptionSetKeyRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
