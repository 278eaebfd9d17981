package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesButtonResponseBuilder;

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

public final class ListEntitiesButtonResponse extends GeneratedMessageLite<ListEntitiesButtonResponse, ListEntitiesButtonResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_CLASS_FIELD_NUMBER = 8;
    public static final int DEVICE_ID_FIELD_NUMBER = 9;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static final ListEntitiesButtonResponse DEFAULT_INSTANCE = new ListEntitiesButtonResponse();
    private static volatile Parser<ListEntitiesButtonResponse> PARSER;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String deviceClass_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesButtonResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesButtonResponse() {
    }

    // Static helpers that forward to the private setters.
    public static void setEntityCategoryOf(ListEntitiesButtonResponse response, EntityCategory entityCategory) {
        response.setEntityCategory(entityCategory);
    }

    public static void setIconOf(ListEntitiesButtonResponse response, String str) {
        response.setIcon(str);
    }

    public static void setDeviceClassOf(ListEntitiesButtonResponse response, String str) {
        response.setDeviceClass(str);
    }

    public static void setKeyOf(ListEntitiesButtonResponse response, int i) {
        response.setKey(i);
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

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    public static void setNameOf(ListEntitiesButtonResponse response, String str) {
        response.setName(str);
    }

    public static void setObjectIdOf(ListEntitiesButtonResponse response, String str) {
        response.setObjectId(str);
    }

    public static ListEntitiesButtonResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesButtonResponseBuilder newBuilder() {
        return (ListEntitiesButtonResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesButtonResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesButtonResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ListEntitiesButtonResponse> parser() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u0208\t\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "deviceClass_", "deviceId_"});
            case 3:
                return new ListEntitiesButtonResponse();
            case 4:
                return new ListEntitiesButtonResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (ListEntitiesButtonResponse.class) {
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

    public static ListEntitiesButtonResponseBuilder newBuilder(ListEntitiesButtonResponse listEntitiesButtonResponse) {
        return (ListEntitiesButtonResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesButtonResponse);
    }

    public static ListEntitiesButtonResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesButtonResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesButtonResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesButtonResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesButtonResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListEntitiesButtonResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ListEntitiesButtonResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesButtonResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesButtonResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesButtonResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
