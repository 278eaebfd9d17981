package api.messages;

import com.example.esphomeproto.api.NoiseEncryptionSetKeyRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoiseEncryptionSetKeyRequestBuilder extends GeneratedMessageLite.Builder<NoiseEncryptionSetKeyRequest, NoiseEncryptionSetKeyRequestBuilder> implements MessageLiteOrBuilder {
    public final NoiseEncryptionSetKeyRequestBuilder setKey(com.google.protobuf.ByteString value) {
        copyOnWrite();
        NoiseEncryptionSetKeyRequest.setKey2(this.instance, value);
        return this;
    }

    public NoiseEncryptionSetKeyRequestBuilder(NoiseEncryptionSetKeyRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
