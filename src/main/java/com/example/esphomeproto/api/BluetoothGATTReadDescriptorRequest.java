package com.example.esphomeproto.api;

import api.messages.BluetoothGATTReadDescriptorRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothGATTReadDescriptorRequest extends GeneratedMessageLite<BluetoothGATTReadDescriptorRequest, BluetoothGATTReadDescriptorRequestBuilder> implements MessageLiteOrBuilder {
    private static final BluetoothGATTReadDescriptorRequest DEFAULT_INSTANCE = new BluetoothGATTReadDescriptorRequest();
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private long address_;
    public static final int HANDLE_FIELD_NUMBER = 2;
    private int handle_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTReadDescriptorRequest.class, DEFAULT_INSTANCE);
    }

    private BluetoothGATTReadDescriptorRequest() {
    }

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearHandle() {
        this.handle_ = 0;
    }

    public static BluetoothGATTReadDescriptorRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTReadDescriptorRequestBuilder newBuilder() {
        return (BluetoothGATTReadDescriptorRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTReadDescriptorRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long address) {
        this.address_ = address;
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
                return new BluetoothGATTReadDescriptorRequest();
            case 4:
                return new BluetoothGATTReadDescriptorRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTReadDescriptorRequest.class) {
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

    public static BluetoothGATTReadDescriptorRequestBuilder newBuilder(BluetoothGATTReadDescriptorRequest bluetoothGATTReadDescriptorRequest) {
        return (BluetoothGATTReadDescriptorRequestBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTReadDescriptorRequest);
    }

    public static BluetoothGATTReadDescriptorRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTReadDescriptorRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
