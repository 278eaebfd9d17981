package com.example.esphomeproto.api;

import api.messages.SubscribeBluetoothConnectionsFreeRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeBluetoothConnectionsFreeRequest extends GeneratedMessageLite<SubscribeBluetoothConnectionsFreeRequest, SubscribeBluetoothConnectionsFreeRequestBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final SubscribeBluetoothConnectionsFreeRequest DEFAULT_INSTANCE = new SubscribeBluetoothConnectionsFreeRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscribeBluetoothConnectionsFreeRequest.class, DEFAULT_INSTANCE);
    }

    private SubscribeBluetoothConnectionsFreeRequest() {
    }

    public static SubscribeBluetoothConnectionsFreeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscribeBluetoothConnectionsFreeRequestBuilder newBuilder() {
        return (SubscribeBluetoothConnectionsFreeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SubscribeBluetoothConnectionsFreeRequest();
            case 4:
                return new SubscribeBluetoothConnectionsFreeRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeBluetoothConnectionsFreeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SubscribeBluetoothConnectionsFreeRequestBuilder newBuilder(SubscribeBluetoothConnectionsFreeRequest prototype) {
        return (SubscribeBluetoothConnectionsFreeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscribeBluetoothConnectionsFreeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
