package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesSensorResponseBuilder;
import api.messages.SensorLastResetType;
import api.messages.SensorStateClass;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListEntitiesSensorResponse extends GeneratedMessageLite<ListEntitiesSensorResponse, ListEntitiesSensorResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACCURACY_DECIMALS_FIELD_NUMBER = 7;
    private static final ListEntitiesSensorResponse DEFAULT_INSTANCE;
    public static final int DEVICE_CLASS_FIELD_NUMBER = 9;
    public static final int DEVICE_ID_FIELD_NUMBER = 14;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 12;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 13;
    public static final int FORCE_UPDATE_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int LEGACY_LAST_RESET_TYPE_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STATE_CLASS_FIELD_NUMBER = 10;
    public static final int UNIT_OF_MEASUREMENT_FIELD_NUMBER = 6;
    private int accuracyDecimals_;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private boolean forceUpdate_;
    private int key_;
    private int legacyLastResetType_;
    private int stateClass_;
    private String objectId_ = "";
    private String name_ = "";
    private String icon_ = "";
    private String unitOfMeasurement_ = "";
    private String deviceClass_ = "";

    static {
        ListEntitiesSensorResponse listEntitiesSensorResponse = new ListEntitiesSensorResponse();
        DEFAULT_INSTANCE = listEntitiesSensorResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesSensorResponse.class, listEntitiesSensorResponse);
    }

    private ListEntitiesSensorResponse() {
    }

    private void clearAccuracyDecimals() {
        this.accuracyDecimals_ = 0;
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

    private void clearForceUpdate() {
        this.forceUpdate_ = false;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearLegacyLastResetType() {
        this.legacyLastResetType_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    private void clearStateClass() {
        this.stateClass_ = 0;
    }

    private void clearUnitOfMeasurement() {
        this.unitOfMeasurement_ = getDefaultInstance().getUnitOfMeasurement();
    }

    public static ListEntitiesSensorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setAccuracyDecimals(int empty) {
        this.accuracyDecimals_ = empty;
    }

    private void setDeviceClass(String value) {
        value.getClass();
        this.deviceClass_ = value;
    }

    private void setDeviceClassBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceClass_ = value.toStringUtf8();
    }

    private void setDeviceId(int empty) {
        this.deviceId_ = empty;
    }

    private void setDisabledByDefault(boolean v) {
        this.disabledByDefault_ = v;
    }

    private void setEntityCategory(EntityCategory empty) {
        this.entityCategory_ = empty.getNumber();
    }

    private void setEntityCategoryValue(int empty) {
        this.entityCategory_ = empty;
    }

    private void setForceUpdate(boolean v) {
        this.forceUpdate_ = v;
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void setKey(int empty) {
        this.key_ = empty;
    }

    private void setLegacyLastResetType(SensorLastResetType empty) {
        this.legacyLastResetType_ = empty.getNumber();
    }

    private void setLegacyLastResetTypeValue(int empty) {
        this.legacyLastResetType_ = empty;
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

    private void setStateClass(SensorStateClass empty) {
        this.stateClass_ = empty.getNumber();
    }

    private void setStateClassValue(int empty) {
        this.stateClass_ = empty;
    }

    private void setUnitOfMeasurement(String value) {
        value.getClass();
        this.unitOfMeasurement_ = value;
    }

    private void setUnitOfMeasurementBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.unitOfMeasurement_ = value.toStringUtf8();
    }

    public static ListEntitiesSensorResponseBuilder newBuilder() {
        return (ListEntitiesSensorResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesSensorResponseBuilder newBuilder(ListEntitiesSensorResponse empty) {
        return (ListEntitiesSensorResponseBuilder) DEFAULT_INSTANCE.createBuilder(empty);
    }

    public static ListEntitiesSensorResponse parseDelimitedFrom(InputStream empty) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, empty);
    }

    public static ListEntitiesSensorResponse parseDelimitedFrom(InputStream empty, ExtensionRegistryLite reason) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, empty, reason);
    }

    public static ListEntitiesSensorResponse parseFrom(ByteBuffer message) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, message);
    }

    public static ListEntitiesSensorResponse parseFrom(ByteBuffer message, ExtensionRegistryLite config) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, message, config);
    }

    public static ListEntitiesSensorResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesSensorResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesSensorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesSensorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesSensorResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesSensorResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesSensorResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesSensorResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\u000e\r\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0007\t\u0208\n\f\u000b\f\f\u0007\r\f\u000e\u000b", new Object[]{"objectId_", "key_", "name_", "icon_", "unitOfMeasurement_", "accuracyDecimals_", "forceUpdate_", "deviceClass_", "stateClass_", "legacyLastResetType_", "disabledByDefault_", "entityCategory_", "deviceId_"});
            case 3:
                return new ListEntitiesSensorResponse();
            case 4:
                return new ListEntitiesSensorResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesSensorResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getAccuracyDecimals() {
        return this.accuracyDecimals_;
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

    public boolean getForceUpdate() {
        return this.forceUpdate_;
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

    @Deprecated
    public SensorLastResetType getLegacyLastResetType() {
        SensorLastResetType lastResetType = this.legacyLastResetType_ != 0 ? this.legacyLastResetType_ != 1 ? this.legacyLastResetType_ != 2 ? null : SensorLastResetType.LAST_RESET_AUTO : SensorLastResetType.LAST_RESET_NEVER : SensorLastResetType.LAST_RESET_NONE;
        return lastResetType == null ? SensorLastResetType.UNRECOGNIZED : lastResetType;
    }

    @Deprecated
    public int getLegacyLastResetTypeValue() {
        return this.legacyLastResetType_;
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

    public SensorStateClass getStateClass() {
        SensorStateClass stateClass = this.stateClass_ != 0 ? this.stateClass_ != 1 ? this.stateClass_ != 2 ? this.stateClass_ != 3 ? null : SensorStateClass.STATE_CLASS_TOTAL : SensorStateClass.STATE_CLASS_TOTAL_INCREASING : SensorStateClass.STATE_CLASS_MEASUREMENT : SensorStateClass.STATE_CLASS_NONE;
        return stateClass == null ? SensorStateClass.UNRECOGNIZED : stateClass;
    }

    public int getStateClassValue() {
        return this.stateClass_;
    }

    public String getUnitOfMeasurement() {
        return this.unitOfMeasurement_;
    }

    public ByteString getUnitOfMeasurementBytes() {
        return ByteString.copyFromUtf8(this.unitOfMeasurement_);
    }

    public static void applyKey(ListEntitiesSensorResponse response, int value) {
        response.setKey(value);
    }

    public static void applyObjectId(ListEntitiesSensorResponse response, String value) {
        response.setObjectId(value);
    }

    public static void applyName(ListEntitiesSensorResponse response, String value) {
        response.setName(value);
    }

    public static void applyIcon(ListEntitiesSensorResponse response, String value) {
        response.setIcon(value);
    }

    public static void applyUnitOfMeasurement(ListEntitiesSensorResponse response, String value) {
        response.setUnitOfMeasurement(value);
    }

    public static void applyAccuracyDecimals(ListEntitiesSensorResponse response, int value) {
        response.setAccuracyDecimals(value);
    }

    public static void applyDeviceClass(ListEntitiesSensorResponse response, String value) {
        response.setDeviceClass(value);
    }

    public static void applyStateClassMeasurement(ListEntitiesSensorResponse response) {
        response.setStateClass(SensorStateClass.STATE_CLASS_MEASUREMENT);
    }

    public static void applyEntityCategory(ListEntitiesSensorResponse response, EntityCategory value) {
        response.setEntityCategory(value);
    }

    public static void setAccuracyDecimals(ListEntitiesSensorResponse m, int v0) {
        m.setAccuracyDecimals(v0);
    }

    public static void setObjectId(ListEntitiesSensorResponse m, String v0) {
        m.setObjectId(v0);
    }

    public static void setName(ListEntitiesSensorResponse m, String v0) {
        m.setName(v0);
    }

    public static void setUnitOfMeasurement(ListEntitiesSensorResponse m, String v0) {
        m.setUnitOfMeasurement(v0);
    }

    public static void setDeviceClass(ListEntitiesSensorResponse m, String v0) {
        m.setDeviceClass(v0);
    }


    public static void setIcon(ListEntitiesSensorResponse m, String v0) {
        m.setIcon(v0);
    }
}
