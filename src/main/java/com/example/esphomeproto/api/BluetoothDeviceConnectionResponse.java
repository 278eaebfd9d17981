package com.example.esphomeproto.api;

import api.messages.BluetoothDeviceConnectionResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothDeviceConnectionResponse
        extends GeneratedMessageLite<BluetoothDeviceConnectionResponse, BluetoothDeviceConnectionResponseBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final BluetoothDeviceConnectionResponse DEFAULT_INSTANCE;
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private long address_;
    public static final int CONNECTED_FIELD_NUMBER = 2;
    private boolean connected_;
    public static final int ERROR_FIELD_NUMBER = 4;
    private int error_;
    public static final int MTU_FIELD_NUMBER = 3;
    private int mtu_;

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearConnected() {
        this.connected_ = false;
    }

    private void clearError() {
        this.error_ = 0;
    }

    private void clearMtu() {
        this.mtu_ = 0;
    }

    public static void applyAddress(BluetoothDeviceConnectionResponse response, long address) {
        response.setAddress(address);
    }

    public static void applyConnected(BluetoothDeviceConnectionResponse response, boolean connected) {
        response.setConnected(connected);
    }

    public static void applyError(BluetoothDeviceConnectionResponse response, int error) {
        response.setError(error);
    }

    public static void applyMtu(BluetoothDeviceConnectionResponse response, int mtu) {
        response.setMtu(mtu);
    }

    public static BluetoothDeviceConnectionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothDeviceConnectionResponseBuilder newBuilder() {
        return (BluetoothDeviceConnectionResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothDeviceConnectionResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void setConnected(boolean value) {
        this.connected_ = value;
    }

    private void setError(int value) {
        this.error_ = value;
    }

    private void setMtu(int value) {
        this.mtu_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u000b\u0004\u0004", new Object[]{"address_", "connected_", "mtu_", "error_"});
            case 3:
                return new BluetoothDeviceConnectionResponse();
            case 4:
                return new BluetoothDeviceConnectionResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (BluetoothDeviceConnectionResponse.class) {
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

    public boolean getConnected() {
        return this.connected_;
    }

    public int getError() {
        return this.error_;
    }

    public int getMtu() {
        return this.mtu_;
    }

    public static BluetoothDeviceConnectionResponseBuilder newBuilder(BluetoothDeviceConnectionResponse prototype) {
        return (BluetoothDeviceConnectionResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothDeviceConnectionResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothDeviceConnectionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private BluetoothDeviceConnectionResponse() {
    }

    static {
        BluetoothDeviceConnectionResponse defaultInstance = new BluetoothDeviceConnectionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BluetoothDeviceConnectionResponse.class, defaultInstance);
    }

    public static void setAddress(BluetoothDeviceConnectionResponse m, long v0) {
        m.setAddress(v0);
    }

    public static void setError(BluetoothDeviceConnectionResponse m, int v0) {
        m.setError(v0);
    }
}
