package com.example.esphomeproto.api;

import api.messages.BluetoothDevicePairingResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothDevicePairingResponse
        extends GeneratedMessageLite<BluetoothDevicePairingResponse, BluetoothDevicePairingResponseBuilder>
        implements MessageLiteOrBuilder {
    private static final BluetoothDevicePairingResponse DEFAULT_INSTANCE;
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private long address_;
    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    public static final int PAIRED_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private boolean paired_;

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearError() {
        this.error_ = 0;
    }

    private void clearPaired() {
        this.paired_ = false;
    }

    public static void applyAddress(BluetoothDevicePairingResponse response, long address) {
        response.setAddress(address);
    }

    public static void applyError(BluetoothDevicePairingResponse response, int error) {
        response.setError(error);
    }

    public static void applyPaired(BluetoothDevicePairingResponse response, boolean paired) {
        response.setPaired(paired);
    }

    public static BluetoothDevicePairingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothDevicePairingResponseBuilder newBuilder() {
        return (BluetoothDevicePairingResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothDevicePairingResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDevicePairingResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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

    private void setPaired(boolean value) {
        this.paired_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0004", new Object[]{"address_", "paired_", "error_"});
            case 3:
                return new BluetoothDevicePairingResponse();
            case 4:
                return new BluetoothDevicePairingResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (BluetoothDevicePairingResponse.class) {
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

    public int getError() {
        return this.error_;
    }

    public boolean getPaired() {
        return this.paired_;
    }

    public static BluetoothDevicePairingResponseBuilder newBuilder(BluetoothDevicePairingResponse prototype) {
        return (BluetoothDevicePairingResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothDevicePairingResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDevicePairingResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDevicePairingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDevicePairingResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDevicePairingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDevicePairingResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDevicePairingResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDevicePairingResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDevicePairingResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothDevicePairingResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private BluetoothDevicePairingResponse() {
    }

    static {
        BluetoothDevicePairingResponse defaultInstance = new BluetoothDevicePairingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BluetoothDevicePairingResponse.class, defaultInstance);
    }

    public static void setAddress(BluetoothDevicePairingResponse m, long v0) {
        m.setAddress(v0);
    }
}
