package com.example.esphomeproto.api;

import api.messages.BinarySensorStateResponseBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BinarySensorStateResponse extends GeneratedMessageLite<BinarySensorStateResponse, BinarySensorStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MISSING_STATE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int STATE_FIELD_NUMBER = 2;
    private static final BinarySensorStateResponse DEFAULT_INSTANCE = new BinarySensorStateResponse();
    private int deviceId_;
    private int key_;
    private boolean missingState_;
    private boolean state_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BinarySensorStateResponse.class, DEFAULT_INSTANCE);
    }

    private BinarySensorStateResponse() {
    }

    public static void applyKey(BinarySensorStateResponse instance, int value) {
        instance.setKey(value);
    }

    public static void resetMissingState(BinarySensorStateResponse instance) {
        instance.setMissingState(false);
    }

    public static void applyState(BinarySensorStateResponse instance, boolean value) {
        instance.setState(value);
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

    private void clearState() {
        this.state_ = false;
    }

    public static BinarySensorStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BinarySensorStateResponseBuilder newBuilder() {
        return (BinarySensorStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BinarySensorStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BinarySensorStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setState(boolean value) {
        this.state_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"key_", "state_", "missingState_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0007\u0004\u000b", fieldNames);
            case 3:
                return new BinarySensorStateResponse();
            case 4:
                return new BinarySensorStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BinarySensorStateResponse.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public boolean getMissingState() {
        return this.missingState_;
    }

    public boolean getState() {
        return this.state_;
    }

    public static BinarySensorStateResponseBuilder newBuilder(BinarySensorStateResponse binarySensorStateResponse) {
        return (BinarySensorStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(binarySensorStateResponse);
    }

    public static BinarySensorStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BinarySensorStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BinarySensorStateResponse parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BinarySensorStateResponse parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BinarySensorStateResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BinarySensorStateResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BinarySensorStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BinarySensorStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BinarySensorStateResponse parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BinarySensorStateResponse parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
