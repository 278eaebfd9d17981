package com.example.esphomeproto.api;

import api.messages.ValveStateResponseBuilder;

import api.messages.ValveOperation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValveStateResponse
extends GeneratedMessageLite<ValveStateResponse, ValveStateResponseBuilder>
implements MessageLiteOrBuilder {
    public static final int CURRENT_OPERATION_FIELD_NUMBER = 3;
    private static final ValveStateResponse DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int POSITION_FIELD_NUMBER = 2;
    private int currentOperation_;
    private int deviceId_;
    private int key_;
    private float position_;

    static {
        ValveStateResponse valveStateResponse;
        DEFAULT_INSTANCE = valveStateResponse = new ValveStateResponse();
        GeneratedMessageLite.registerDefaultInstance(ValveStateResponse.class, valveStateResponse);
    }

    private ValveStateResponse() {
    }

    private void clearCurrentOperation() {
        this.currentOperation_ = 0;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearPosition() {
        this.position_ = 0.0f;
    }

    public static ValveStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValveStateResponseBuilder newBuilder() {
        return (ValveStateResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ValveStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValveStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrentOperation(ValveOperation valveOperation) {
        this.currentOperation_ = valveOperation.getNumber();
    }

    private void setCurrentOperationValue(int value) {
        this.currentOperation_ = value;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void setPosition(float position) {
        this.position_ = position;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                Parser parser = PARSER;
                if (parser != null) return parser;
                synchronized (ValveStateResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ValveStateResponseBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ValveStateResponse();
            }
            case 2: {
                // Field names in the order the encoded schema below refers to them
                Object[] objects = new Object[]{"key_", "position_", "currentOperation_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\u0001\u0003\f\u0004\u000b", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public ValveOperation getCurrentOperation() {
        ValveOperation object;
        int n = this.currentOperation_;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    object = null;
                } else {
                    object = ValveOperation.VALVE_OPERATION_IS_CLOSING;
                }
            } else {
                object = ValveOperation.VALVE_OPERATION_IS_OPENING;
            }
        } else {
            object = ValveOperation.VALVE_OPERATION_IDLE;
        }
        object = object == null ? ValveOperation.UNRECOGNIZED : object;
        return object;
    }

    public int getCurrentOperationValue() {
        return this.currentOperation_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public float getPosition() {
        return this.position_;
    }

    public static ValveStateResponseBuilder newBuilder(ValveStateResponse valveStateResponse) {
        return (ValveStateResponseBuilder)DEFAULT_INSTANCE.createBuilder(valveStateResponse);
    }

    public static ValveStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValveStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ValveStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ValveStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ValveStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValveStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValveStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValveStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValveStateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ValveStateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
