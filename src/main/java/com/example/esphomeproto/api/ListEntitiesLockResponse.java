package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesLockResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesLockResponse extends GeneratedMessageLite<ListEntitiesLockResponse, ListEntitiesLockResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ASSUMED_STATE_FIELD_NUMBER = 8;
    public static final int CODE_FORMAT_FIELD_NUMBER = 11;
    public static final int DEVICE_ID_FIELD_NUMBER = 12;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int REQUIRES_CODE_FIELD_NUMBER = 10;
    public static final int SUPPORTS_OPEN_FIELD_NUMBER = 9;
    private static final ListEntitiesLockResponse DEFAULT_INSTANCE;
    private boolean assumedState_;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private boolean requiresCode_;
    private boolean supportsOpen_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String codeFormat_ = "";

    private ListEntitiesLockResponse() {
    }

    public boolean getAssumedState() {
        return this.assumedState_;
    }

    public static void setAssumedStateFalse(ListEntitiesLockResponse listEntitiesLockResponse) {
        listEntitiesLockResponse.setAssumedState(false);
    }

    private void setCodeFormat(String str) {
        str.getClass();
        this.codeFormat_ = str;
    }

    public String getCodeFormat() {
        return this.codeFormat_;
    }

    public ByteString getCodeFormatBytes() {
        return ByteString.copyFromUtf8(this.codeFormat_);
    }

    private void setCodeFormatBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.codeFormat_ = data.toStringUtf8();
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    private void setEntityCategoryValue(int i) {
        this.entityCategory_ = i;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory forNumber = EntityCategory.forNumber(this.entityCategory_);
        return forNumber == null ? EntityCategory.UNRECOGNIZED : forNumber;
    }

    public static void setEntityCategoryEnum(ListEntitiesLockResponse listEntitiesLockResponse, EntityCategory entityCategory) {
        listEntitiesLockResponse.setEntityCategory(entityCategory);
    }

    public int getEntityCategoryValue() {
        return this.entityCategory_;
    }

    private void setIcon(String str) {
        str.getClass();
        this.icon_ = str;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIconBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.icon_ = data.toStringUtf8();
    }

    public static void setIconValue(ListEntitiesLockResponse listEntitiesLockResponse, String str) {
        listEntitiesLockResponse.setIcon(str);
    }

    public int getKey() {
        return this.key_;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    public static void setDefaultKey(ListEntitiesLockResponse listEntitiesLockResponse) {
        listEntitiesLockResponse.setKey(29);
    }

    public String getName() {
        return this.name_;
    }

    public static void setNameValue(ListEntitiesLockResponse listEntitiesLockResponse, String str) {
        listEntitiesLockResponse.setName(str);
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getObjectId() {
        return this.objectId_;
    }

    public static void setDefaultObjectId(ListEntitiesLockResponse listEntitiesLockResponse) {
        listEntitiesLockResponse.setObjectId("lock_screen");
    }

    public ByteString getObjectIdBytes() {
        return ByteString.copyFromUtf8(this.objectId_);
    }

    public boolean getRequiresCode() {
        return this.requiresCode_;
    }

    private void setSupportsOpen(boolean value) {
        this.supportsOpen_ = value;
    }

    private void setRequiresCode(boolean value) {
        this.requiresCode_ = value;
    }

    public static void setSupportsOpenFalse(ListEntitiesLockResponse listEntitiesLockResponse) {
        listEntitiesLockResponse.setSupportsOpen(false);
    }

    public boolean getSupportsOpen() {
        return this.supportsOpen_;
    }

    private void setObjectId(String str) {
        str.getClass();
        this.objectId_ = str;
    }

    private void setObjectIdBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.objectId_ = data.toStringUtf8();
    }

    private void setKey(int i) {
        this.key_ = i;
    }

    private void setNameBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.name_ = data.toStringUtf8();
    }

    private void setAssumedState(boolean value) {
        this.assumedState_ = value;
    }

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    private void setEntityCategory(EntityCategory entityCategory) {
        this.entityCategory_ = entityCategory.getNumber();
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearDisabledByDefault() {
        this.disabledByDefault_ = false;
    }

    private void clearEntityCategory() {
        this.entityCategory_ = 0;
    }

    private void clearAssumedState() {
        this.assumedState_ = false;
    }

    private void clearSupportsOpen() {
        this.supportsOpen_ = false;
    }

    private void clearRequiresCode() {
        this.requiresCode_ = false;
    }

    private void clearCodeFormat() {
        this.codeFormat_ = getDefaultInstance().getCodeFormat();
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "assumedState_", "supportsOpen_", "requiresCode_", "codeFormat_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\f\u000b\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u0007\t\u0007\n\u0007\u000b\u0208\f\u000b", objects);
            case 3:
                return new ListEntitiesLockResponse();
            case 4:
                return new ListEntitiesLockResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesLockResponse.class) {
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

    public static ListEntitiesLockResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesLockResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesLockResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesLockResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesLockResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesLockResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListEntitiesLockResponseBuilder newBuilder() {
        return (ListEntitiesLockResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesLockResponseBuilder newBuilder(ListEntitiesLockResponse listEntitiesLockResponse) {
        return (ListEntitiesLockResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesLockResponse);
    }

    public static ListEntitiesLockResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesLockResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesLockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesLockResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListEntitiesLockResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesLockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesLockResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    static {
        ListEntitiesLockResponse listEntitiesLockResponse = new ListEntitiesLockResponse();
        DEFAULT_INSTANCE = listEntitiesLockResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesLockResponse.class, listEntitiesLockResponse);
    }

    public static void accessClearObjectId(ListEntitiesLockResponse m) {
        m.clearObjectId();
    }

    public static void applyEntityCategory(ListEntitiesLockResponse m, EntityCategory v0) {
        m.setEntityCategory(v0);
    }

    public static void applyObjectId(ListEntitiesLockResponse m, String v0) {
        m.setObjectId(v0);
    }

    public static void accessClearName(ListEntitiesLockResponse m) {
        m.clearName();
    }

    public static void applyName(ListEntitiesLockResponse m, String v0) {
        m.setName(v0);
    }

    public static void accessClearIcon(ListEntitiesLockResponse m) {
        m.clearIcon();
    }

    public static void accessClearEntityCategory(ListEntitiesLockResponse m) {
        m.clearEntityCategory();
    }

    public static void applyIcon(ListEntitiesLockResponse m, String v0) {
        m.setIcon(v0);
    }

    public static void applyKey(ListEntitiesLockResponse m, int v0) {
        m.setKey(v0);
    }
}
