package com.example.esphomeproto.api;

import api.messages.UnsubscribeBluetoothLEAdvertisementsRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UnsubscribeBluetoothLEAdvertisementsRequest extends GeneratedMessageLite<UnsubscribeBluetoothLEAdvertisementsRequest, UnsubscribeBluetoothLEAdvertisementsRequestBuilder> implements MessageLiteOrBuilder {
    private static final UnsubscribeBluetoothLEAdvertisementsRequest DEFAULT_INSTANCE;
    private static volatile Parser<UnsubscribeBluetoothLEAdvertisementsRequest> PARSER;

    private UnsubscribeBluetoothLEAdvertisementsRequest() {
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnsubscribeBluetoothLEAdvertisementsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequestBuilder newBuilder() {
        return (UnsubscribeBluetoothLEAdvertisementsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnsubscribeBluetoothLEAdvertisementsRequestBuilder newBuilder(UnsubscribeBluetoothLEAdvertisementsRequest unsubscribeBluetoothLEAdvertisementsRequest) {
        return (UnsubscribeBluetoothLEAdvertisementsRequestBuilder) DEFAULT_INSTANCE.createBuilder(unsubscribeBluetoothLEAdvertisementsRequest);
    }

    static {
        UnsubscribeBluetoothLEAdvertisementsRequest unsubscribeBluetoothLEAdvertisementsRequest = new UnsubscribeBluetoothLEAdvertisementsRequest();
        DEFAULT_INSTANCE = unsubscribeBluetoothLEAdvertisementsRequest;
        GeneratedMessageLite.registerDefaultInstance(UnsubscribeBluetoothLEAdvertisementsRequest.class, unsubscribeBluetoothLEAdvertisementsRequest);
    }

    // Dispatches the lite runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new UnsubscribeBluetoothLEAdvertisementsRequest();
            case 4:
                return new UnsubscribeBluetoothLEAdvertisementsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UnsubscribeBluetoothLEAdvertisementsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UnsubscribeBluetoothLEAdvertisementsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
