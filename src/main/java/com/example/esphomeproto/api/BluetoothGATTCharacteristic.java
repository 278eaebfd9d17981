package com.example.esphomeproto.api;

import api.messages.BluetoothGATTCharacteristicBuilder;
import api.messages.BluetoothGATTCharacteristicOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BluetoothGATTCharacteristic extends GeneratedMessageLite<BluetoothGATTCharacteristic, BluetoothGATTCharacteristicBuilder> implements BluetoothGATTCharacteristicOrBuilder {
    private static final BluetoothGATTCharacteristic DEFAULT_INSTANCE;
    private static volatile Parser<BluetoothGATTCharacteristic> PARSER;

    public static final int UUID_FIELD_NUMBER = 1;
    private Internal.LongList uuid_ = emptyLongList();

    public List<Long> getUuidList() {
        return uuid_;
    }

    public int getUuidCount() {
        return uuid_.size();
    }

    public long getUuid(int index) {
        return uuid_.getLong(index);
    }

    private void addAllUuid(Iterable<? extends Long> values) {
        if (!uuid_.isModifiable()) {
            uuid_ = GeneratedMessageLite.mutableCopy(uuid_);
        }
        AbstractMessageLite.addAll(values, uuid_);
    }

    public static final int HANDLE_FIELD_NUMBER = 2;
    private int handle_ = 0;

    public int getHandle() {
        return handle_;
    }

    private void setHandle(int value) {
        handle_ = value;
    }

    private void clearHandle() {
        handle_ = 0;
    }

    public static final int PROPERTIES_FIELD_NUMBER = 3;
    private int properties_ = 0;

    public int getProperties() {
        return properties_;
    }

    private void setProperties(int value) {
        properties_ = value;
    }

    private void clearProperties() {
        properties_ = 0;
    }

    public static final int DESCRIPTORS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<BluetoothGATTDescriptor> descriptors_ = emptyProtobufList();

    public List<BluetoothGATTDescriptor> getDescriptorsList() {
        return descriptors_;
    }

    public int getDescriptorsCount() {
        return descriptors_.size();
    }

    public BluetoothGATTDescriptor getDescriptors(int index) {
        return descriptors_.get(index);
    }

    private void ensureDescriptorsIsMutable() {
        Internal.ProtobufList<BluetoothGATTDescriptor> tmp = descriptors_;
        if (!tmp.isModifiable()) {
            descriptors_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addDescriptors(BluetoothGATTDescriptor value) {
        value.getClass();
        ensureDescriptorsIsMutable();
        descriptors_.add(value);
    }

    private void addAllDescriptors(Iterable<? extends BluetoothGATTDescriptor> values) {
        ensureDescriptorsIsMutable();
        AbstractMessageLite.addAll(values, descriptors_);
    }

    public static final int SHORT_UUID_FIELD_NUMBER = 5;
    private int shortUuid_ = 0;

    public int getShortUuid() {
        return shortUuid_;
    }

    private void setShortUuid(int value) {
        shortUuid_ = value;
    }

    private void clearShortUuid() {
        shortUuid_ = 0;
    }

    static {
        BluetoothGATTCharacteristic defaultInstance = new BluetoothGATTCharacteristic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTCharacteristic.class, defaultInstance);
    }

    private BluetoothGATTCharacteristic() {
    }

    public static void applyDescriptorsList(BluetoothGATTCharacteristic message, List<? extends BluetoothGATTDescriptor> list) {
        message.addAllDescriptors(list);
    }

    public static void applyDescriptor(BluetoothGATTCharacteristic message, BluetoothGATTDescriptor descriptor) {
        message.addDescriptors(descriptor);
    }

    public static void applyHandle(int handle, BluetoothGATTCharacteristic message) {
        message.setHandle(handle);
    }

    public static void applyProperties(int properties, BluetoothGATTCharacteristic message) {
        message.setProperties(properties);
    }

    public static void applyUuidList(BluetoothGATTCharacteristic message, List<Long> uuids) {
        message.addAllUuid(uuids);
    }

    public static void applyShortUuid(BluetoothGATTCharacteristic message, int shortUuid) {
        message.setShortUuid(shortUuid);
    }

    public static BluetoothGATTCharacteristic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTCharacteristicBuilder newBuilder() {
        return (BluetoothGATTCharacteristicBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTCharacteristicBuilder newBuilder(BluetoothGATTCharacteristic prototype) {
        return (BluetoothGATTCharacteristicBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<BluetoothGATTCharacteristic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BluetoothGATTCharacteristic parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTCharacteristic parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTCharacteristic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothGATTCharacteristic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothGATTCharacteristic parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothGATTCharacteristic parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothGATTCharacteristic parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001&\u0002\u000b\u0003\u000b\u0004\u001b\u0005\u000b", new Object[]{"uuid_", "handle_", "properties_", "descriptors_", BluetoothGATTDescriptor.class, "shortUuid_"});
            case 3:
                return new BluetoothGATTCharacteristic();
            case 4:
                return new BluetoothGATTCharacteristicBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BluetoothGATTCharacteristic> parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTCharacteristic.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BluetoothGATTCharacteristic>(DEFAULT_INSTANCE);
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
