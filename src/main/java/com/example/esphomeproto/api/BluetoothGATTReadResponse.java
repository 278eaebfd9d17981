package com.example.esphomeproto.api;

import api.messages.BluetoothGATTReadResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTReadResponse extends GeneratedMessageLite<BluetoothGATTReadResponse, BluetoothGATTReadResponseBuilder> implements MessageLiteOrBuilder {
    private static final BluetoothGATTReadResponse DEFAULT_INSTANCE = new BluetoothGATTReadResponse();
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private long address_;
    public static final int DATA_FIELD_NUMBER = 3;
    private ByteString data_ = ByteString.EMPTY;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private int handle_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTReadResponse.class, DEFAULT_INSTANCE);
    }

    private BluetoothGATTReadResponse() {
    }

    public static void setAddressOf(BluetoothGATTReadResponse bluetoothGATTReadResponse, long value) {
        bluetoothGATTReadResponse.setAddress(value);
    }

    public static void setDataOf(BluetoothGATTReadResponse bluetoothGATTReadResponse, com.google.protobuf.ByteString byteString) {
        bluetoothGATTReadResponse.setData(byteString);
    }

    public static void setHandleOf(BluetoothGATTReadResponse bluetoothGATTReadResponse, int value) {
        bluetoothGATTReadResponse.setHandle(value);
    }

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTReadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTReadResponseBuilder newBuilder() {
        return (BluetoothGATTReadResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTReadResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long address) {
        this.address_ = address;
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.data_ = byteString;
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
                Object[] objArr = new Object[3];
                objArr[0] = "address_";
                objArr[1] = "handle_";
                objArr[2] = "data_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\n", objArr);
            case 3:
                return new BluetoothGATTReadResponse();
            case 4:
                return new BluetoothGATTReadResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized ( BluetoothGATTReadResponse.class) {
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

    public ByteString getData() {
        return this.data_;
    }

    public int getHandle() {
        return this.handle_;
    }

    public static BluetoothGATTReadResponseBuilder newBuilder(BluetoothGATTReadResponse bluetoothGATTReadResponse) {
        return (BluetoothGATTReadResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTReadResponse);
    }

    public static BluetoothGATTReadResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BluetoothGATTReadResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTReadResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BluetoothGATTReadResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTReadResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BluetoothGATTReadResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTReadResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
