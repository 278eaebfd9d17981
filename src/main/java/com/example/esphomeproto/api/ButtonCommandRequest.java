package com.example.esphomeproto.api;

import api.messages.ButtonCommandRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ButtonCommandRequest extends GeneratedMessageLite<ButtonCommandRequest, ButtonCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    private static final ButtonCommandRequest DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<ButtonCommandRequest> PARSER;
    private int deviceId_;
    private int key_;

    private ButtonCommandRequest() {
    }

    static {
        ButtonCommandRequest buttonCommandRequest = new ButtonCommandRequest();
        DEFAULT_INSTANCE = buttonCommandRequest;
        GeneratedMessageLite.registerDefaultInstance(ButtonCommandRequest.class, buttonCommandRequest);
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public static ButtonCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ButtonCommandRequestBuilder newBuilder() {
        return (ButtonCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ButtonCommandRequestBuilder newBuilder(ButtonCommandRequest prototype) {
        return (ButtonCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ButtonCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ButtonCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ButtonCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ButtonCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ButtonCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ButtonCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ButtonCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ButtonCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ButtonCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ButtonCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0006\u0002\u000b", new Object[]{"key_", "deviceId_"});
            case 3:
                return new ButtonCommandRequest();
            case 4:
                return new ButtonCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ButtonCommandRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ButtonCommandRequest.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public static void setKeyOf(ButtonCommandRequest m, int value) {
        m.setKey(value);
    }
}
