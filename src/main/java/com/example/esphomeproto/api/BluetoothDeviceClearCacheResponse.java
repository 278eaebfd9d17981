package com.example.esphomeproto.api;

import api.messages.BluetoothDeviceClearCacheResponseBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothDeviceClearCacheResponse extends GeneratedMessageLite<BluetoothDeviceClearCacheResponse, BluetoothDeviceClearCacheResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    private static final BluetoothDeviceClearCacheResponse DEFAULT_INSTANCE = new BluetoothDeviceClearCacheResponse();
    private long address_;
    private int error_;
    private boolean success_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothDeviceClearCacheResponse.class, DEFAULT_INSTANCE);
    }

    private BluetoothDeviceClearCacheResponse() {
    }

    public static void applyAddress(BluetoothDeviceClearCacheResponse instance, long value) {
        instance.setAddress(value);
    }

    public static void applyError(BluetoothDeviceClearCacheResponse instance, int value) {
        instance.setError(value);
    }

    public static void applySuccess(BluetoothDeviceClearCacheResponse instance, boolean value) {
        instance.setSuccess(value);
    }

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearError() {
        this.error_ = 0;
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static BluetoothDeviceClearCacheResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothDeviceClearCacheResponseBuilder newBuilder() {
        return (BluetoothDeviceClearCacheResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothDeviceClearCacheResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void setError(int value) {
        this.error_ = value;
    }

    private void setSuccess(boolean value) {
        this.success_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"address_", "success_", "error_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0004", fieldNames);
            case 3:
                return new BluetoothDeviceClearCacheResponse();
            case 4:
                return new BluetoothDeviceClearCacheResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothDeviceClearCacheResponse.class) {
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

    public long getAddress() {
        return this.address_;
    }

    public int getError() {
        return this.error_;
    }

    public boolean getSuccess() {
        return this.success_;
    }

    public static BluetoothDeviceClearCacheResponseBuilder newBuilder(BluetoothDeviceClearCacheResponse bluetoothDeviceClearCacheResponse) {
        return (BluetoothDeviceClearCacheResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothDeviceClearCacheResponse);
    }

    public static BluetoothDeviceClearCacheResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothDeviceClearCacheResponse parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setSuccess(BluetoothDeviceClearCacheResponse m, boolean v0) {
        m.setSuccess(v0);
    }
}
