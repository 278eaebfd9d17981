package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesNumberResponseBuilder;
import api.messages.NumberMode;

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

public final class ListEntitiesNumberResponse extends GeneratedMessageLite<ListEntitiesNumberResponse, ListEntitiesNumberResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_CLASS_FIELD_NUMBER = 13;
    public static final int DEVICE_ID_FIELD_NUMBER = 14;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 9;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 10;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int MAX_VALUE_FIELD_NUMBER = 7;
    public static final int MIN_VALUE_FIELD_NUMBER = 6;
    public static final int MODE_FIELD_NUMBER = 12;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STEP_FIELD_NUMBER = 8;
    public static final int UNIT_OF_MEASUREMENT_FIELD_NUMBER = 11;
    private static final ListEntitiesNumberResponse DEFAULT_INSTANCE;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private float maxValue_;
    private float minValue_;
    private int mode_;
    private float step_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String unitOfMeasurement_ = "";
    private String deviceClass_ = "";

    public static void applyEntityCategory(ListEntitiesNumberResponse listEntitiesNumberResponse, EntityCategory entityCategory) {
        listEntitiesNumberResponse.setEntityCategory(entityCategory);
    }

    public static void applyIcon(ListEntitiesNumberResponse listEntitiesNumberResponse, String str) {
        listEntitiesNumberResponse.setIcon(str);
    }

    public static void applyKey(ListEntitiesNumberResponse listEntitiesNumberResponse, int i) {
        listEntitiesNumberResponse.setKey(i);
    }

    public static void applyMaxValue(ListEntitiesNumberResponse listEntitiesNumberResponse, float f) {
        listEntitiesNumberResponse.setMaxValue(f);
    }

    public static void applyMinValue(ListEntitiesNumberResponse listEntitiesNumberResponse, float f) {
        listEntitiesNumberResponse.setMinValue(f);
    }

    public static void applyMode(ListEntitiesNumberResponse listEntitiesNumberResponse, NumberMode numberMode) {
        listEntitiesNumberResponse.setMode(numberMode);
    }

    public static void applyName(ListEntitiesNumberResponse listEntitiesNumberResponse, String str) {
        listEntitiesNumberResponse.setName(str);
    }

    public static void applyObjectId(ListEntitiesNumberResponse listEntitiesNumberResponse, String str) {
        listEntitiesNumberResponse.setObjectId(str);
    }

    public static void applyStep(ListEntitiesNumberResponse listEntitiesNumberResponse, float f) {
        listEntitiesNumberResponse.setStep(f);
    }

    public static void applyUnitOfMeasurement(ListEntitiesNumberResponse listEntitiesNumberResponse, String str) {
        listEntitiesNumberResponse.setUnitOfMeasurement(str);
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

    private void clearMaxValue() {
        this.maxValue_ = 0.0f;
    }

    private void clearMinValue() {
        this.minValue_ = 0.0f;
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

    private void clearStep() {
        this.step_ = 0.0f;
    }

    private void clearUnitOfMeasurement() {
        this.unitOfMeasurement_ = getDefaultInstance().getUnitOfMeasurement();
    }

    public static ListEntitiesNumberResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesNumberResponseBuilder newBuilder() {
        return (ListEntitiesNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesNumberResponseBuilder newBuilder(ListEntitiesNumberResponse listEntitiesNumberResponse) {
        return (ListEntitiesNumberResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesNumberResponse);
    }

    public static ListEntitiesNumberResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesNumberResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesNumberResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesNumberResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ListEntitiesNumberResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesNumberResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ListEntitiesNumberResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesNumberResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListEntitiesNumberResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListEntitiesNumberResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListEntitiesNumberResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListEntitiesNumberResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setDisabledByDefault(boolean z) {
        this.disabledByDefault_ = z;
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

    private void setMaxValue(float f) {
        this.maxValue_ = f;
    }

    private void setMinValue(float f) {
        this.minValue_ = f;
    }

    private void setMode(NumberMode numberMode) {
        this.mode_ = numberMode.getNumber();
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

    private void setStep(float f) {
        this.step_ = f;
    }

    private void setUnitOfMeasurement(String str) {
        str.getClass();
        this.unitOfMeasurement_ = str;
    }

    private void setUnitOfMeasurementBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.unitOfMeasurement_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\u000e\r\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0001\u0007\u0001\b\u0001\t\u0007\n\f\u000b\u0208\f\f\r\u0208\u000e\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "minValue_", "maxValue_", "step_", "disabledByDefault_", "entityCategory_", "unitOfMeasurement_", "mode_", "deviceClass_", "deviceId_"});
            case 3:
                return new ListEntitiesNumberResponse();
            case 4:
                return new ListEntitiesNumberResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListEntitiesNumberResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesNumberResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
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

    public float getMaxValue() {
        return this.maxValue_;
    }

    public float getMinValue() {
        return this.minValue_;
    }

    public NumberMode getMode() {
        NumberMode forNumber = this.mode_ == 0 ? NumberMode.NUMBER_MODE_AUTO : null;
        if (this.mode_ == 1) {
            forNumber = NumberMode.NUMBER_MODE_BOX;
        }
        if (this.mode_ == 2) {
            forNumber = NumberMode.NUMBER_MODE_SLIDER;
        }
        return forNumber == null ? NumberMode.UNRECOGNIZED : forNumber;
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

    public float getStep() {
        return this.step_;
    }

    public String getUnitOfMeasurement() {
        return this.unitOfMeasurement_;
    }

    public ByteString getUnitOfMeasurementBytes() {
        return ByteString.copyFromUtf8(this.unitOfMeasurement_);
    }

    static {
        ListEntitiesNumberResponse listEntitiesNumberResponse = new ListEntitiesNumberResponse();
        DEFAULT_INSTANCE = listEntitiesNumberResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesNumberResponse.class, listEntitiesNumberResponse);
    }

    private ListEntitiesNumberResponse() {
    }

    public static void setObjectId(ListEntitiesNumberResponse m, String v0) {
        m.setObjectId(v0);
    }

    public static void setMinValue(ListEntitiesNumberResponse m, float v0) {
        m.setMinValue(v0);
    }

    public static void setMaxValue(ListEntitiesNumberResponse m, float v0) {
        m.setMaxValue(v0);
    }

    public static void setName(ListEntitiesNumberResponse m, String v0) {
        m.setName(v0);
    }

    public static void setUnitOfMeasurement(ListEntitiesNumberResponse m, String v0) {
        m.setUnitOfMeasurement(v0);
    }

    public static void setStep(ListEntitiesNumberResponse m, float v0) {
        m.setStep(v0);
    }

    public static void setIcon(ListEntitiesNumberResponse m, String v0) {
        m.setIcon(v0);
    }

    public static void setDeviceClassOf(ListEntitiesNumberResponse m, String value) {
        m.setDeviceClass(value);
    }
}
