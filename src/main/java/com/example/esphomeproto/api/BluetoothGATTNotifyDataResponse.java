package com.example.esphomeproto.api;

import api.messages.BluetoothGATTNotifyDataResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTNotifyDataResponse extends GeneratedMessageLite<BluetoothGATTNotifyDataResponse, BluetoothGATTNotifyDataResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    private static final BluetoothGATTNotifyDataResponse DEFAULT_INSTANCE;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private long address_;
    private ByteString data_ = ByteString.EMPTY;
    private int handle_;

    private BluetoothGATTNotifyDataResponse() {
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTNotifyDataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTNotifyDataResponseBuilder newBuilder() {
        return (BluetoothGATTNotifyDataResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTNotifyDataResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setAddressOfResponse(BluetoothGATTNotifyDataResponse bluetoothGATTNotifyDataResponse, long j) {
        bluetoothGATTNotifyDataResponse.setAddress(j);
    }

    private void setAddress(long j) {
        this.address_ = j;
    }

    public static void setDataOfResponse(BluetoothGATTNotifyDataResponse bluetoothGATTNotifyDataResponse, com.google.protobuf.ByteString data) {
        bluetoothGATTNotifyDataResponse.setData(data);
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.data_ = byteString;
    }

    public static void setHandleOfResponse(BluetoothGATTNotifyDataResponse bluetoothGATTNotifyDataResponse, int i) {
        bluetoothGATTNotifyDataResponse.setHandle(i);
    }

    private void setHandle(int i) {
        this.handle_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\n", new Object[]{"address_", "handle_", "data_"});
            case 3:
                return new BluetoothGATTNotifyDataResponse();
            case 4:
                return new BluetoothGATTNotifyDataResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTNotifyDataResponse.class) {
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

    static {
        BluetoothGATTNotifyDataResponse bluetoothGATTNotifyDataResponse = new BluetoothGATTNotifyDataResponse();
        DEFAULT_INSTANCE = bluetoothGATTNotifyDataResponse;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTNotifyDataResponse.class, bluetoothGATTNotifyDataResponse);
    }

    public static BluetoothGATTNotifyDataResponseBuilder newBuilder(BluetoothGATTNotifyDataResponse bluetoothGATTNotifyDataResponse) {
        return (BluetoothGATTNotifyDataResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTNotifyDataResponse);
    }

    public static BluetoothGATTNotifyDataResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTNotifyDataResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
