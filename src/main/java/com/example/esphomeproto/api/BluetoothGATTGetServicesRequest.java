package com.example.esphomeproto.api;

import api.messages.BluetoothGATTGetServicesRequestBuilder;


import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTGetServicesRequest
        extends GeneratedMessageLite<BluetoothGATTGetServicesRequest, BluetoothGATTGetServicesRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothGATTGetServicesRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private long address_;

    private BluetoothGATTGetServicesRequest() {
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    public static BluetoothGATTGetServicesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTGetServicesRequestBuilder newBuilder() {
        return (BluetoothGATTGetServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTGetServicesRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setAddress2(BluetoothGATTGetServicesRequest instance, long value) {
        instance.setAddress(value);
    }

    private void setAddress(long address) {
        this.address_ = address;
    }

    static {
        BluetoothGATTGetServicesRequest bluetoothGATTGetServicesRequest = new BluetoothGATTGetServicesRequest();
        DEFAULT_INSTANCE = bluetoothGATTGetServicesRequest;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTGetServicesRequest.class, bluetoothGATTGetServicesRequest);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"address_"});
            case 3:
                return new BluetoothGATTGetServicesRequest();
            case 4:
                return new BluetoothGATTGetServicesRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTGetServicesRequest.class) {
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

    public static BluetoothGATTGetServicesRequestBuilder newBuilder(BluetoothGATTGetServicesRequest bluetoothGATTGetServicesRequest) {
        return (BluetoothGATTGetServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTGetServicesRequest);
    }

    public static BluetoothGATTGetServicesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTGetServicesRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
