package com.example.esphomeproto.api;

import api.messages.DateStateResponseBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DateStateResponse extends GeneratedMessageLite<DateStateResponse, DateStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DAY_FIELD_NUMBER = 5;
    private static final DateStateResponse DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MISSING_STATE_FIELD_NUMBER = 2;
    public static final int MONTH_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int YEAR_FIELD_NUMBER = 3;
    private int day_;
    private int deviceId_;
    private int key_;
    private boolean missingState_;
    private int month_;
    private int year_;

    static {
        DateStateResponse defaultInstance = new DateStateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DateStateResponse.class, defaultInstance);
    }

    private DateStateResponse() {
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearMissingState() {
        this.missingState_ = false;
    }

    private void clearMonth() {
        this.month_ = 0;
    }

    private void clearYear() {
        this.year_ = 0;
    }

    public static DateStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DateStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setDay(int value) {
        this.day_ = value;
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setMissingState(boolean value) {
        this.missingState_ = value;
    }

    private void setMonth(int value) {
        this.month_ = value;
    }

    private void setYear(int value) {
        this.year_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", new Object[]{"key_", "missingState_", "year_", "month_", "day_", "deviceId_"});
            case 3:
                return new DateStateResponse();
            case 4:
                return new DateStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                Parser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (DateStateResponse.class) {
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

    public int getDay() {
        return this.day_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public boolean getMissingState() {
        return this.missingState_;
    }

    public int getMonth() {
        return this.month_;
    }

    public int getYear() {
        return this.year_;
    }

    public static DateStateResponseBuilder newBuilder() {
        return (DateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DateStateResponseBuilder newBuilder(DateStateResponse prototype) {
        return (DateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DateStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DateStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateStateResponse parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateStateResponse parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateStateResponse parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateStateResponse parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
