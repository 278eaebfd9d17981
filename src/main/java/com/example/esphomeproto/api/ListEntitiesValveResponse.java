package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesValveResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesValveResponse extends GeneratedMessageLite<ListEntitiesValveResponse, ListEntitiesValveResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ASSUMED_STATE_FIELD_NUMBER = 9;
    public static final int DEVICE_CLASS_FIELD_NUMBER = 8;
    public static final int DEVICE_ID_FIELD_NUMBER = 12;
    private static final ListEntitiesValveResponse DEFAULT_INSTANCE = new ListEntitiesValveResponse();
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ListEntitiesValveResponse> PARSER = null;
    public static final int SUPPORTS_POSITION_FIELD_NUMBER = 10;
    public static final int SUPPORTS_STOP_FIELD_NUMBER = 11;
    private boolean assumedState_;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private boolean supportsPosition_;
    private boolean supportsStop_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String deviceClass_ = "";

    private ListEntitiesValveResponse() {
    }

    private void clearAssumedState() {
        this.assumedState_ = false;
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

    private void clearSupportsPosition() {
        this.supportsPosition_ = false;
    }

    private void clearSupportsStop() {
        this.supportsStop_ = false;
    }

    public boolean getAssumedState() {
        return this.assumedState_;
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

    public boolean getSupportsPosition() {
        return this.supportsPosition_;
    }

    public boolean getSupportsStop() {
        return this.supportsStop_;
    }

    private void setAssumedState(boolean value) {
        this.assumedState_ = value;
    }

    private void setDeviceClass(String value) {
        value.getClass();
        this.deviceClass_ = value;
    }

    private void setDeviceClassBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceClass_ = value.toStringUtf8();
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
        checkByteStringIsUtf8(value);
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
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setObjectId(String value) {
        value.getClass();
        this.objectId_ = value;
    }

    private void setObjectIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objectId_ = value.toStringUtf8();
    }

    private void setSupportsPosition(boolean value) {
        this.supportsPosition_ = value;
    }

    private void setSupportsStop(boolean value) {
        this.supportsStop_ = value;
    }

    public static ListEntitiesValveResponseBuilder newBuilder() {
        return (ListEntitiesValveResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesValveResponseBuilder newBuilder(ListEntitiesValveResponse prototype) {
        return (ListEntitiesValveResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strArr = {"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "deviceClass_", "assumedState_", "supportsPosition_", "supportsStop_", "deviceId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0000\u0000\u0001Ȉ\u0002\u0006\u0003Ȉ\u0005Ȉ\u0006\u0007\u0007\f\bȈ\t\u0007\n\u0007\u000b\u0007\f\u000b", strArr);
            case 3:
                return new ListEntitiesValveResponse();
            case 4:
                return new ListEntitiesValveResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListEntitiesValveResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesValveResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesValveResponse.class, DEFAULT_INSTANCE);
    }

    public static ListEntitiesValveResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesValveResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesValveResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesValveResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesValveResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesValveResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesValveResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesValveResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesValveResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesValveResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesValveResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesValveResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListEntitiesValveResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ListEntitiesValveResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListEntitiesValveResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
