package com.example.esphomeproto.api;

import api.messages.DateTimeStateResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DateTimeStateResponse extends GeneratedMessageLite<DateTimeStateResponse, DateTimeStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int EPOCH_SECONDS_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MISSING_STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int epochSeconds_;
    private int key_;
    private boolean missingState_;
    private static volatile Parser PARSER;
    private static final DateTimeStateResponse DEFAULT_INSTANCE = new DateTimeStateResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(DateTimeStateResponse.class, DEFAULT_INSTANCE);
    }

    private DateTimeStateResponse() {
    }

    // Static accessors that let the builder reach the private setters.
    public static void applyEpochSeconds(DateTimeStateResponse response, int value) {
        response.setEpochSeconds(value);
    }

    public static void applyKey(DateTimeStateResponse response, int value) {
        response.setKey(value);
    }

    public static void applyMissingState(DateTimeStateResponse response, boolean value) {
        response.setMissingState(value);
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

    private void clearMissingState() {
        this.missingState_ = false;
    }

    public static DateTimeStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DateTimeStateResponseBuilder newBuilder() {
        return (DateTimeStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DateTimeStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DateTimeStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setMissingState(boolean value) {
        this.missingState_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0006\u0004\u000b", new Object[]{"key_", "missingState_", "epochSeconds_", "deviceId_"});
            case 3:
                return new DateTimeStateResponse();
            case 4:
                return new DateTimeStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DateTimeStateResponse.class) {
                    Parser parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    GeneratedMessageLite.DefaultInstanceBasedParser<DateTimeStateResponse> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<DateTimeStateResponse>(DEFAULT_INSTANCE);
                    PARSER = defaultParser;
                    return defaultParser;
                }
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

    public boolean getMissingState() {
        return this.missingState_;
    }

    public static DateTimeStateResponseBuilder newBuilder(DateTimeStateResponse prototype) {
        return (DateTimeStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DateTimeStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateTimeStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateTimeStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateTimeStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateTimeStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DateTimeStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DateTimeStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateTimeStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DateTimeStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DateTimeStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setEpochSeconds2(DateTimeStateResponse m, int v0) {
        m.setEpochSeconds(v0);
    }

    public static void setKey3(DateTimeStateResponse m, int v0) {
        m.setKey(v0);
    }

    public static void setMissingState2(DateTimeStateResponse m, boolean v0) {
        m.setMissingState(v0);
    }
}
