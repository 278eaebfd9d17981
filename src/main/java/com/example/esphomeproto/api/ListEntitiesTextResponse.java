package com.example.esphomeproto.api;

import api.messages.ListEntitiesTextResponseBuilder;
import api.messages.EntityCategory;
import api.messages.TextMode;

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

public final class ListEntitiesTextResponse extends GeneratedMessageLite<ListEntitiesTextResponse, ListEntitiesTextResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 12;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int MAX_LENGTH_FIELD_NUMBER = 9;
    public static final int MIN_LENGTH_FIELD_NUMBER = 8;
    public static final int MODE_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int PATTERN_FIELD_NUMBER = 10;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private int maxLength_;
    private int minLength_;
    private int mode_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String pattern_ = "";
    private static final ListEntitiesTextResponse DEFAULT_INSTANCE = new ListEntitiesTextResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesTextResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesTextResponse() {
    }

    public static void applyEntityCategory(ListEntitiesTextResponse listEntitiesTextResponse, EntityCategory entityCategory) {
        listEntitiesTextResponse.setEntityCategory(entityCategory);
    }

    public static void applyIcon(ListEntitiesTextResponse listEntitiesTextResponse, String str) {
        listEntitiesTextResponse.setIcon(str);
    }

    public static void applyKey(ListEntitiesTextResponse listEntitiesTextResponse, int i) {
        listEntitiesTextResponse.setKey(i);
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

    private void clearMaxLength() {
        this.maxLength_ = 0;
    }

    private void clearMinLength() {
        this.minLength_ = 0;
    }

    private void clearMode() {
        this.mode_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    private void clearPattern() {
        this.pattern_ = getDefaultInstance().getPattern();
    }

    public static void applyDefaultMaxLength(ListEntitiesTextResponse listEntitiesTextResponse) {
        listEntitiesTextResponse.setMaxLength(255);
    }

    public static void applyDefaultMinLength(ListEntitiesTextResponse listEntitiesTextResponse) {
        listEntitiesTextResponse.setMinLength(0);
    }

    public static void applyDefaultMode(ListEntitiesTextResponse listEntitiesTextResponse) {
        listEntitiesTextResponse.setMode(TextMode.TEXT_MODE_TEXT);
    }

    public static void applyName(ListEntitiesTextResponse listEntitiesTextResponse, String str) {
        listEntitiesTextResponse.setName(str);
    }

    public static ListEntitiesTextResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyObjectId(ListEntitiesTextResponse listEntitiesTextResponse, String str) {
        listEntitiesTextResponse.setObjectId(str);
    }

    public static ListEntitiesTextResponseBuilder newBuilder() {
        return (ListEntitiesTextResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesTextResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesTextResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setMaxLength(int i) {
        this.maxLength_ = i;
    }

    private void setMinLength(int i) {
        this.minLength_ = i;
    }

    private void setMode(TextMode textMode) {
        this.mode_ = textMode.getNumber();
    }

    private void setModeValue(int i) {
        this.mode_ = i;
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

    private void setPattern(String str) {
        str.getClass();
        this.pattern_ = str;
    }

    private void setPatternBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pattern_ = byteString.toStringUtf8();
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
                    Object[] fields = {"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_",
                            "minLength_", "maxLength_", "pattern_", "mode_", "deviceId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u000b\0\0\u0001\f\u000b\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u000b\t\u000b\n\u0208\u000b\f\f\u000b",
                            fields);
                }
            case 3:
                return new ListEntitiesTextResponse();
            case 4:
                return new ListEntitiesTextResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (ListEntitiesTextResponse.class) {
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

    public int getMaxLength() {
        return this.maxLength_;
    }

    public int getMinLength() {
        return this.minLength_;
    }

    public TextMode getMode() {
        TextMode textMode;
        int i = this.mode_;
        if (i == 0) {
            textMode = TextMode.TEXT_MODE_TEXT;
        } else if (i != 1) {
            textMode = null;
        } else {
            textMode = TextMode.TEXT_MODE_PASSWORD;
        }
        return textMode == null ? TextMode.UNRECOGNIZED : textMode;
    }

    public int getModeValue() {
        return this.mode_;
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

    public String getPattern() {
        return this.pattern_;
    }

    public ByteString getPatternBytes() {
        return ByteString.copyFromUtf8(this.pattern_);
    }

    public static ListEntitiesTextResponseBuilder newBuilder(ListEntitiesTextResponse listEntitiesTextResponse) {
        return (ListEntitiesTextResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesTextResponse);
    }

    public static ListEntitiesTextResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesTextResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesTextResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesTextResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesTextResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ListEntitiesTextResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListEntitiesTextResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesTextResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesTextResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesTextResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
