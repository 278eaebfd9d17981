package com.example.esphomeproto.api;

import api.messages.BluetoothServiceDataBuilder;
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
public final class BluetoothServiceData extends GeneratedMessageLite<BluetoothServiceData, BluetoothServiceDataBuilder> implements BluetoothServiceDataOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final BluetoothServiceData DEFAULT_INSTANCE;
    public static final int LEGACY_DATA_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int UUID_FIELD_NUMBER = 1;
    private ByteString data_;
    private Internal.IntList legacyData_;
    private int legacyDataMemoizedSerializedSize;
    private String uuid_;

    static {
        BluetoothServiceData bluetoothServiceData = new BluetoothServiceData();
        DEFAULT_INSTANCE = bluetoothServiceData;
        GeneratedMessageLite.registerDefaultInstance(BluetoothServiceData.class, bluetoothServiceData);
    }

    private BluetoothServiceData() {
        ByteString empty = ByteString.EMPTY;
        this.legacyDataMemoizedSerializedSize = -1;
        this.uuid_ = "";
        this.legacyData_ = GeneratedMessageLite.emptyIntList();
        this.data_ = empty;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearLegacyData() {
        this.legacyData_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    private void ensureLegacyDataIsMutable() {
        Internal.IntList list = this.legacyData_;
        if (!list.isModifiable()) {
            this.legacyData_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static BluetoothServiceData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    @Deprecated
    public List<Integer> getLegacyDataList() {
        return this.legacyData_;
    }

    @Deprecated
    public int getLegacyDataCount() {
        return ((Internal.IntList) this.legacyData_).size();
    }

    public ByteString getData() {
        return this.data_;
    }

    public static BluetoothServiceData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BluetoothServiceData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothServiceDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void addAllLegacyData(Iterable<? extends Integer> iterable) {
        ensureLegacyDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.legacyData_);
    }

    private void addLegacyData(int i) {
        ensureLegacyDataIsMutable();
        ((Internal.IntList) this.legacyData_).addInt(i);
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.data_ = byteString;
    }

    private void setLegacyData(int i, int i2) {
        ensureLegacyDataIsMutable();
        ((Internal.IntList) this.legacyData_).setInt(i, i2);
    }

    private void setUuid(String str) {
        str.getClass();
        this.uuid_ = str;
    }

    private void setUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uuid_ = byteString.toStringUtf8();
    }

    public static BluetoothServiceData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Deprecated
    public int getLegacyData(int i) {
        return ((Internal.IntList) this.legacyData_).getInt(i);
    }

    public static BluetoothServiceDataBuilder newBuilder(BluetoothServiceData bluetoothServiceData) {
        return DEFAULT_INSTANCE.createBuilder(bluetoothServiceData);
    }

    public static BluetoothServiceData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothServiceData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothServiceData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothServiceData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothServiceData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BluetoothServiceData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothServiceData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothServiceData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static BluetoothServiceData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002+\u0003\n", new Object[]{"uuid_", "legacyData_", "data_"});
            case 3:
                return new BluetoothServiceData();
            case 4:
                return new BluetoothServiceDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothServiceData.class) {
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
