package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesBinarySensorResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesBinarySensorResponse extends GeneratedMessageLite<ListEntitiesBinarySensorResponse, ListEntitiesBinarySensorResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_CLASS_FIELD_NUMBER = 5;
    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 7;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 9;
    public static final int ICON_FIELD_NUMBER = 8;
    public static final int IS_STATUS_BINARY_SENSOR_FIELD_NUMBER = 6;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static final ListEntitiesBinarySensorResponse DEFAULT_INSTANCE = new ListEntitiesBinarySensorResponse();
    private static volatile Parser<ListEntitiesBinarySensorResponse> PARSER;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private boolean isStatusBinarySensor_;
    private int key_;
    private String objectId_ = "";
    private String name_ = "";
    private String deviceClass_ = "";
    private String icon_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesBinarySensorResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesBinarySensorResponse() {
    }

    // Static helpers that forward to the private setters.
    public static void setDeviceClassOf(ListEntitiesBinarySensorResponse response, String str) {
        response.setDeviceClass(str);
    }

    public static void setDisabledByDefaultOf(ListEntitiesBinarySensorResponse response, boolean value) {
        response.setDisabledByDefault(value);
    }

    public static void setEntityCategoryOf(ListEntitiesBinarySensorResponse response, EntityCategory entityCategory) {
        response.setEntityCategory(entityCategory);
    }

    private void clearDeviceClass() {
        this.deviceClass_ = getDefaultInstance().getDeviceClass();
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDisabledByDefault() {
        this.disabledByDefault_ = false;
    }

    private void clearEntityCategory() {
        this.entityCategory_ = 0;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearIsStatusBinarySensor() {
        this.isStatusBinarySensor_ = false;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    public static void setIconOf(ListEntitiesBinarySensorResponse response, String str) {
        response.setIcon(str);
    }

    public static void setIsStatusBinarySensorOf(ListEntitiesBinarySensorResponse response, boolean value) {
        response.setIsStatusBinarySensor(value);
    }

    public static void setKeyOf(ListEntitiesBinarySensorResponse response, int i) {
        response.setKey(i);
    }

    public static void setNameOf(ListEntitiesBinarySensorResponse response, String str) {
        response.setName(str);
    }

    public static ListEntitiesBinarySensorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setObjectIdOf(ListEntitiesBinarySensorResponse response, String str) {
        response.setObjectId(str);
    }

    public static ListEntitiesBinarySensorResponseBuilder newBuilder() {
        return (ListEntitiesBinarySensorResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesBinarySensorResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ListEntitiesBinarySensorResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceClass(String str) {
        str.getClass();
        this.deviceClass_ = str;
    }

    private void setDeviceClassBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceClass_ = byteString.toStringUtf8();
    }

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
    }

    private void setEntityCategory(EntityCategory entityCategory) {
        this.entityCategory_ = entityCategory.getNumber();
    }

    private void setEntityCategoryValue(int i) {
        this.entityCategory_ = i;
    }

    private void setIcon(String str) {
        str.getClass();
        this.icon_ = str;
    }

    private void setIconBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.icon_ = byteString.toStringUtf8();
    }

    private void setIsStatusBinarySensor(boolean value) {
        this.isStatusBinarySensor_ = value;
    }

    private void setKey(int i) {
        this.key_ = i;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setObjectId(String str) {
        str.getClass();
        this.objectId_ = str;
    }

    private void setObjectIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.objectId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\n\t\u0000\u0000\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\u0007\b\u0208\t\f\n\u000b", new Object[]{"objectId_", "key_", "name_", "deviceClass_", "isStatusBinarySensor_", "disabledByDefault_", "icon_", "entityCategory_", "deviceId_"});
            case 3:
                return new ListEntitiesBinarySensorResponse();
            case 4:
                return new ListEntitiesBinarySensorResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (ListEntitiesBinarySensorResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDeviceClass() {
        return this.deviceClass_;
    }

    public ByteString getDeviceClassBytes() {
        return ByteString.copyFromUtf8(this.deviceClass_);
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory forNumber = EntityCategory.forNumber(this.entityCategory_);
        return forNumber == null ? EntityCategory.UNRECOGNIZED : forNumber;
    }

    public int getEntityCategoryValue() {
        return this.entityCategory_;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    public boolean getIsStatusBinarySensor() {
        return this.isStatusBinarySensor_;
    }

    public int getKey() {
        return this.key_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getObjectId() {
        return this.objectId_;
    }

    public ByteString getObjectIdBytes() {
        return ByteString.copyFromUtf8(this.objectId_);
    }

    public static ListEntitiesBinarySensorResponseBuilder newBuilder(ListEntitiesBinarySensorResponse listEntitiesBinarySensorResponse) {
        return (ListEntitiesBinarySensorResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesBinarySensorResponse);
    }

    public static ListEntitiesBinarySensorResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesBinarySensorResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setDeviceClass2(ListEntitiesBinarySensorResponse m, String v0) {
        m.setDeviceClass(v0);
    }

    public static void clearDisabledByDefault2(ListEntitiesBinarySensorResponse m) {
        m.clearDisabledByDefault();
    }

    public static void setIcon2(ListEntitiesBinarySensorResponse m, String v0) {
        m.setIcon(v0);
    }

    public static void clearIsStatusBinarySensor2(ListEntitiesBinarySensorResponse m) {
        m.clearIsStatusBinarySensor();
    }

    public static void setKey4(ListEntitiesBinarySensorResponse m, int v0) {
        m.setKey(v0);
    }

    public static void setName2(ListEntitiesBinarySensorResponse m, String v0) {
        m.setName(v0);
    }

    public static void setObjectId2(ListEntitiesBinarySensorResponse m, String v0) {
        m.setObjectId(v0);
    }

    public static void setEntityCategory2(ListEntitiesBinarySensorResponse m, EntityCategory v0) {
        m.setEntityCategory(v0);
    }
}
