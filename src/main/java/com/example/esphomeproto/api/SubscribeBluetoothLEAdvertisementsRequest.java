package com.example.esphomeproto.api;

import api.messages.SubscribeBluetoothLEAdvertisementsRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeBluetoothLEAdvertisementsRequest extends GeneratedMessageLite<SubscribeBluetoothLEAdvertisementsRequest, SubscribeBluetoothLEAdvertisementsRequestBuilder> implements MessageLiteOrBuilder {
    private static final SubscribeBluetoothLEAdvertisementsRequest DEFAULT_INSTANCE;
    public static final int FLAGS_FIELD_NUMBER = 1;
    private static volatile Parser<SubscribeBluetoothLEAdvertisementsRequest> PARSER;
    private int flags_;

    private SubscribeBluetoothLEAdvertisementsRequest() {
    }

    private void clearFlags() {
        this.flags_ = 0;
    }

    public static SubscribeBluetoothLEAdvertisementsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeBluetoothLEAdvertisementsRequestBuilder newBuilder() {
        return (SubscribeBluetoothLEAdvertisementsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SubscribeBluetoothLEAdvertisementsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFlags(int value) {
        this.flags_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"flags_"});
            case 3:
                return new SubscribeBluetoothLEAdvertisementsRequest();
            case 4:
                return new SubscribeBluetoothLEAdvertisementsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SubscribeBluetoothLEAdvertisementsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeBluetoothLEAdvertisementsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getFlags() {
        return this.flags_;
    }

    public static SubscribeBluetoothLEAdvertisementsRequestBuilder newBuilder(SubscribeBluetoothLEAdvertisementsRequest prototype) {
        return (SubscribeBluetoothLEAdvertisementsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothLEAdvertisementsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        SubscribeBluetoothLEAdvertisementsRequest defaultInstance = new SubscribeBluetoothLEAdvertisementsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscribeBluetoothLEAdvertisementsRequest.class, defaultInstance);
    }
}
