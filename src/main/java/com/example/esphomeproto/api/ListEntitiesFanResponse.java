package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesFanResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListEntitiesFanResponse extends GeneratedMessageLite<ListEntitiesFanResponse, ListEntitiesFanResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 13;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 9;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 11;
    public static final int ICON_FIELD_NUMBER = 10;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    public static final int SUPPORTED_PRESET_MODES_FIELD_NUMBER = 12;
    public static final int SUPPORTED_SPEED_COUNT_FIELD_NUMBER = 8;
    public static final int SUPPORTS_DIRECTION_FIELD_NUMBER = 7;
    public static final int SUPPORTS_OSCILLATION_FIELD_NUMBER = 5;
    public static final int SUPPORTS_SPEED_FIELD_NUMBER = 6;
    private static final ListEntitiesFanResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private int supportedSpeedCount_;
    private boolean supportsDirection_;
    private boolean supportsOscillation_;
    private boolean supportsSpeed_;
    private String icon_;
    private String name_;
    private String objectId_;
    private Internal.ProtobufList<String> supportedPresetModes_;

    private ListEntitiesFanResponse() {
        this.objectId_ = "";
        this.name_ = "";
        this.icon_ = "";
        this.supportedPresetModes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllSupportedPresetModes(Iterable<String> values) {
        this.ensureSupportedPresetModesIsMutable();
        AbstractMessageLite.addAll(values, this.supportedPresetModes_);
    }

    private void addSupportedPresetModes(String value) {
        value.getClass();
        this.ensureSupportedPresetModesIsMutable();
        this.supportedPresetModes_.add(value);
    }

    private void addSupportedPresetModesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureSupportedPresetModesIsMutable();
        this.supportedPresetModes_.add(value.toStringUtf8());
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
        this.icon_ = ListEntitiesFanResponse.getDefaultInstance().getIcon();
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = ListEntitiesFanResponse.getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = ListEntitiesFanResponse.getDefaultInstance().getObjectId();
    }

    private void clearSupportedPresetModes() {
        this.supportedPresetModes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSupportedSpeedCount() {
        this.supportedSpeedCount_ = 0;
    }

    private void clearSupportsDirection() {
        this.supportsDirection_ = false;
    }

    private void clearSupportsOscillation() {
        this.supportsOscillation_ = false;
    }

    private void clearSupportsSpeed() {
        this.supportsSpeed_ = false;
    }

    private void ensureSupportedPresetModesIsMutable() {
        Internal.ProtobufList<String> local = this.supportedPresetModes_;
        // Copy the list before writing when the current one is not mutable
        if (!local.isModifiable()) {
            this.supportedPresetModes_ = GeneratedMessageLite.mutableCopy(local);
        }
    }

    public static ListEntitiesFanResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesFanResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesFanResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesFanResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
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

    private void setSupportedPresetModes(int index, String value) {
        value.getClass();
        this.ensureSupportedPresetModesIsMutable();
        this.supportedPresetModes_.set(index, value);
    }

    private void setSupportedSpeedCount(int value) {
        this.supportedSpeedCount_ = value;
    }

    private void setSupportsDirection(boolean value) {
        this.supportsDirection_ = value;
    }

    private void setSupportsOscillation(boolean value) {
        this.supportsOscillation_ = value;
    }

    private void setSupportsSpeed(boolean value) {
        this.supportsSpeed_ = value;
    }

    // Answers the protobuf runtime's requests, selected by the request's ordinal
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"objectId_", "key_", "name_", "supportsOscillation_", "supportsSpeed_", "supportsDirection_", "supportedSpeedCount_", "disabledByDefault_", "icon_", "entityCategory_", "supportedPresetModes_", "deviceId_"};
                String info = "\0\f\0\0\u0001\r\f\0\u0001\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0007\u0006\u0007\u0007\u0007\b\u0004\t\u0007\n\u0208\u000b\f\f\u021a\r\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ListEntitiesFanResponse();
            }
            case 4: {
                return new ListEntitiesFanResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesFanResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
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

    public String getSupportedPresetModes(int index) {
        return this.supportedPresetModes_.get(index);
    }

    public ByteString getSupportedPresetModesBytes(int index) {
        return ByteString.copyFromUtf8(this.supportedPresetModes_.get(index));
    }

    public int getSupportedPresetModesCount() {
        return this.supportedPresetModes_.size();
    }

    public List<String> getSupportedPresetModesList() {
        return this.supportedPresetModes_;
    }

    public int getSupportedSpeedCount() {
        return this.supportedSpeedCount_;
    }

    public boolean getSupportsDirection() {
        return this.supportsDirection_;
    }

    public boolean getSupportsOscillation() {
        return this.supportsOscillation_;
    }

    public boolean getSupportsSpeed() {
        return this.supportsSpeed_;
    }

    public static ListEntitiesFanResponseBuilder newBuilder(ListEntitiesFanResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEntitiesFanResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesFanResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesFanResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesFanResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesFanResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesFanResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesFanResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesFanResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesFanResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesFanResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ListEntitiesFanResponse listEntitiesFanResponse;
        DEFAULT_INSTANCE = listEntitiesFanResponse = new ListEntitiesFanResponse();
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesFanResponse.class, listEntitiesFanResponse);
    }
}
