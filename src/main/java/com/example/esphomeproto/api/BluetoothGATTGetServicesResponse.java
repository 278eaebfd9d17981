package com.example.esphomeproto.api;

import com.google.protobuf.Internal;

import api.messages.BluetoothGATTGetServicesResponseBuilder;
import api.messages.BluetoothGATTServiceOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BluetoothGATTGetServicesResponse extends GeneratedMessageLite<BluetoothGATTGetServicesResponse, BluetoothGATTGetServicesResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final BluetoothGATTGetServicesResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SERVICES_FIELD_NUMBER = 2;
    private long address_;
    private Internal.ProtobufList<BluetoothGATTService> services_ = emptyProtobufList();

    private BluetoothGATTGetServicesResponse() {
    }

    private void addAllServices(Iterable<? extends BluetoothGATTService> iterable) {
        ensureServicesIsMutable();
        AbstractMessageLite.addAll(iterable, this.services_);
    }

    private void addServices(int i, BluetoothGATTService bluetoothGATTService) {
        bluetoothGATTService.getClass();
        ensureServicesIsMutable();
        this.services_.add(i, bluetoothGATTService);
    }

    public static void addServicesToResponse(BluetoothGATTGetServicesResponse bluetoothGATTGetServicesResponse, BluetoothGATTService bluetoothGATTService) {
        bluetoothGATTGetServicesResponse.addServices(bluetoothGATTService);
    }

    private void addServices(BluetoothGATTService bluetoothGATTService) {
        bluetoothGATTService.getClass();
        ensureServicesIsMutable();
        this.services_.add(bluetoothGATTService);
    }

    private void clearAddress() {
        this.address_ = 0;
    }

    private void clearServices() {
        this.services_ = emptyProtobufList();
    }

    private void ensureServicesIsMutable() {
        Internal.ProtobufList<BluetoothGATTService> protobufList = this.services_;
        if (!protobufList.isModifiable()) {
            this.services_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static BluetoothGATTGetServicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothGATTGetServicesResponseBuilder newBuilder() {
        return (BluetoothGATTGetServicesResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothGATTGetServicesResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeServices(int i) {
        ensureServicesIsMutable();
        this.services_.remove(i);
    }

    public static void setAddressOfResponse(BluetoothGATTGetServicesResponse bluetoothGATTGetServicesResponse, long j) {
        bluetoothGATTGetServicesResponse.setAddress(j);
    }

    private void setAddress(long j) {
        this.address_ = j;
    }

    private void setServices(int i, BluetoothGATTService bluetoothGATTService) {
        bluetoothGATTService.getClass();
        ensureServicesIsMutable();
        this.services_.set(i, bluetoothGATTService);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002\u001b", new Object[]{"address_", "services_", BluetoothGATTService.class});
            case 3:
                return new BluetoothGATTGetServicesResponse();
            case 4:
                return new BluetoothGATTGetServicesResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothGATTGetServicesResponse.class) {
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

    public BluetoothGATTService getServices(int i) {
        return (BluetoothGATTService) this.services_.get(i);
    }

    public int getServicesCount() {
        return this.services_.size();
    }

    public List<BluetoothGATTService> getServicesList() {
        return this.services_;
    }

    public BluetoothGATTServiceOrBuilder getServicesOrBuilder(int i) {
        return (BluetoothGATTServiceOrBuilder) this.services_.get(i);
    }

    public List<? extends BluetoothGATTServiceOrBuilder> getServicesOrBuilderList() {
        return this.services_;
    }

    static {
        BluetoothGATTGetServicesResponse bluetoothGATTGetServicesResponse = new BluetoothGATTGetServicesResponse();
        DEFAULT_INSTANCE = bluetoothGATTGetServicesResponse;
        GeneratedMessageLite.registerDefaultInstance(BluetoothGATTGetServicesResponse.class, bluetoothGATTGetServicesResponse);
    }

    public static BluetoothGATTGetServicesResponseBuilder newBuilder(BluetoothGATTGetServicesResponse bluetoothGATTGetServicesResponse) {
        return (BluetoothGATTGetServicesResponseBuilder) DEFAULT_INSTANCE.createBuilder(bluetoothGATTGetServicesResponse);
    }

    public static BluetoothGATTGetServicesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BluetoothGATTGetServicesResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
