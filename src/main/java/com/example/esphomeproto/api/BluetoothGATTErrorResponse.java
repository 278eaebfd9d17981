package com.example.esphomeproto.api;

import api.messages.BluetoothGATTErrorResponseBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTErrorResponse
        extends GeneratedMessageLite<BluetoothGATTErrorResponse, BluetoothGATTErrorResponseBuilder>
        implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothGATTErrorResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 3;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private long address_;
    private int error_;
    private int handle_;

    private BluetoothGATTErrorResponse() {
    }

    public static void setAddressFor(BluetoothGATTErrorResponse bluetoothGATTErrorResponse, long address) {
        bluetoothGATTErrorResponse.setAddress(address);
    }

    public static void setErrorFor(BluetoothGATTErrorResponse bluetoothGATTErrorResponse, int error) {
        bluetoothGATTErrorResponse.setError(error);
    }

    public static void setHandleFor(BluetoothGATTErrorResponse bluetoothGATTErrorResponse, int handle) {
        bluetoothGATTErrorResponse.setHandle(handle);
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    private void clearError() {
        this.error_ = 0;
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTErrorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTErrorResponseBuilder newBuilder() {
        return (BluetoothGATTErrorResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTErrorResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTErrorResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long address) {
        this.address_ = address;
    }

    private void setError(int error) {
        this.error_ = error;
    }

    private void setHandle(int handle) {
        this.handle_ = handle;
    }

    static {
        BluetoothGATTErrorResponse bluetoothGATTErrorResponse = new BluetoothGATTErrorResponse();
        DEFAULT_INSTANCE = bluetoothGATTErrorResponse;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTErrorResponse.class, bluetoothGATTErrorResponse);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u0004", new Object[]{"address_", "handle_", "error_"});
            case 3:
                return new BluetoothGATTErrorResponse();
            case 4:
                return new BluetoothGATTErrorResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTErrorResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public int getHandle() {
        return this.handle_;
    }

    public static BluetoothGATTErrorResponseBuilder newBuilder(BluetoothGATTErrorResponse bluetoothGATTErrorResponse) {
        return (BluetoothGATTErrorResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTErrorResponse);
    }

    public static BluetoothGATTErrorResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTErrorResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTErrorResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTErrorResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTErrorResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTErrorResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTErrorResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTErrorResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
