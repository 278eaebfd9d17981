package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesMediaPlayerResponseBuilder;
import api.messages.MediaPlayerSupportedFormatOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListEntitiesMediaPlayerResponse extends GeneratedMessageLite<ListEntitiesMediaPlayerResponse, ListEntitiesMediaPlayerResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 10;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 6;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
    public static final int FEATURE_FLAGS_FIELD_NUMBER = 11;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int SUPPORTED_FORMATS_FIELD_NUMBER = 9;
    public static final int SUPPORTS_PAUSE_FIELD_NUMBER = 8;
    private static final ListEntitiesMediaPlayerResponse DEFAULT_INSTANCE;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int featureFlags_;
    private int key_;
    private boolean supportsPause_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private Internal.ProtobufList supportedFormats_ = GeneratedMessageLite.emptyProtobufList();

    private ListEntitiesMediaPlayerResponse() {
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

    public int getEntityCategoryValue() {
        return this.entityCategory_;
    }

    public int getFeatureFlags() {
        return this.featureFlags_;
    }

    private void ensureSupportedFormatsIsMutable() {
        Internal.ProtobufList list = this.supportedFormats_;
        if (!list.isModifiable()) {
            this.supportedFormats_ = GeneratedMessageLite.mutableCopy(list);
        }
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

    public static void setNameValue(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse, String str) {
        listEntitiesMediaPlayerResponse.setName(str);
    }

    private void setIconBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.icon_ = data.toStringUtf8();
    }

    public int getKey() {
        return this.key_;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString data) {
        checkByteStringIsUtf8(data);
        this.name_ = data.toStringUtf8();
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

    public boolean getSupportsPause() {
        return this.supportsPause_;
    }

    public static void setSupportsPauseTrue(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse) {
        listEntitiesMediaPlayerResponse.setSupportsPause(true);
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

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    public List<MediaPlayerSupportedFormat> getSupportedFormatsList() {
        return this.supportedFormats_;
    }

    public int getSupportedFormatsCount() {
        return this.supportedFormats_.size();
    }

    private void setFeatureFlags(int i) {
        this.featureFlags_ = i;
    }

    private void setEntityCategory(EntityCategory entityCategory) {
        this.entityCategory_ = entityCategory.getNumber();
    }

    private void setSupportsPause(boolean value) {
        this.supportsPause_ = value;
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
    }

    public MediaPlayerSupportedFormatOrBuilder getSupportedFormatsOrBuilder(int i) {
        return (MediaPlayerSupportedFormatOrBuilder) this.supportedFormats_.get(i);
    }

    public static void resetKey(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse) {
        listEntitiesMediaPlayerResponse.setKey(0);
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

    private void clearSupportsPause() {
        this.supportsPause_ = false;
    }

    private void clearSupportedFormats() {
        this.supportedFormats_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearFeatureFlags() {
        this.featureFlags_ = 0;
    }

    public List<? extends MediaPlayerSupportedFormatOrBuilder> getSupportedFormatsOrBuilderList() {
        return this.supportedFormats_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"objectId_", "key_", "name_", "icon_", "disabledByDefault_", "entityCategory_", "supportsPause_", "supportedFormats_", MediaPlayerSupportedFormat.class, "deviceId_", "featureFlags_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\u000b\n\0\u0001\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0007\u0007\f\b\u0007\t\u001b\n\u000b\u000b\u000b", objects);
            case 3:
                return new ListEntitiesMediaPlayerResponse();
            case 4:
                return new ListEntitiesMediaPlayerResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesMediaPlayerResponse.class) {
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

    private void addSupportedFormats(MediaPlayerSupportedFormat mediaPlayerSupportedFormat) {
        mediaPlayerSupportedFormat.getClass();
        ensureSupportedFormatsIsMutable();
        this.supportedFormats_.add(mediaPlayerSupportedFormat);
    }

    public static ListEntitiesMediaPlayerResponseBuilder newBuilder() {
        return (ListEntitiesMediaPlayerResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesMediaPlayerResponseBuilder newBuilder(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse) {
        return (ListEntitiesMediaPlayerResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesMediaPlayerResponse);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public MediaPlayerSupportedFormat getSupportedFormats(int i) {
        return (MediaPlayerSupportedFormat) this.supportedFormats_.get(i);
    }

    private void addSupportedFormats(int i, MediaPlayerSupportedFormat mediaPlayerSupportedFormat) {
        mediaPlayerSupportedFormat.getClass();
        ensureSupportedFormatsIsMutable();
        this.supportedFormats_.add(i, mediaPlayerSupportedFormat);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void addAllSupportedFormats(Iterable<? extends MediaPlayerSupportedFormat> iterable) {
        ensureSupportedFormatsIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedFormats_);
    }

    private void removeSupportedFormats(int i) {
        ensureSupportedFormatsIsMutable();
        this.supportedFormats_.remove(i);
    }

    private void setSupportedFormats(int i, MediaPlayerSupportedFormat mediaPlayerSupportedFormat) {
        mediaPlayerSupportedFormat.getClass();
        ensureSupportedFormatsIsMutable();
        this.supportedFormats_.set(i, mediaPlayerSupportedFormat);
    }

    public static ListEntitiesMediaPlayerResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListEntitiesMediaPlayerResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static void setDefaultObjectId(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse) {
        listEntitiesMediaPlayerResponse.setObjectId("media_player");
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListEntitiesMediaPlayerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultFeatureFlags(ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse) {
        listEntitiesMediaPlayerResponse.setFeatureFlags(1201677);
    }

    static {
        ListEntitiesMediaPlayerResponse listEntitiesMediaPlayerResponse = new ListEntitiesMediaPlayerResponse();
        DEFAULT_INSTANCE = listEntitiesMediaPlayerResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesMediaPlayerResponse.class, listEntitiesMediaPlayerResponse);
    }
}
