package com.example.esphomeproto.api;

import api.messages.NoiseEncryptionSetKeyRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NoiseEncryptionSetKeyRequest extends
        GeneratedMessageLite<NoiseEncryptionSetKeyRequest, NoiseEncryptionSetKeyRequestBuilder> implements
        MessageLiteOrBuilder {
    private static final NoiseEncryptionSetKeyRequest DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<NoiseEncryptionSetKeyRequest> PARSER;
    private ByteString key_ = ByteString.EMPTY;

    static {
        NoiseEncryptionSetKeyRequest noiseEncryptionSetKeyRequest = new NoiseEncryptionSetKeyRequest();
        DEFAULT_INSTANCE = noiseEncryptionSetKeyRequest;
        GeneratedMessageLite.registerDefaultInstance(NoiseEncryptionSetKeyRequest.class, noiseEncryptionSetKeyRequest);
    }

    private NoiseEncryptionSetKeyRequest() {
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    public static NoiseEncryptionSetKeyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NoiseEncryptionSetKeyRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NoiseEncryptionSetKeyRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NoiseEncryptionSetKeyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setKey2(NoiseEncryptionSetKeyRequest instance, ByteString value) {
        instance.setKey(value);
    }

    private void setKey(ByteString byteString) {
        byteString.getClass();
        this.key_ = byteString;
    }

    // Protobuf-lite runtime hook, dispatched on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<NoiseEncryptionSetKeyRequest> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"key_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objArr);
            case 3:
                return new NoiseEncryptionSetKeyRequest();
            case 4:
                return new NoiseEncryptionSetKeyRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NoiseEncryptionSetKeyRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (NoiseEncryptionSetKeyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getKey() {
        return this.key_;
    }

    public static NoiseEncryptionSetKeyRequestBuilder newBuilder(NoiseEncryptionSetKeyRequest noiseEncryptionSetKeyRequest) {
        return DEFAULT_INSTANCE.createBuilder(noiseEncryptionSetKeyRequest);
    }

    public static NoiseEncryptionSetKeyRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NoiseEncryptionSetKeyRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
