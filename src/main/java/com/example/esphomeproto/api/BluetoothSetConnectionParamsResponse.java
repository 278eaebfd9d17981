package com.example.esphomeproto.api;

import api.messages.BluetoothSetConnectionParamsResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothSetConnectionParamsResponse extends GeneratedMessageLite<BluetoothSetConnectionParamsResponse, BluetoothSetConnectionParamsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothSetConnectionParamsResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser<BluetoothSetConnectionParamsResponse> PARSER;
    private long address_;
    private int error_;

    private BluetoothSetConnectionParamsResponse() {
    }

    static {
        BluetoothSetConnectionParamsResponse bluetoothSetConnectionParamsResponse = new BluetoothSetConnectionParamsResponse();
        DEFAULT_INSTANCE = bluetoothSetConnectionParamsResponse;
        GeneratedMessageLite.registerDefaultInstance(BluetoothSetConnectionParamsResponse.class, bluetoothSetConnectionParamsResponse);
    }

    // Static access to the private setter.
    public static void setAddress2(BluetoothSetConnectionParamsResponse instance, long value) {
        instance.setAddress(value);
    }

    // Static access to the private setter.
    public static void setError2(BluetoothSetConnectionParamsResponse instance, int value) {
        instance.setError(value);
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    private void clearError() {
        this.error_ = 0;
    }

    public static BluetoothSetConnectionParamsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothSetConnectionParamsResponseBuilder newBuilder() {
        return (BluetoothSetConnectionParamsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothSetConnectionParamsResponseBuilder newBuilder(BluetoothSetConnectionParamsResponse prototype) {
        return (BluetoothSetConnectionParamsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothSetConnectionParamsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothSetConnectionParamsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothSetConnectionParamsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BluetoothSetConnectionParamsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void setError(int value) {
        this.error_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0004", new Object[]{"address_", "error_"});
            case 3:
                return new BluetoothSetConnectionParamsResponse();
            case 4:
                return new BluetoothSetConnectionParamsResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BluetoothSetConnectionParamsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothSetConnectionParamsResponse.class) {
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

    public long getAddress() {
        return this.address_;
    }

    public int getError() {
        return this.error_;
    }
}
