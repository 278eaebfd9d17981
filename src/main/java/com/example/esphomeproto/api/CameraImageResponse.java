package com.example.esphomeproto.api;

import api.messages.CameraImageResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraImageResponse extends GeneratedMessageLite<CameraImageResponse, CameraImageResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private static final CameraImageResponse DEFAULT_INSTANCE;
    public static final int DONE_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<CameraImageResponse> PARSER;
    private int deviceId_;
    private ByteString data_ = ByteString.EMPTY;
    private boolean done_;
    private int key_;

    private CameraImageResponse() {
    }

    static {
        CameraImageResponse cameraImageResponse = new CameraImageResponse();
        DEFAULT_INSTANCE = cameraImageResponse;
        GeneratedMessageLite.registerDefaultInstance(CameraImageResponse.class, cameraImageResponse);
    }

    // Static access to the private setter.
    public static void setData2(CameraImageResponse instance, com.google.protobuf.ByteString value) {
        instance.setData(value);
    }

    // Static access to the private setter.
    public static void setDone2(CameraImageResponse instance, boolean value) {
        instance.setDone(value);
    }

    // Static access to the private setter.
    public static void setKey2(CameraImageResponse instance, int value) {
        instance.setKey(value);
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDone() {
        this.done_ = false;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public static CameraImageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraImageResponseBuilder newBuilder() {
        return (CameraImageResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraImageResponseBuilder newBuilder(CameraImageResponse prototype) {
        return (CameraImageResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraImageResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraImageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraImageResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CameraImageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString value) {
        value.getClass();
        this.data_ = value;
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setDone(boolean value) {
        this.done_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\n\u0003\u0007\u0004\u000b", new Object[]{"key_", "data_", "done_", "deviceId_"});
            case 3:
                return new CameraImageResponse();
            case 4:
                return new CameraImageResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CameraImageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraImageResponse.class) {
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

    public ByteString getData() {
        return this.data_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDone() {
        return this.done_;
    }

    public int getKey() {
        return this.key_;
    }
}
