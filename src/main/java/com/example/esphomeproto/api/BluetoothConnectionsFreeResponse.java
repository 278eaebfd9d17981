package com.example.esphomeproto.api;

import api.messages.BluetoothConnectionsFreeResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BluetoothConnectionsFreeResponse extends GeneratedMessageLite<BluetoothConnectionsFreeResponse, BluetoothConnectionsFreeResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ALLOCATED_FIELD_NUMBER = 3;
    public static final int FREE_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final BluetoothConnectionsFreeResponse DEFAULT_INSTANCE = new BluetoothConnectionsFreeResponse();
    private int allocatedMemoizedSerializedSize = -1;
    private Internal.LongList allocated_ = GeneratedMessageLite.emptyLongList();
    private int free_;
    private int limit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothConnectionsFreeResponse.class, DEFAULT_INSTANCE);
    }

    private BluetoothConnectionsFreeResponse() {
    }

    public static void applyAllAllocated(BluetoothConnectionsFreeResponse instance, List list) {
        instance.addAllAllocated(list);
    }

    private void addAllAllocated(Iterable<? extends Long> values) {
        ensureAllocatedIsMutable();
        AbstractMessageLite.addAll(values, this.allocated_);
    }

    private void addAllocated(long value) {
        ensureAllocatedIsMutable();
        ((Internal.LongList) this.allocated_).addLong(value);
    }

    public static void applyFree(BluetoothConnectionsFreeResponse instance, int value) {
        instance.setFree(value);
    }

    public static void applyLimit(BluetoothConnectionsFreeResponse instance, int value) {
        instance.setLimit(value);
    }

    private void clearAllocated() {
        this.allocated_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearFree() {
        this.free_ = 0;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    private void ensureAllocatedIsMutable() {
        Internal.LongList current = this.allocated_;
        if (!current.isModifiable()) {
            this.allocated_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static BluetoothConnectionsFreeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothConnectionsFreeResponseBuilder newBuilder() {
        return (BluetoothConnectionsFreeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothConnectionsFreeResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAllocated(int index, long value) {
        ensureAllocatedIsMutable();
        ((Internal.LongList) this.allocated_).setLong(index, value);
    }

    private void setFree(int value) {
        this.free_ = value;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"free_", "limit_", "allocated_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003&", fieldNames);
            case 3:
                return new BluetoothConnectionsFreeResponse();
            case 4:
                return new BluetoothConnectionsFreeResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothConnectionsFreeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getAllocated(int index) {
        return ((Internal.LongList) this.allocated_).getLong(index);
    }

    public int getAllocatedCount() {
        return ((Internal.LongList) this.allocated_).size();
    }

    public List<Long> getAllocatedList() {
        return this.allocated_;
    }

    public int getFree() {
        return this.free_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public static BluetoothConnectionsFreeResponseBuilder newBuilder(BluetoothConnectionsFreeResponse bluetoothConnectionsFreeResponse) {
        return (BluetoothConnectionsFreeResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothConnectionsFreeResponse);
    }

    public static BluetoothConnectionsFreeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(com.google.protobuf.CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothConnectionsFreeResponse parseFrom(com.google.protobuf.ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setLimit(BluetoothConnectionsFreeResponse m, int v0) {
        m.setLimit(v0);
    }

    public static void accessAddAllAllocated(BluetoothConnectionsFreeResponse m, java.util.List<Long> values) {
        m.addAllAllocated(values);
    }
}
