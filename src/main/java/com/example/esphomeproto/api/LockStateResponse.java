package com.example.esphomeproto.api;

import api.messages.LockState;
import api.messages.LockStateResponseBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LockStateResponse extends GeneratedMessageLite<LockStateResponse, LockStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<LockStateResponse> PARSER;
    public static final int STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int key_;
    private int state_;
    private static final LockStateResponse DEFAULT_INSTANCE = new LockStateResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(LockStateResponse.class, DEFAULT_INSTANCE);
    }

    private LockStateResponse() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    public static LockStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LockStateResponseBuilder newBuilder() {
        return (LockStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LockStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LockStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LockStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void setState(LockState lockState) {
        this.state_ = lockState.getNumber();
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        Parser<LockStateResponse> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and the lite runtime's layout descriptor for this message
                Object[] objects = {"key_", "state_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003\u000b", objects);
            case 3:
                return new LockStateResponse();
            case 4:
                return new LockStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LockStateResponse> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (LockStateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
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

    public LockState getState() {
        LockState state;
        switch (this.state_) {
            case 0:
                state = LockState.LOCK_STATE_NONE;
                break;
            case 1:
                state = LockState.LOCK_STATE_LOCKED;
                break;
            case 2:
                state = LockState.LOCK_STATE_UNLOCKED;
                break;
            case 3:
                state = LockState.LOCK_STATE_JAMMED;
                break;
            case 4:
                state = LockState.LOCK_STATE_LOCKING;
                break;
            case 5:
                state = LockState.LOCK_STATE_UNLOCKING;
                break;
            default:
                state = null;
                break;
        }
        return state == null ? LockState.UNRECOGNIZED : state;
    }

    public int getStateValue() {
        return this.state_;
    }

    public static LockStateResponseBuilder newBuilder(LockStateResponse lockStateResponse) {
        return DEFAULT_INSTANCE.createBuilder(lockStateResponse);
    }

    public static LockStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LockStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LockStateResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LockStateResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LockStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LockStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LockStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LockStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LockStateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LockStateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void applyKey(LockStateResponse lockStateResponse, int key) {
        lockStateResponse.setKey(key);
    }

    public static void applyState(LockStateResponse lockStateResponse, LockState lockState) {
        lockStateResponse.setState(lockState);
    }
}
