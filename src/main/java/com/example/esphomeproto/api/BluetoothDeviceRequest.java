package com.example.esphomeproto.api;

import api.messages.BluetoothDeviceRequestBuilder;
import api.messages.BluetoothDeviceRequestType;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothDeviceRequest
        extends GeneratedMessageLite<BluetoothDeviceRequest, BluetoothDeviceRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int ADDRESS_TYPE_FIELD_NUMBER = 4;
    public static final int HAS_ADDRESS_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 2;
    private int addressType_;
    private long address_;
    private boolean hasAddressType_;
    private static final BluetoothDeviceRequest DEFAULT_INSTANCE = new BluetoothDeviceRequest();
    private int requestType_;

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearAddressType() {
        this.addressType_ = 0;
    }

    private void clearHasAddressType() {
        this.hasAddressType_ = false;
    }

    private void clearRequestType() {
        this.requestType_ = 0;
    }

    public static BluetoothDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothDeviceRequestBuilder newBuilder() {
        return (BluetoothDeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothDeviceRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setter.
    public static void setAddress2(BluetoothDeviceRequest instance, long value) {
        instance.setAddress(value);
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void setAddressType(int value) {
        this.addressType_ = value;
    }

    private void setHasAddressType(boolean value) {
        this.hasAddressType_ = value;
    }

    // Static access to the private setter.
    public static void setRequestType2(BluetoothDeviceRequest instance, api.messages.BluetoothDeviceRequestType value) {
        instance.setRequestType(value);
    }

    private void setRequestType(BluetoothDeviceRequestType value) {
        this.requestType_ = value.getNumber();
    }

    private void setRequestTypeValue(int value) {
        this.requestType_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\f\u0003\u0007\u0004\u000b", new Object[]{"address_", "requestType_", "hasAddressType_", "addressType_"});
            case 3:
                return new BluetoothDeviceRequest();
            case 4:
                return new BluetoothDeviceRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (BluetoothDeviceRequest.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getAddress() {
        return this.address_;
    }

    public int getAddressType() {
        return this.addressType_;
    }

    public boolean getHasAddressType() {
        return this.hasAddressType_;
    }

    public BluetoothDeviceRequestType getRequestType() {
        BluetoothDeviceRequestType result;
        switch (this.requestType_) {
            case 0:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT;
                break;
            case 1:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT;
                break;
            case 2:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_PAIR;
                break;
            case 3:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_UNPAIR;
                break;
            case 4:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITH_CACHE;
                break;
            case 5:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITHOUT_CACHE;
                break;
            case 6:
                result = BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CLEAR_CACHE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? BluetoothDeviceRequestType.UNRECOGNIZED : result;
    }

    public int getRequestTypeValue() {
        return this.requestType_;
    }

    public static BluetoothDeviceRequestBuilder newBuilder(BluetoothDeviceRequest prototype) {
        return (BluetoothDeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothDeviceRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDeviceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDeviceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothDeviceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private BluetoothDeviceRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothDeviceRequest.class, DEFAULT_INSTANCE);
    }
}
