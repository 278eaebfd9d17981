package com.example.esphomeproto.api;

import api.messages.DateTimeCommandRequestBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DateTimeCommandRequest extends GeneratedMessageLite<DateTimeCommandRequest, DateTimeCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int EPOCH_SECONDS_FIELD_NUMBER = 2;
    private static final DateTimeCommandRequest DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private int deviceId_;
    private int epochSeconds_;
    private int key_;

    static {
        DateTimeCommandRequest defaultInstance = new DateTimeCommandRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DateTimeCommandRequest.class, defaultInstance);
    }

    private DateTimeCommandRequest() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearEpochSeconds() {
        this.epochSeconds_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public static DateTimeCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DateTimeCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setEpochSeconds(int value) {
        this.epochSeconds_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\u0006\u0003\u000b", new Object[]{"key_", "epochSeconds_", "deviceId_"});
            case 3:
                return new DateTimeCommandRequest();
            case 4:
                return new DateTimeCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                Parser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (DateTimeCommandRequest.class) {
                        protoParser = PARSER;
                        protoParser2 = protoParser;
                        if (protoParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            protoParser2 = defaultParser;
                        }
                    }
                }
                return protoParser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getEpochSeconds() {
        return this.epochSeconds_;
    }

    public int getKey() {
        return this.key_;
    }

    public static DateTimeCommandRequestBuilder newBuilder() {
        return (DateTimeCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DateTimeCommandRequestBuilder newBuilder(DateTimeCommandRequest prototype) {
        return (DateTimeCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DateTimeCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DateTimeCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateTimeCommandRequest parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateTimeCommandRequest parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateTimeCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateTimeCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateTimeCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateTimeCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateTimeCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateTimeCommandRequest parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateTimeCommandRequest parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setKeyOf(DateTimeCommandRequest m, int value) {
        m.setKey(value);
    }

    public static void setEpochSecondsOf(DateTimeCommandRequest m, int value) {
        m.setEpochSeconds(value);
    }
}
