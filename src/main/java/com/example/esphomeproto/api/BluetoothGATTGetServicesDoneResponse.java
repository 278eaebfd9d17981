package com.example.esphomeproto.api;

import api.messages.BluetoothGATTGetServicesDoneResponseBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTGetServicesDoneResponse
        extends GeneratedMessageLite<BluetoothGATTGetServicesDoneResponse, BluetoothGATTGetServicesDoneResponseBuilder>
        implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothGATTGetServicesDoneResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private long address_;

    private BluetoothGATTGetServicesDoneResponse() {
    }

    public static void setAddressFor(BluetoothGATTGetServicesDoneResponse bluetoothGATTGetServicesDoneResponse, long address) {
        bluetoothGATTGetServicesDoneResponse.setAddress(address);
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    public static BluetoothGATTGetServicesDoneResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTGetServicesDoneResponseBuilder newBuilder() {
        return (BluetoothGATTGetServicesDoneResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTGetServicesDoneResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long address) {
        this.address_ = address;
    }

    static {
        BluetoothGATTGetServicesDoneResponse bluetoothGATTGetServicesDoneResponse = new BluetoothGATTGetServicesDoneResponse();
        DEFAULT_INSTANCE = bluetoothGATTGetServicesDoneResponse;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTGetServicesDoneResponse.class, bluetoothGATTGetServicesDoneResponse);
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
                return new BluetoothGATTGetServicesDoneResponse();
            case 4:
                return new BluetoothGATTGetServicesDoneResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTGetServicesDoneResponse.class) {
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

    public static BluetoothGATTGetServicesDoneResponseBuilder newBuilder(BluetoothGATTGetServicesDoneResponse bluetoothGATTGetServicesDoneResponse) {
        return (BluetoothGATTGetServicesDoneResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTGetServicesDoneResponse);
    }

    public static BluetoothGATTGetServicesDoneResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTGetServicesDoneResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
