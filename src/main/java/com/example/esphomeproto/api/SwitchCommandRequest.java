package com.example.esphomeproto.api;

import api.messages.SwitchCommandRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SwitchCommandRequest extends GeneratedMessageLite<SwitchCommandRequest, SwitchCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    private static final SwitchCommandRequest DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<SwitchCommandRequest> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int key_;
    private boolean state_;

    private SwitchCommandRequest() {
    }

    static {
        SwitchCommandRequest defaultInstance = new SwitchCommandRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SwitchCommandRequest.class, defaultInstance);
    }

    public static SwitchCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SwitchCommandRequestBuilder newBuilder() {
        return (SwitchCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SwitchCommandRequestBuilder newBuilder(SwitchCommandRequest prototype) {
        return (SwitchCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<SwitchCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getKey() {
        return this.key_;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    public boolean getState() {
        return this.state_;
    }

    private void clearState() {
        this.state_ = false;
    }

    private void setState(boolean value) {
        this.state_ = value;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    public static SwitchCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwitchCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwitchCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwitchCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwitchCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SwitchCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwitchCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u000b", new Object[]{"key_", "state_", "deviceId_"});
            case 3:
                return new SwitchCommandRequest();
            case 4:
                return new SwitchCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SwitchCommandRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SwitchCommandRequest.class) {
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

    public static void setKeyOf(SwitchCommandRequest m, int value) {
        m.setKey(value);
    }

    public static void setStateOf(SwitchCommandRequest m, boolean value) {
        m.setState(value);
    }
}
