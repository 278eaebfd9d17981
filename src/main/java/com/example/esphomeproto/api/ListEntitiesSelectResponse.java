package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesSelectResponseBuilder;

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

public final class ListEntitiesSelectResponse extends GeneratedMessageLite<ListEntitiesSelectResponse, ListEntitiesSelectResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 9;
    private static final ListEntitiesSelectResponse DEFAULT_INSTANCE;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 7;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    public static final int OPTIONS_FIELD_NUMBER = 6;
    private static volatile Parser<ListEntitiesSelectResponse> PARSER = null;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private String icon_;
    private int key_;
    private String name_;
    private String objectId_;
    private Internal.ProtobufList<String> options_;

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory forNumber = EntityCategory.forNumber(this.entityCategory_);
        return forNumber == null ? EntityCategory.UNRECOGNIZED : forNumber;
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

    public String getOptions(int i) {
        return (String) this.options_.get(i);
    }

    public ByteString getOptionsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.options_.get(i));
    }

    public int getOptionsCount() {
        return this.options_.size();
    }

    public List<String> getOptionsList() {
        return this.options_;
    }

    static {
        ListEntitiesSelectResponse listEntitiesSelectResponse = new ListEntitiesSelectResponse();
        DEFAULT_INSTANCE = listEntitiesSelectResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesSelectResponse.class, listEntitiesSelectResponse);
    }

    private ListEntitiesSelectResponse() {
        this.objectId_ = "";
        this.name_ = "";
        this.icon_ = "";
        this.options_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Accessors through which the builder reaches the private mutators.
    public static void builderAddOptions(ListEntitiesSelectResponse response, String str) {
        response.addOptions(str);
    }

    public static void builderSetEntityCategory(ListEntitiesSelectResponse response, EntityCategory entityCategory) {
        response.setEntityCategory(entityCategory);
    }

    public static void builderSetIcon(ListEntitiesSelectResponse response, String str) {
        response.setIcon(str);
    }

    public static void builderSetKey(ListEntitiesSelectResponse response, int i) {
        response.setKey(i);
    }

    public static void builderSetName(ListEntitiesSelectResponse response, String str) {
        response.setName(str);
    }

    public static void builderSetObjectId(ListEntitiesSelectResponse response, String str) {
        response.setObjectId(str);
    }

    private void addAllOptions(Iterable<String> iterable) {
        ensureOptionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.options_);
    }

    private void addOptions(String str) {
        str.getClass();
        ensureOptionsIsMutable();
        this.options_.add(str);
    }

    private void addOptionsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureOptionsIsMutable();
        this.options_.add(bytes.toStringUtf8());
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

    private void clearOptions() {
        this.options_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOptionsIsMutable() {
        Internal.ProtobufList<String> list = this.options_;
        if (!list.isModifiable()) {
            this.options_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static ListEntitiesSelectResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesSelectResponseBuilder newBuilder() {
        return (ListEntitiesSelectResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesSelectResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSelectResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ListEntitiesSelectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int i) {
        this.deviceId_ = i;
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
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

    private void setIconBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.icon_ = bytes.toStringUtf8();
    }

    private void setKey(int i) {
        this.key_ = i;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setObjectId(String str) {
        str.getClass();
        this.objectId_ = str;
    }

    private void setObjectIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.objectId_ = bytes.toStringUtf8();
    }

    private void setOptions(int i, String str) {
        str.getClass();
        ensureOptionsIsMutable();
        this.options_.set(i, str);
    }

    public static ListEntitiesSelectResponseBuilder newBuilder(ListEntitiesSelectResponse listEntitiesSelectResponse) {
        return (ListEntitiesSelectResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesSelectResponse);
    }

    public static ListEntitiesSelectResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSelectResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesSelectResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ListEntitiesSelectResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ListEntitiesSelectResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesSelectResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesSelectResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesSelectResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesSelectResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesSelectResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0001\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u021a\u0007\u0007\b\f\t\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "options_", "disabledByDefault_", "entityCategory_", "deviceId_"});
            case 3:
                return new ListEntitiesSelectResponse();
            case 4:
                return new ListEntitiesSelectResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListEntitiesSelectResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesSelectResponse.class) {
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

    public static void setObjectId(ListEntitiesSelectResponse m, String v0) {
        m.setObjectId(v0);
    }

    public static void applyEntityCategory(ListEntitiesSelectResponse m, EntityCategory v0) {
        m.setEntityCategory(v0);
    }

    public static void setName(ListEntitiesSelectResponse m, String v0) {
        m.setName(v0);
    }

    public static void applyKey(ListEntitiesSelectResponse m, int v0) {
        m.setKey(v0);
    }

    public static void accessAddOptions(ListEntitiesSelectResponse m, String v0) {
        m.addOptions(v0);
    }

    public static void setIcon(ListEntitiesSelectResponse m, String v0) {
        m.setIcon(v0);
    }

    public static void addAllOptionsOf(ListEntitiesSelectResponse m, Iterable<String> value) {
        m.addAllOptions(value);
    }
}
