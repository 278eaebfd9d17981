package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesEventResponseBuilder;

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

public final class ListEntitiesEventResponse extends GeneratedMessageLite<ListEntitiesEventResponse, ListEntitiesEventResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    public static final int DEVICE_CLASS_FIELD_NUMBER = 8;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int EVENT_TYPES_FIELD_NUMBER = 9;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static final ListEntitiesEventResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private String deviceClass_;
    private String icon_;
    private String name_;
    private String objectId_;
    private Internal.ProtobufList<String> eventTypes_;

    private ListEntitiesEventResponse() {
        this.objectId_ = "";
        this.name_ = "";
        this.icon_ = "";
        this.deviceClass_ = "";
        this.eventTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllEventTypes(Iterable<String> values) {
        this.ensureEventTypesIsMutable();
        AbstractMessageLite.addAll(values, this.eventTypes_);
    }

    private void addEventTypes(String value) {
        value.getClass();
        this.ensureEventTypesIsMutable();
        this.eventTypes_.add(value);
    }

    private void addEventTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureEventTypesIsMutable();
        this.eventTypes_.add(value.toStringUtf8());
    }

    private void clearDeviceClass() {
        this.deviceClass_ = ListEntitiesEventResponse.getDefaultInstance().getDeviceClass();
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

    private void clearEventTypes() {
        this.eventTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIcon() {
        this.icon_ = ListEntitiesEventResponse.getDefaultInstance().getIcon();
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = ListEntitiesEventResponse.getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = ListEntitiesEventResponse.getDefaultInstance().getObjectId();
    }

    private void ensureEventTypesIsMutable() {
        Internal.ProtobufList<String> local = this.eventTypes_;
        // Copy the list before writing when the current one is not mutable
        if (!local.isModifiable()) {
            this.eventTypes_ = GeneratedMessageLite.mutableCopy(local);
        }
    }

    public static ListEntitiesEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesEventResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesEventResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceClass(String value) {
        value.getClass();
        this.deviceClass_ = value;
    }

    private void setDeviceClassBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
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

    private void setEventTypes(int index, String value) {
        value.getClass();
        this.ensureEventTypesIsMutable();
        this.eventTypes_.set(index, value);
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
                Object[] objects = new Object[]{"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "deviceClass_", "eventTypes_", "deviceId_"};
                String info = "\0\t\0\0\u0001\n\t\0\u0001\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u0208\t\u021a\n\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ListEntitiesEventResponse();
            }
            case 4: {
                return new ListEntitiesEventResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesEventResponse.class) {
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

    public String getEventTypes(int index) {
        return this.eventTypes_.get(index);
    }

    public ByteString getEventTypesBytes(int index) {
        return ByteString.copyFromUtf8(this.eventTypes_.get(index));
    }

    public int getEventTypesCount() {
        return this.eventTypes_.size();
    }

    public List<String> getEventTypesList() {
        return this.eventTypes_;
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

    public static ListEntitiesEventResponseBuilder newBuilder(ListEntitiesEventResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEntitiesEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesEventResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesEventResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ListEntitiesEventResponse listEntitiesEventResponse;
        DEFAULT_INSTANCE = listEntitiesEventResponse = new ListEntitiesEventResponse();
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesEventResponse.class, listEntitiesEventResponse);
    }
}
