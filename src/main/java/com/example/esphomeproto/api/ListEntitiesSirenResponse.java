package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesSirenResponseBuilder;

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

public final class ListEntitiesSirenResponse extends GeneratedMessageLite<ListEntitiesSirenResponse, ListEntitiesSirenResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 11;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 10;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    public static final int SUPPORTS_DURATION_FIELD_NUMBER = 8;
    public static final int SUPPORTS_VOLUME_FIELD_NUMBER = 9;
    public static final int TONES_FIELD_NUMBER = 7;
    private static volatile Parser PARSER;
    private static final ListEntitiesSirenResponse DEFAULT_INSTANCE;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private String icon_ = "";
    private int key_;
    private String name_ = "";
    private String objectId_ = "";
    private boolean supportsDuration_;
    private boolean supportsVolume_;
    private Internal.ProtobufList tones_ = GeneratedMessageLite.emptyProtobufList();

    private ListEntitiesSirenResponse() {
    }

    private void addAllTones(Iterable<String> iterable) {
        ensureTonesIsMutable();
        AbstractMessageLite.addAll(iterable, tones_);
    }

    private void addTones(String tone) {
        tone.getClass();
        this.ensureTonesIsMutable();
        this.tones_.add(tone);
    }

    private void addTonesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ensureTonesIsMutable();
        this.tones_.add(byteString.toStringUtf8());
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
        this.icon_ = ListEntitiesSirenResponse.getDefaultInstance().getIcon();
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearName() {
        this.name_ = ListEntitiesSirenResponse.getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = ListEntitiesSirenResponse.getDefaultInstance().getObjectId();
    }

    private void clearSupportsDuration() {
        this.supportsDuration_ = false;
    }

    private void clearSupportsVolume() {
        this.supportsVolume_ = false;
    }

    private void clearTones() {
        this.tones_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTonesIsMutable() {
        Internal.ProtobufList protobufList;
        Internal.ProtobufList protobufList2 = protobufList = this.tones_;
        if (!protobufList2.isModifiable()) {
            this.tones_ = GeneratedMessageLite.mutableCopy(protobufList2);
        }
    }

    public static ListEntitiesSirenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesSirenResponseBuilder newBuilder() {
        return (ListEntitiesSirenResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesSirenResponseBuilder newBuilder(ListEntitiesSirenResponse listEntitiesSirenResponse) {
        return (ListEntitiesSirenResponseBuilder)DEFAULT_INSTANCE.createBuilder(listEntitiesSirenResponse);
    }

    public static ListEntitiesSirenResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSirenResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSirenResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesSirenResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesSirenResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesSirenResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesSirenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesSirenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesSirenResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSirenResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSirenResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesSirenResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int n) {
        this.deviceId_ = n;
    }

    private void setDisabledByDefault(boolean disabledByDefault) {
        this.disabledByDefault_ = disabledByDefault;
    }

    private void setEntityCategory(EntityCategory entityCategory) {
        this.entityCategory_ = entityCategory.getNumber();
    }

    private void setEntityCategoryValue(int n) {
        this.entityCategory_ = n;
    }

    private void setIcon(String icon) {
        icon.getClass();
        this.icon_ = icon;
    }

    private void setIconBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.icon_ = byteString.toStringUtf8();
    }

    private void setKey(int n) {
        this.key_ = n;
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

    private void setSupportsDuration(boolean supportsDuration) {
        this.supportsDuration_ = supportsDuration;
    }

    private void setSupportsVolume(boolean supportsVolume) {
        this.supportsVolume_ = supportsVolume;
    }

    private void setTones(int n, String tone) {
        tone.getClass();
        this.ensureTonesIsMutable();
        this.tones_.set(n, tone);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "tones_", "supportsDuration_", "supportsVolume_", "entityCategory_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\u000b\n\0\u0001\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\u021a\b\u0007\t\u0007\n\f\u000b\u000b", objects);
            }
            case 3: {
                return new ListEntitiesSirenResponse();
            }
            case 4: {
                return new ListEntitiesSirenResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesSirenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory entityCategory;
        EntityCategory entityCategory2 = entityCategory = EntityCategory.forNumber(this.entityCategory_);
        if (entityCategory == null) {
            entityCategory2 = EntityCategory.UNRECOGNIZED;
        }
        return entityCategory2;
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

    public boolean getSupportsDuration() {
        return this.supportsDuration_;
    }

    public boolean getSupportsVolume() {
        return this.supportsVolume_;
    }

    public String getTones(int n) {
        return (String)this.tones_.get(n);
    }

    public ByteString getTonesBytes(int n) {
        return ByteString.copyFromUtf8((String)this.tones_.get(n));
    }

    public int getTonesCount() {
        return this.tones_.size();
    }

    public List<String> getTonesList() {
        return this.tones_;
    }

    static {
        ListEntitiesSirenResponse listEntitiesSirenResponse;
        DEFAULT_INSTANCE = listEntitiesSirenResponse = new ListEntitiesSirenResponse();
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesSirenResponse.class, listEntitiesSirenResponse);
    }
}
