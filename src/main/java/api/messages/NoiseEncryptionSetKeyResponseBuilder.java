package api.messages;

import com.example.esphomeproto.api.NoiseEncryptionSetKeyResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class NoiseEncryptionSetKeyResponseBuilder extends GeneratedMessageLite.Builder<NoiseEncryptionSetKeyResponse, NoiseEncryptionSetKeyResponseBuilder> implements MessageLiteOrBuilder {
    public NoiseEncryptionSetKeyResponseBuilder(NoiseEncryptionSetKeyResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
