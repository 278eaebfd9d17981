package com.example.esphomeproto.api;

import api.messages.NoiseEncryptionSetKeyResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NoiseEncryptionSetKeyResponse extends
        GeneratedMessageLite<NoiseEncryptionSetKeyResponse, NoiseEncryptionSetKeyResponseBuilder> implements
        MessageLiteOrBuilder {
    private static final NoiseEncryptionSetKeyResponse DEFAULT_INSTANCE;
    private static volatile Parser<NoiseEncryptionSetKeyResponse> PARSER;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;

    static {
        NoiseEncryptionSetKeyResponse noiseEncryptionSetKeyResponse = new NoiseEncryptionSetKeyResponse();
        DEFAULT_INSTANCE = noiseEncryptionSetKeyResponse;
        GeneratedMessageLite.registerDefaultInstance(NoiseEncryptionSetKeyResponse.class, noiseEncryptionSetKeyResponse);
    }

    private NoiseEncryptionSetKeyResponse() {
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static NoiseEncryptionSetKeyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NoiseEncryptionSetKeyResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NoiseEncryptionSetKeyResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NoiseEncryptionSetKeyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setSuccess2(NoiseEncryptionSetKeyResponse instance, boolean value) {
        instance.setSuccess(value);
    }

    private void setSuccess(boolean z) {
        this.success_ = z;
    }

    // Protobuf-lite runtime hook, dispatched on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<NoiseEncryptionSetKeyResponse> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"success_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objArr);
            case 3:
                return new NoiseEncryptionSetKeyResponse();
            case 4:
                return new NoiseEncryptionSetKeyResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NoiseEncryptionSetKeyResponse> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (NoiseEncryptionSetKeyResponse.class) {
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

    public boolean getSuccess() {
        return this.success_;
    }

    public static NoiseEncryptionSetKeyResponseBuilder newBuilder(NoiseEncryptionSetKeyResponse noiseEncryptionSetKeyResponse) {
        return DEFAULT_INSTANCE.createBuilder(noiseEncryptionSetKeyResponse);
    }

    public static NoiseEncryptionSetKeyResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NoiseEncryptionSetKeyResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NoiseEncryptionSetKeyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
