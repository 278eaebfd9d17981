package api.messages;

import com.example.esphomeproto.api.NoiseEncryptionSetKeyResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoiseEncryptionSetKeyResponseBuilder extends GeneratedMessageLite.Builder<NoiseEncryptionSetKeyResponse, NoiseEncryptionSetKeyResponseBuilder> implements MessageLiteOrBuilder {
    public final NoiseEncryptionSetKeyResponseBuilder setSuccess(boolean value) {
        copyOnWrite();
        NoiseEncryptionSetKeyResponse.setSuccess2(this.instance, value);
        return this;
    }

    public NoiseEncryptionSetKeyResponseBuilder(NoiseEncryptionSetKeyResponse generatedMessageLite) {
        super(generatedMessageLite);
    }
}
