package com.example.esphomeproto.api;

import api.messages.BluetoothLEAdvertisementResponseBuilder;
import api.messages.BluetoothServiceDataOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@Deprecated
public final class BluetoothLEAdvertisementResponse extends GeneratedMessageLite<BluetoothLEAdvertisementResponse, BluetoothLEAdvertisementResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public static final int ADDRESS_TYPE_FIELD_NUMBER = 7;
    private static final BluetoothLEAdvertisementResponse DEFAULT_INSTANCE = new BluetoothLEAdvertisementResponse();
    public static final int MANUFACTURER_DATA_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<BluetoothLEAdvertisementResponse> PARSER = null;
    public static final int RSSI_FIELD_NUMBER = 3;
    public static final int SERVICE_DATA_FIELD_NUMBER = 5;
    public static final int SERVICE_UUIDS_FIELD_NUMBER = 4;
    private int addressType_;
    private long address_;
    private Internal.ProtobufList manufacturerData_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString name_ = ByteString.EMPTY;
    private int rssi_;
    private Internal.ProtobufList serviceData_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList serviceUuids_ = GeneratedMessageLite.emptyProtobufList();

    private BluetoothLEAdvertisementResponse() {
    }

    public long getAddress() {
        return this.address_;
    }

    private void setAddress(long value) {
        this.address_ = value;
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    public ByteString getName() {
        return this.name_;
    }

    private void setName(ByteString value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public int getRssi() {
        return this.rssi_;
    }

    private void setRssi(int value) {
        this.rssi_ = value;
    }

    private void clearRssi() {
        this.rssi_ = 0;
    }

    public List<String> getServiceUuidsList() {
        return this.serviceUuids_;
    }

    public int getServiceUuidsCount() {
        return this.serviceUuids_.size();
    }

    public String getServiceUuids(int index) {
        return (String) this.serviceUuids_.get(index);
    }

    public ByteString getServiceUuidsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.serviceUuids_.get(index));
    }

    private void ensureServiceUuidsIsMutable() {
        Internal.ProtobufList<String> tmp = this.serviceUuids_;
        if (!tmp.isModifiable()) {
            this.serviceUuids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setServiceUuids(int index, String value) {
        value.getClass();
        ensureServiceUuidsIsMutable();
        this.serviceUuids_.set(index, value);
    }

    private void addServiceUuids(String value) {
        value.getClass();
        ensureServiceUuidsIsMutable();
        this.serviceUuids_.add(value);
    }

    private void addAllServiceUuids(Iterable<String> values) {
        ensureServiceUuidsIsMutable();
        AbstractMessageLite.addAll(values, this.serviceUuids_);
    }

    private void clearServiceUuids() {
        this.serviceUuids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addServiceUuidsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureServiceUuidsIsMutable();
        this.serviceUuids_.add(value.toStringUtf8());
    }

    public List<BluetoothServiceData> getServiceDataList() {
        return this.serviceData_;
    }

    public List<? extends BluetoothServiceDataOrBuilder> getServiceDataOrBuilderList() {
        return this.serviceData_;
    }

    public int getServiceDataCount() {
        return this.serviceData_.size();
    }

    public BluetoothServiceData getServiceData(int index) {
        return (BluetoothServiceData) this.serviceData_.get(index);
    }

    public BluetoothServiceDataOrBuilder getServiceDataOrBuilder(int index) {
        return (BluetoothServiceDataOrBuilder) this.serviceData_.get(index);
    }

    private void ensureServiceDataIsMutable() {
        Internal.ProtobufList<BluetoothServiceData> tmp = this.serviceData_;
        if (!tmp.isModifiable()) {
            this.serviceData_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setServiceData(int index, BluetoothServiceData value) {
        value.getClass();
        ensureServiceDataIsMutable();
        this.serviceData_.set(index, value);
    }

    private void addServiceData(BluetoothServiceData value) {
        value.getClass();
        ensureServiceDataIsMutable();
        this.serviceData_.add(value);
    }

    private void addServiceData(int index, BluetoothServiceData value) {
        value.getClass();
        ensureServiceDataIsMutable();
        this.serviceData_.add(index, value);
    }

    private void addAllServiceData(Iterable<? extends BluetoothServiceData> values) {
        ensureServiceDataIsMutable();
        AbstractMessageLite.addAll(values, this.serviceData_);
    }

    private void clearServiceData() {
        this.serviceData_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeServiceData(int index) {
        ensureServiceDataIsMutable();
        this.serviceData_.remove(index);
    }

    public List<BluetoothServiceData> getManufacturerDataList() {
        return this.manufacturerData_;
    }

    public List<? extends BluetoothServiceDataOrBuilder> getManufacturerDataOrBuilderList() {
        return this.manufacturerData_;
    }

    public int getManufacturerDataCount() {
        return this.manufacturerData_.size();
    }

    public BluetoothServiceData getManufacturerData(int index) {
        return (BluetoothServiceData) this.manufacturerData_.get(index);
    }

    public BluetoothServiceDataOrBuilder getManufacturerDataOrBuilder(int index) {
        return (BluetoothServiceDataOrBuilder) this.manufacturerData_.get(index);
    }

    private void ensureManufacturerDataIsMutable() {
        Internal.ProtobufList<BluetoothServiceData> tmp = this.manufacturerData_;
        if (!tmp.isModifiable()) {
            this.manufacturerData_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setManufacturerData(int index, BluetoothServiceData value) {
        value.getClass();
        ensureManufacturerDataIsMutable();
        this.manufacturerData_.set(index, value);
    }

    private void addManufacturerData(BluetoothServiceData value) {
        value.getClass();
        ensureManufacturerDataIsMutable();
        this.manufacturerData_.add(value);
    }

    private void addManufacturerData(int index, BluetoothServiceData value) {
        value.getClass();
        ensureManufacturerDataIsMutable();
        this.manufacturerData_.add(index, value);
    }

    private void addAllManufacturerData(Iterable<? extends BluetoothServiceData> values) {
        ensureManufacturerDataIsMutable();
        AbstractMessageLite.addAll(values, this.manufacturerData_);
    }

    private void clearManufacturerData() {
        this.manufacturerData_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeManufacturerData(int index) {
        ensureManufacturerDataIsMutable();
        this.manufacturerData_.remove(index);
    }

    public int getAddressType() {
        return this.addressType_;
    }

    private void setAddressType(int value) {
        this.addressType_ = value;
    }

    private void clearAddressType() {
        this.addressType_ = 0;
    }

    public static BluetoothLEAdvertisementResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothLEAdvertisementResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothLEAdvertisementResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BluetoothLEAdvertisementResponseBuilder newBuilder() {
        return (BluetoothLEAdvertisementResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothLEAdvertisementResponseBuilder newBuilder(BluetoothLEAdvertisementResponse prototype) {
        return (BluetoothLEAdvertisementResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothLEAdvertisementResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BluetoothLEAdvertisementResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"address_", "name_", "rssi_", "serviceUuids_", "serviceData_", BluetoothServiceData.class, "manufacturerData_", BluetoothServiceData.class, "addressType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0003\u0000\u0001\u0003\u0002\n\u0003\u000f\u0004\u021a\u0005\u001b\u0006\u001b\u0007\u000b", objects);
            case 3:
                return new BluetoothLEAdvertisementResponse();
            case 4:
                return new BluetoothLEAdvertisementResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BluetoothLEAdvertisementResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (BluetoothLEAdvertisementResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BluetoothLEAdvertisementResponse.class, DEFAULT_INSTANCE);
    }
}
