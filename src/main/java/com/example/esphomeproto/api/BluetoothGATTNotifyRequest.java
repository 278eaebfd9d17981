package com.example.esphomeproto.api;

import api.messages.BluetoothGATTNotifyRequestBuilder;


import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTNotifyRequest extends GeneratedMessageLite<BluetoothGATTNotifyRequest, BluetoothGATTNotifyRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int ENABLE_FIELD_NUMBER = 3;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private static final BluetoothGATTNotifyRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private long address_;
    private boolean enable_;
    private int handle_;

    private BluetoothGATTNotifyRequest() {
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    private void clearEnable() {
        this.enable_ = false;
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTNotifyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTNotifyRequestBuilder newBuilder() {
        return (BluetoothGATTNotifyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTNotifyRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTNotifyRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setAddress2(BluetoothGATTNotifyRequest instance, long value) {
        instance.setAddress(value);
    }

    private void setAddress(long j) {
        this.address_ = j;
    }

    // Static access to the private setter.
    public static void setEnable2(BluetoothGATTNotifyRequest instance, boolean value) {
        instance.setEnable(value);
    }

    private void setEnable(boolean z) {
        this.enable_ = z;
    }

    // Static access to the private setter.
    public static void setHandle2(BluetoothGATTNotifyRequest instance, int value) {
        instance.setHandle(value);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u0007", new Object[]{"address_", "handle_", "enable_"});
            case 3:
                return new BluetoothGATTNotifyRequest();
            case 4:
                return new BluetoothGATTNotifyRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTNotifyRequest.class) {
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

    public boolean getEnable() {
        return this.enable_;
    }

    public int getHandle() {
        return this.handle_;
    }

    static {
        BluetoothGATTNotifyRequest bluetoothGATTNotifyRequest = new BluetoothGATTNotifyRequest();
        DEFAULT_INSTANCE = bluetoothGATTNotifyRequest;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTNotifyRequest.class, bluetoothGATTNotifyRequest);
    }

    public static BluetoothGATTNotifyRequestBuilder newBuilder(BluetoothGATTNotifyRequest bluetoothGATTNotifyRequest) {
        return (BluetoothGATTNotifyRequestBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTNotifyRequest);
    }

    public static BluetoothGATTNotifyRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTNotifyRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTNotifyRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTNotifyRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTNotifyRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTNotifyRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BluetoothGATTNotifyRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTNotifyRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTNotifyRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTNotifyRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
