package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesAlarmControlPanelResponseBuilder;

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

public final class ListEntitiesAlarmControlPanelResponse extends GeneratedMessageLite<ListEntitiesAlarmControlPanelResponse, ListEntitiesAlarmControlPanelResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 11;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int REQUIRES_CODE_FIELD_NUMBER = 9;
    public static final int REQUIRES_CODE_TO_ARM_FIELD_NUMBER = 10;
    public static final int SUPPORTED_FEATURES_FIELD_NUMBER = 8;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private boolean requiresCodeToArm_;
    private boolean requiresCode_;
    private int supportedFeatures_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private static final ListEntitiesAlarmControlPanelResponse DEFAULT_INSTANCE = new ListEntitiesAlarmControlPanelResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesAlarmControlPanelResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesAlarmControlPanelResponse() {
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

    private void clearRequiresCode() {
        this.requiresCode_ = false;
    }

    private void clearRequiresCodeToArm() {
        this.requiresCodeToArm_ = false;
    }

    private void clearSupportedFeatures() {
        this.supportedFeatures_ = 0;
    }

    public static ListEntitiesAlarmControlPanelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesAlarmControlPanelResponseBuilder newBuilder() {
        return (ListEntitiesAlarmControlPanelResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesAlarmControlPanelResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void setDisabledByDefault(boolean disabledByDefault) {
        this.disabledByDefault_ = disabledByDefault;
    }

    private void setEntityCategory(EntityCategory entityCategory) {
        this.entityCategory_ = entityCategory.getNumber();
    }

    private void setEntityCategoryValue(int entityCategory) {
        this.entityCategory_ = entityCategory;
    }

    private void setIcon(String icon) {
        icon.getClass();
        this.icon_ = icon;
    }

    private void setIconBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.icon_ = byteString.toStringUtf8();
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void setName(String name) {
        name.getClass();
        this.name_ = name;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setObjectId(String objectId) {
        objectId.getClass();
        this.objectId_ = objectId;
    }

    private void setObjectIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.objectId_ = byteString.toStringUtf8();
    }

    private void setRequiresCode(boolean requiresCode) {
        this.requiresCode_ = requiresCode;
    }

    private void setRequiresCodeToArm(boolean requiresCodeToArm) {
        this.requiresCodeToArm_ = requiresCodeToArm;
    }

    private void setSupportedFeatures(int supportedFeatures) {
        this.supportedFeatures_ = supportedFeatures;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\u000b\n\u0000\u0000\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u000b\t\u0007\n\u0007\u000b\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "supportedFeatures_", "requiresCode_", "requiresCodeToArm_", "deviceId_"});
            case 3:
                return new ListEntitiesAlarmControlPanelResponse();
            case 4:
                return new ListEntitiesAlarmControlPanelResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesAlarmControlPanelResponse.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory entityCategory = EntityCategory.forNumber(this.entityCategory_);
        return entityCategory == null ? EntityCategory.UNRECOGNIZED : entityCategory;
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

    public boolean getRequiresCode() {
        return this.requiresCode_;
    }

    public boolean getRequiresCodeToArm() {
        return this.requiresCodeToArm_;
    }

    public int getSupportedFeatures() {
        return this.supportedFeatures_;
    }

    public static ListEntitiesAlarmControlPanelResponseBuilder newBuilder(ListEntitiesAlarmControlPanelResponse listEntitiesAlarmControlPanelResponse) {
        return (ListEntitiesAlarmControlPanelResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesAlarmControlPanelResponse);
    }

    public static ListEntitiesAlarmControlPanelResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesAlarmControlPanelResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
