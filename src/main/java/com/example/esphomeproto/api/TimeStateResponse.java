package com.example.esphomeproto.api;

import api.messages.TimeStateResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeStateResponse extends GeneratedMessageLite<TimeStateResponse, TimeStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    private static final TimeStateResponse DEFAULT_INSTANCE;
    public static final int HOUR_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MINUTE_FIELD_NUMBER = 4;
    public static final int MISSING_STATE_FIELD_NUMBER = 2;
    private static volatile Parser<TimeStateResponse> PARSER = null;
    public static final int SECOND_FIELD_NUMBER = 5;
    private int deviceId_;
    private int hour_;
    private int key_;
    private int minute_;
    private boolean missingState_;
    private int second_;

    private TimeStateResponse() {
    }

    public int getKey() {
        return this.key_;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public boolean getMissingState() {
        return this.missingState_;
    }

    private void setMissingState(boolean missingState) {
        this.missingState_ = missingState;
    }

    private void clearMissingState() {
        this.missingState_ = false;
    }

    public int getHour() {
        return this.hour_;
    }

    private void setHour(int hour) {
        this.hour_ = hour;
    }

    private void clearHour() {
        this.hour_ = 0;
    }

    public int getMinute() {
        return this.minute_;
    }

    private void setMinute(int minute) {
        this.minute_ = minute;
    }

    private void clearMinute() {
        this.minute_ = 0;
    }

    public int getSecond() {
        return this.second_;
    }

    private void setSecond(int second) {
        this.second_ = second;
    }

    private void clearSecond() {
        this.second_ = 0;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    public static TimeStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TimeStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TimeStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TimeStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TimeStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TimeStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TimeStateResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TimeStateResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TimeStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TimeStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TimeStateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TimeStateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TimeStateResponseBuilder newBuilder() {
        return (TimeStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeStateResponseBuilder newBuilder(TimeStateResponse timeStateResponse) {
        return (TimeStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(timeStateResponse);
    }

    static {
        TimeStateResponse timeStateResponse = new TimeStateResponse();
        DEFAULT_INSTANCE = timeStateResponse;
        GeneratedMessageLite.registerDefaultInstance(TimeStateResponse.class, timeStateResponse);
    }

    // Dispatches the lite runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] fields;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                fields = new Object[]{"key_", "missingState_", "hour_", "minute_", "second_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", fields);
            case 3:
                return new TimeStateResponse();
            case 4:
                return new TimeStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TimeStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeStateResponse.class) {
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
