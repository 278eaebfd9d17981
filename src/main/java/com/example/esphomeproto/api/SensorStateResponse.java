package com.example.esphomeproto.api;

import api.messages.SensorStateResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SensorStateResponse extends GeneratedMessageLite<SensorStateResponse, SensorStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private static final SensorStateResponse DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MISSING_STATE_FIELD_NUMBER = 3;
    private static volatile Parser<SensorStateResponse> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int key_;
    private boolean missingState_;
    private float state_;

    private SensorStateResponse() {
    }

    public static void updateKey(SensorStateResponse response, int key) {
        response.setKey(key);
    }

    public static void updateMissingState(SensorStateResponse response, boolean missingState) {
        response.setMissingState(missingState);
    }

    public static void updateState(SensorStateResponse response, float state) {
        response.setState(state);
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void setState(float state) {
        this.state_ = state;
    }

    private void clearState() {
        this.state_ = 0.0f;
    }

    private void setMissingState(boolean missingState) {
        this.missingState_ = missingState;
    }

    private void clearMissingState() {
        this.missingState_ = false;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\u0001\u0003\u0007\u0004\u000b", new Object[]{"key_", "state_", "missingState_", "deviceId_"});
            case NEW_MUTABLE_INSTANCE:
                return new SensorStateResponse();
            case NEW_BUILDER:
                return new SensorStateResponseBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SensorStateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SensorStateResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SensorStateResponse defaultInstance = new SensorStateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SensorStateResponse.class, defaultInstance);
    }

    public int getKey() {
        return this.key_;
    }

    public float getState() {
        return this.state_;
    }

    public boolean getMissingState() {
        return this.missingState_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public static SensorStateResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SensorStateResponseBuilder newBuilder(SensorStateResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static SensorStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SensorStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SensorStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SensorStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SensorStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SensorStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SensorStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SensorStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SensorStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SensorStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SensorStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SensorStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SensorStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SensorStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignKey(SensorStateResponse m, int v0) {
        m.setKey(v0);
    }

    public static void assignMissingState(SensorStateResponse m, boolean v0) {
        m.setMissingState(v0);
    }

    public static void assignState(SensorStateResponse m, float v0) {
        m.setState(v0);
    }
}
