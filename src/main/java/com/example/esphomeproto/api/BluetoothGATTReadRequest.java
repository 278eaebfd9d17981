package com.example.esphomeproto.api;

import api.messages.BluetoothGATTReadRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTReadRequest extends GeneratedMessageLite<BluetoothGATTReadRequest, BluetoothGATTReadRequestBuilder> implements MessageLiteOrBuilder {
    private static final BluetoothGATTReadRequest DEFAULT_INSTANCE = new BluetoothGATTReadRequest();
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private long address_;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private int handle_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTReadRequest.class, DEFAULT_INSTANCE);
    }

    private BluetoothGATTReadRequest() {
    }

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTReadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTReadRequestBuilder newBuilder() {
        return (BluetoothGATTReadRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTReadRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setAddress2(BluetoothGATTReadRequest instance, long value) {
        instance.setAddress(value);
    }

    private void setAddress(long address) {
        this.address_ = address;
    }

    // Static access to the private setter.
    public static void setHandle2(BluetoothGATTReadRequest instance, int value) {
        instance.setHandle(value);
    }

    private void setHandle(int value) {
        this.handle_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "address_";
                objArr[1] = "handle_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", objArr);
            case 3:
                return new BluetoothGATTReadRequest();
            case 4:
                return new BluetoothGATTReadRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTReadRequest.class) {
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

    public int getHandle() {
        return this.handle_;
    }

    public static BluetoothGATTReadRequestBuilder newBuilder(BluetoothGATTReadRequest bluetoothGATTReadRequest) {
        return (BluetoothGATTReadRequestBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTReadRequest);
    }

    public static BluetoothGATTReadRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BluetoothGATTReadRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTReadRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BluetoothGATTReadRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTReadRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BluetoothGATTReadRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTReadRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
