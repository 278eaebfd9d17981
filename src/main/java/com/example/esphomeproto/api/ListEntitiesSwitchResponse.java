package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesSwitchResponseBuilder;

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

public final class ListEntitiesSwitchResponse extends GeneratedMessageLite<ListEntitiesSwitchResponse, ListEntitiesSwitchResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ASSUMED_STATE_FIELD_NUMBER = 6;
    private static final ListEntitiesSwitchResponse DEFAULT_INSTANCE;
    public static final int DEVICE_CLASS_FIELD_NUMBER = 9;
    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 7;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean assumedState_;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String deviceClass_ = "";

    static {
        ListEntitiesSwitchResponse listEntitiesSwitchResponse = new ListEntitiesSwitchResponse();
        DEFAULT_INSTANCE = listEntitiesSwitchResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesSwitchResponse.class, listEntitiesSwitchResponse);
    }

    private ListEntitiesSwitchResponse() {
    }

    public static void applyEntityCategory(ListEntitiesSwitchResponse listEntitiesSwitchResponse, EntityCategory entityCategory) {
        listEntitiesSwitchResponse.setEntityCategory(entityCategory);
    }

    public static void applyIcon(ListEntitiesSwitchResponse listEntitiesSwitchResponse, String str) {
        listEntitiesSwitchResponse.setIcon(str);
    }

    public static void applyKey(ListEntitiesSwitchResponse listEntitiesSwitchResponse, int i) {
        listEntitiesSwitchResponse.setKey(i);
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

    public static void applyName(ListEntitiesSwitchResponse listEntitiesSwitchResponse, String str) {
        listEntitiesSwitchResponse.setName(str);
    }

    public static void applyObjectId(ListEntitiesSwitchResponse listEntitiesSwitchResponse, String str) {
        listEntitiesSwitchResponse.setObjectId(str);
    }

    public static ListEntitiesSwitchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesSwitchResponseBuilder newBuilder() {
        return (ListEntitiesSwitchResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesSwitchResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSwitchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAssumedState(boolean assumedState) {
        this.assumedState_ = assumedState;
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

    private void setDisabledByDefault(boolean disabledByDefault) {
        this.disabledByDefault_ = disabledByDefault;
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

    // Answers the protobuf-lite runtime's requests, selected by the method's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fields = {"objectId_", "key_", "name_", "icon_", "assumedState_", "disabledByDefault_",
                            "entityCategory_", "deviceClass_", "deviceId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\t\0\0\u0001\n\t\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\u0007\b\f\t\u0208\n\u000b",
                            fields);
                }
            case 3:
                return new ListEntitiesSwitchResponse();
            case 4:
                return new ListEntitiesSwitchResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (ListEntitiesSwitchResponse.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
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

    public static ListEntitiesSwitchResponseBuilder newBuilder(ListEntitiesSwitchResponse listEntitiesSwitchResponse) {
        return (ListEntitiesSwitchResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesSwitchResponse);
    }

    public static ListEntitiesSwitchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSwitchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesSwitchResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesSwitchResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesSwitchResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ListEntitiesSwitchResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListEntitiesSwitchResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSwitchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSwitchResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesSwitchResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setDeviceClassOf(ListEntitiesSwitchResponse m, String value) {
        m.setDeviceClass(value);
    }
}
