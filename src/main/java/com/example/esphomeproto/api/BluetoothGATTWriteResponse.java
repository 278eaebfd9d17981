package com.example.esphomeproto.api;

import api.messages.BluetoothGATTWriteResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTWriteResponse extends GeneratedMessageLite<BluetoothGATTWriteResponse, BluetoothGATTWriteResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothGATTWriteResponse DEFAULT_INSTANCE = new BluetoothGATTWriteResponse();
    public static final int HANDLE_FIELD_NUMBER = 2;
    private static volatile Parser<BluetoothGATTWriteResponse> PARSER = null;
    private long address_;
    private int handle_;

    private BluetoothGATTWriteResponse() {
    }

    // Let the builder set fields on the message it is building.
    public static void setAddressOf(BluetoothGATTWriteResponse response, long value) {
        response.setAddress(value);
    }

    public static void setHandleOf(BluetoothGATTWriteResponse response, int value) {
        response.setHandle(value);
    }

    public long getAddress() {
        return this.address_;
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    public int getHandle() {
        return this.handle_;
    }

    private void setHandle(int value) {
        this.handle_ = value;
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTWriteResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTWriteResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTWriteResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTWriteResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTWriteResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTWriteResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTWriteResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothGATTWriteResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothGATTWriteResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothGATTWriteResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothGATTWriteResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothGATTWriteResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothGATTWriteResponseBuilder newBuilder() {
        return (BluetoothGATTWriteResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTWriteResponseBuilder newBuilder(BluetoothGATTWriteResponse prototype) {
        return (BluetoothGATTWriteResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothGATTWriteResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BluetoothGATTWriteResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"address_", "handle_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", objects);
            case 3:
                return new BluetoothGATTWriteResponse();
            case 4:
                return new BluetoothGATTWriteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BluetoothGATTWriteResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (BluetoothGATTWriteResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTWriteResponse.class, DEFAULT_INSTANCE);
    }
}
