package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesDateResponseBuilder;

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

public final class ListEntitiesDateResponse extends GeneratedMessageLite<ListEntitiesDateResponse, ListEntitiesDateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 8;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ListEntitiesDateResponse DEFAULT_INSTANCE = new ListEntitiesDateResponse();
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesDateResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesDateResponse() {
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

    public static ListEntitiesDateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesDateResponseBuilder newBuilder() {
        return (ListEntitiesDateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesDateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
    }

    private void setEntityCategory(EntityCategory value) {
        this.entityCategory_ = value.getNumber();
    }

    private void setEntityCategoryValue(int value) {
        this.entityCategory_ = value;
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setObjectId(String value) {
        value.getClass();
        this.objectId_ = value;
    }

    private void setObjectIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objectId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\b\u0007\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "deviceId_"});
            case 3:
                return new ListEntitiesDateResponse();
            case 4:
                return new ListEntitiesDateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (ListEntitiesDateResponse.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory result = EntityCategory.forNumber(this.entityCategory_);
        return result == null ? EntityCategory.UNRECOGNIZED : result;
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

    public static ListEntitiesDateResponseBuilder newBuilder(ListEntitiesDateResponse prototype) {
        return (ListEntitiesDateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEntitiesDateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesDateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesDateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesDateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesDateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesDateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesDateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
