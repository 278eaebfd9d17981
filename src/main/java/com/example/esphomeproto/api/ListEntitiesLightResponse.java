package com.example.esphomeproto.api;

import api.messages.ColorMode;
import api.messages.EntityCategory;
import api.messages.ListEntitiesLightResponseBuilder;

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
import java.util.Iterator;
import java.util.List;

public final class ListEntitiesLightResponse extends GeneratedMessageLite<ListEntitiesLightResponse, ListEntitiesLightResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 16;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 13;
    public static final int EFFECTS_FIELD_NUMBER = 11;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 15;
    public static final int ICON_FIELD_NUMBER = 14;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int LEGACY_SUPPORTS_BRIGHTNESS_FIELD_NUMBER = 5;
    public static final int LEGACY_SUPPORTS_COLOR_TEMPERATURE_FIELD_NUMBER = 8;
    public static final int LEGACY_SUPPORTS_RGB_FIELD_NUMBER = 6;
    public static final int LEGACY_SUPPORTS_WHITE_VALUE_FIELD_NUMBER = 7;
    public static final int MAX_MIREDS_FIELD_NUMBER = 10;
    public static final int MIN_MIREDS_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ListEntitiesLightResponse> PARSER = null;
    public static final int SUPPORTED_COLOR_MODES_FIELD_NUMBER = 12;
    private static final Internal.ListAdapter.Converter<Integer, ColorMode> supportedColorModes_converter_ = from -> {
        ColorMode result = ColorMode.forNumber(from);
        return result == null ? ColorMode.UNRECOGNIZED : result;
    };
    private static final ListEntitiesLightResponse DEFAULT_INSTANCE;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private boolean legacySupportsBrightness_;
    private boolean legacySupportsColorTemperature_;
    private boolean legacySupportsRgb_;
    private boolean legacySupportsWhiteValue_;
    private float maxMireds_;
    private float minMireds_;
    private int supportedColorModesMemoizedSerializedSize;
    private String objectId_ = "";
    private String name_ = "";
    private Internal.IntList supportedColorModes_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList<String> effects_ = GeneratedMessageLite.emptyProtobufList();
    private String icon_ = "";

    private ListEntitiesLightResponse() {
    }

    private void addAllEffects(Iterable<String> values) {
        ensureEffectsIsMutable();
        AbstractMessageLite.addAll(values, this.effects_);
    }

    private void addAllSupportedColorModes(Iterable<? extends ColorMode> values) {
        ensureSupportedColorModesIsMutable();
        Iterator<? extends ColorMode> it = values.iterator();
        while (it.hasNext()) {
            ((Internal.IntList) this.supportedColorModes_).addInt(it.next().getNumber());
        }
    }

    private void addAllSupportedColorModesValue(Iterable<Integer> values) {
        ensureSupportedColorModesIsMutable();
        Iterator<Integer> it = values.iterator();
        while (it.hasNext()) {
            ((Internal.IntList) this.supportedColorModes_).addInt(it.next().intValue());
        }
    }

    private void addEffects(String value) {
        value.getClass();
        ensureEffectsIsMutable();
        this.effects_.add(value);
    }

    private void addEffectsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureEffectsIsMutable();
        this.effects_.add(value.toStringUtf8());
    }

    private void addSupportedColorModes(ColorMode value) {
        value.getClass();
        ensureSupportedColorModesIsMutable();
        ((Internal.IntList) this.supportedColorModes_).addInt(value.getNumber());
    }

    private void addSupportedColorModesValue(int value) {
        ensureSupportedColorModesIsMutable();
        ((Internal.IntList) this.supportedColorModes_).addInt(value);
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearDisabledByDefault() {
        this.disabledByDefault_ = false;
    }

    private void clearEffects() {
        this.effects_ = GeneratedMessageLite.emptyProtobufList();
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

    private void clearLegacySupportsBrightness() {
        this.legacySupportsBrightness_ = false;
    }

    private void clearLegacySupportsColorTemperature() {
        this.legacySupportsColorTemperature_ = false;
    }

    private void clearLegacySupportsRgb() {
        this.legacySupportsRgb_ = false;
    }

    private void clearLegacySupportsWhiteValue() {
        this.legacySupportsWhiteValue_ = false;
    }

    private void clearMaxMireds() {
        this.maxMireds_ = 0.0f;
    }

    private void clearMinMireds() {
        this.minMireds_ = 0.0f;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    private void clearSupportedColorModes() {
        this.supportedColorModes_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureEffectsIsMutable() {
        Internal.ProtobufList<String> stringList = this.effects_;
        if (!stringList.isModifiable()) {
            this.effects_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    private void ensureSupportedColorModesIsMutable() {
        Internal.IntList intList = this.supportedColorModes_;
        if (!intList.isModifiable()) {
            this.supportedColorModes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static ListEntitiesLightResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesLightResponseBuilder newBuilder() {
        return (ListEntitiesLightResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesLightResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesLightResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ListEntitiesLightResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setDisabledByDefault(boolean value) {
        this.disabledByDefault_ = value;
    }

    private void setEffects(int index, String value) {
        value.getClass();
        ensureEffectsIsMutable();
        this.effects_.set(index, value);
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

    private void setLegacySupportsBrightness(boolean value) {
        this.legacySupportsBrightness_ = value;
    }

    private void setLegacySupportsColorTemperature(boolean value) {
        this.legacySupportsColorTemperature_ = value;
    }

    private void setLegacySupportsRgb(boolean value) {
        this.legacySupportsRgb_ = value;
    }

    private void setLegacySupportsWhiteValue(boolean value) {
        this.legacySupportsWhiteValue_ = value;
    }

    private void setMaxMireds(float value) {
        this.maxMireds_ = value;
    }

    private void setMinMireds(float value) {
        this.minMireds_ = value;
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

    private void setSupportedColorModes(int index, ColorMode value) {
        value.getClass();
        ensureSupportedColorModesIsMutable();
        ((Internal.IntList) this.supportedColorModes_).setInt(index, value.getNumber());
    }

    private void setSupportedColorModesValue(int index, int value) {
        ensureSupportedColorModesIsMutable();
        ((Internal.IntList) this.supportedColorModes_).setInt(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\0\u0001\u0010\u000f\0\u0002\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0001\n\u0001\u000b\u021a\f,\r\u0007\u000e\u0208\u000f\f\u0010\u000b", new Object[]{"objectId_", "key_", "name_", "legacySupportsBrightness_", "legacySupportsRgb_", "legacySupportsWhiteValue_", "legacySupportsColorTemperature_", "minMireds_", "maxMireds_", "effects_", "supportedColorModes_", "disabledByDefault_", "icon_", "entityCategory_", "deviceId_"});
            case 3:
                return new ListEntitiesLightResponse();
            case 4:
                return new ListEntitiesLightResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListEntitiesLightResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListEntitiesLightResponse.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public String getEffects(int index) {
        return (String) this.effects_.get(index);
    }

    public ByteString getEffectsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.effects_.get(index));
    }

    public int getEffectsCount() {
        return this.effects_.size();
    }

    public List<String> getEffectsList() {
        return this.effects_;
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

    @Deprecated
    public boolean getLegacySupportsBrightness() {
        return this.legacySupportsBrightness_;
    }

    @Deprecated
    public boolean getLegacySupportsColorTemperature() {
        return this.legacySupportsColorTemperature_;
    }

    @Deprecated
    public boolean getLegacySupportsRgb() {
        return this.legacySupportsRgb_;
    }

    @Deprecated
    public boolean getLegacySupportsWhiteValue() {
        return this.legacySupportsWhiteValue_;
    }

    public float getMaxMireds() {
        return this.maxMireds_;
    }

    public float getMinMireds() {
        return this.minMireds_;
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

    public ColorMode getSupportedColorModes(int index) {
        ColorMode result = ColorMode.forNumber(((Internal.IntList) this.supportedColorModes_).getInt(index));
        return result == null ? ColorMode.UNRECOGNIZED : result;
    }

    public int getSupportedColorModesCount() {
        return ((Internal.IntList) this.supportedColorModes_).size();
    }

    public List<ColorMode> getSupportedColorModesList() {
        return new Internal.ListAdapter<>(this.supportedColorModes_, supportedColorModes_converter_);
    }

    public int getSupportedColorModesValue(int index) {
        return ((Internal.IntList) this.supportedColorModes_).getInt(index);
    }

    public List<Integer> getSupportedColorModesValueList() {
        return this.supportedColorModes_;
    }

    public static ListEntitiesLightResponseBuilder newBuilder(ListEntitiesLightResponse prototype) {
        return (ListEntitiesLightResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListEntitiesLightResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesLightResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesLightResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesLightResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesLightResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEntitiesLightResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEntitiesLightResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesLightResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEntitiesLightResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEntitiesLightResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ListEntitiesLightResponse listEntitiesLightResponse = new ListEntitiesLightResponse();
        DEFAULT_INSTANCE = listEntitiesLightResponse;
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesLightResponse.class, listEntitiesLightResponse);
    }
}
