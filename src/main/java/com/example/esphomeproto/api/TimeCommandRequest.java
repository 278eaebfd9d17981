package com.example.esphomeproto.api;

import api.messages.TimeCommandRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeCommandRequest extends GeneratedMessageLite<
    TimeCommandRequest, TimeCommandRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final TimeCommandRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    private int deviceId_;
    public static final int HOUR_FIELD_NUMBER = 2;
    private int hour_;
    public static final int KEY_FIELD_NUMBER = 1;
    private int key_;
    public static final int MINUTE_FIELD_NUMBER = 3;
    private int minute_;
    private static volatile Parser<TimeCommandRequest> PARSER;
    public static final int SECOND_FIELD_NUMBER = 4;
    private int second_;

    static {
        TimeCommandRequest request = new TimeCommandRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(TimeCommandRequest.class, request);
    }

    private TimeCommandRequest() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearHour() {
        this.hour_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearMinute() {
        this.minute_ = 0;
    }

    private void clearSecond() {
        this.second_ = 0;
    }

    public static TimeCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeCommandRequestBuilder newBuilder() {
        return (TimeCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeCommandRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeCommandRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<TimeCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    private void setHour(int i) {
        this.hour_ = i;
    }

    private void setKey(int i) {
        this.key_ = i;
    }

    private void setMinute(int i) {
        this.minute_ = i;
    }

    private void setSecond(int i) {
        this.second_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0006\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b",
                    new Object[]{"key_", "hour_", "minute_", "second_", "deviceId_"}
                );
            case 3:
                return new TimeCommandRequest();
            case 4:
                return new TimeCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser next = PARSER;
                if (next == null) {
                    synchronized (TimeCommandRequest.class) {
                        next = PARSER;
                        if (next == null) {
                            next = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = next;
                        }
                    }
                }
                return next;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getHour() {
        return this.hour_;
    }

    public int getKey() {
        return this.key_;
    }

    public int getMinute() {
        return this.minute_;
    }

    public int getSecond() {
        return this.second_;
    }

    public static TimeCommandRequestBuilder newBuilder(TimeCommandRequest timeCommandRequest) {
        return (TimeCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(timeCommandRequest);
    }

    public static TimeCommandRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TimeCommandRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TimeCommandRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TimeCommandRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TimeCommandRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TimeCommandRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static TimeCommandRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeCommandRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TimeCommandRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TimeCommandRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
