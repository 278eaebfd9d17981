package com.example.esphomeproto.api;

import api.messages.BluetoothSetConnectionParamsRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothSetConnectionParamsRequest extends GeneratedMessageLite<BluetoothSetConnectionParamsRequest, BluetoothSetConnectionParamsRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothSetConnectionParamsRequest DEFAULT_INSTANCE;
    public static final int LATENCY_FIELD_NUMBER = 4;
    public static final int MAX_INTERVAL_FIELD_NUMBER = 3;
    public static final int MIN_INTERVAL_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TIMEOUT_FIELD_NUMBER = 5;
    private long address_;
    private int latency_;
    private int maxInterval_;
    private int minInterval_;
    private int timeout_;

    static {
        BluetoothSetConnectionParamsRequest bluetoothSetConnectionParamsRequest = new BluetoothSetConnectionParamsRequest();
        DEFAULT_INSTANCE = bluetoothSetConnectionParamsRequest;
        GeneratedMessageLite.registerDefaultInstance(BluetoothSetConnectionParamsRequest.class, bluetoothSetConnectionParamsRequest);
    }

    private BluetoothSetConnectionParamsRequest() {
    }

    private void clearAddress() {
        this.address_ = 0L;
    }

    private void clearTimeout() {
        this.timeout_ = 0;
    }

    private void clearMinInterval() {
        this.minInterval_ = 0;
    }

    private void clearMaxInterval() {
        this.maxInterval_ = 0;
    }

    private void clearLatency() {
        this.latency_ = 0;
    }

    public static BluetoothSetConnectionParamsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getAddress() {
        return this.address_;
    }

    public int getTimeout() {
        return this.timeout_;
    }

    public int getMinInterval() {
        return this.minInterval_;
    }

    public int getMaxInterval() {
        return this.maxInterval_;
    }

    public int getLatency() {
        return this.latency_;
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BluetoothSetConnectionParamsRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothSetConnectionParamsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setAddress(long j) {
        this.address_ = j;
    }

    private void setLatency(int i) {
        this.latency_ = i;
    }

    private void setMaxInterval(int i) {
        this.maxInterval_ = i;
    }

    private void setMinInterval(int i) {
        this.minInterval_ = i;
    }

    private void setTimeout(int i) {
        this.timeout_ = i;
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothSetConnectionParamsRequestBuilder newBuilder(BluetoothSetConnectionParamsRequest bluetoothSetConnectionParamsRequest) {
        return DEFAULT_INSTANCE.createBuilder(bluetoothSetConnectionParamsRequest);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothSetConnectionParamsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static BluetoothSetConnectionParamsRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"address_", "minInterval_", "maxInterval_", "latency_", "timeout_"});
            case 3:
                return new BluetoothSetConnectionParamsRequest();
            case 4:
                return new BluetoothSetConnectionParamsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothSetConnectionParamsRequest.class) {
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
}
