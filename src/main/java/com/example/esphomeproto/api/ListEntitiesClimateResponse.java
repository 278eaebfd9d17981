package com.example.esphomeproto.api;

import com.google.protobuf.Internal;

import api.messages.ListEntitiesClimateResponseBuilder;
import api.messages.ClimateFanMode;
import api.messages.ClimateMode;
import api.messages.ClimatePreset;
import api.messages.ClimateSwingMode;
import api.messages.EntityCategory;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListEntitiesClimateResponse extends GeneratedMessageLite<ListEntitiesClimateResponse, ListEntitiesClimateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 26;
    public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 18;
    public static final int ENTITY_CATEGORY_FIELD_NUMBER = 20;
    public static final int ICON_FIELD_NUMBER = 19;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int LEGACY_SUPPORTS_AWAY_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SUPPORTED_CUSTOM_FAN_MODES_FIELD_NUMBER = 15;
    public static final int SUPPORTED_CUSTOM_PRESETS_FIELD_NUMBER = 17;
    public static final int SUPPORTED_FAN_MODES_FIELD_NUMBER = 13;
    public static final int SUPPORTED_MODES_FIELD_NUMBER = 7;
    public static final int SUPPORTED_PRESETS_FIELD_NUMBER = 16;
    public static final int SUPPORTED_SWING_MODES_FIELD_NUMBER = 14;
    public static final int SUPPORTS_ACTION_FIELD_NUMBER = 12;
    public static final int SUPPORTS_CURRENT_HUMIDITY_FIELD_NUMBER = 22;
    public static final int SUPPORTS_CURRENT_TEMPERATURE_FIELD_NUMBER = 5;
    public static final int SUPPORTS_TARGET_HUMIDITY_FIELD_NUMBER = 23;
    public static final int SUPPORTS_TWO_POINT_TARGET_TEMPERATURE_FIELD_NUMBER = 6;
    public static final int VISUAL_CURRENT_TEMPERATURE_STEP_FIELD_NUMBER = 21;
    public static final int VISUAL_MAX_HUMIDITY_FIELD_NUMBER = 25;
    public static final int VISUAL_MAX_TEMPERATURE_FIELD_NUMBER = 9;
    public static final int VISUAL_MIN_HUMIDITY_FIELD_NUMBER = 24;
    public static final int VISUAL_MIN_TEMPERATURE_FIELD_NUMBER = 8;
    public static final int VISUAL_TARGET_TEMPERATURE_STEP_FIELD_NUMBER = 10;
    private int deviceId_;
    private boolean disabledByDefault_;
    private int entityCategory_;
    private int key_;
    private boolean legacySupportsAway_;
    private int supportedFanModesMemoizedSerializedSize;
    private int supportedModesMemoizedSerializedSize;
    private int supportedPresetsMemoizedSerializedSize;
    private int supportedSwingModesMemoizedSerializedSize;
    private boolean supportsAction_;
    private boolean supportsCurrentHumidity_;
    private boolean supportsCurrentTemperature_;
    private boolean supportsTargetHumidity_;
    private boolean supportsTwoPointTargetTemperature_;
    private float visualCurrentTemperatureStep_;
    private float visualMaxHumidity_;
    private float visualMaxTemperature_;
    private float visualMinHumidity_;
    private float visualMinTemperature_;
    private float visualTargetTemperatureStep_;
    private String objectId_ = "";
    private String name_ = "";
    private Internal.IntList supportedModes_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList supportedFanModes_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList supportedSwingModes_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList supportedCustomFanModes_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList supportedPresets_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList supportedCustomPresets_ = GeneratedMessageLite.emptyProtobufList();
    private String icon_ = "";
    private static final Internal.ListAdapter.Converter<Integer, ClimateMode> supportedModes_converter_ = from -> {
        ClimateMode result = ClimateMode.forNumber(from);
        return result == null ? ClimateMode.UNRECOGNIZED : result;
    };
    private static final Internal.ListAdapter.Converter<Integer, ClimateFanMode> supportedFanModes_converter_ = from -> {
        ClimateFanMode result = ClimateFanMode.forNumber(from);
        return result == null ? ClimateFanMode.UNRECOGNIZED : result;
    };
    private static final Internal.ListAdapter.Converter<Integer, ClimateSwingMode> supportedSwingModes_converter_ = from -> {
        ClimateSwingMode result = ClimateSwingMode.forNumber(from);
        return result == null ? ClimateSwingMode.UNRECOGNIZED : result;
    };
    private static final Internal.ListAdapter.Converter<Integer, ClimatePreset> supportedPresets_converter_ = from -> {
        ClimatePreset result = ClimatePreset.forNumber(from);
        return result == null ? ClimatePreset.UNRECOGNIZED : result;
    };
    private static final ListEntitiesClimateResponse DEFAULT_INSTANCE = new ListEntitiesClimateResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListEntitiesClimateResponse.class, DEFAULT_INSTANCE);
    }

    private ListEntitiesClimateResponse() {
    }

    private void addAllSupportedCustomFanModes(Iterable<String> iterable) {
        ensureSupportedCustomFanModesIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedCustomFanModes_);
    }

    private void addAllSupportedCustomPresets(Iterable<String> iterable) {
        ensureSupportedCustomPresetsIsMutable();
        AbstractMessageLite.addAll(iterable, this.supportedCustomPresets_);
    }

    private void addAllSupportedFanModes(Iterable<? extends ClimateFanMode> iterable) {
        ensureSupportedFanModesIsMutable();
        for (ClimateFanMode value : iterable) {
            ((Internal.IntList) this.supportedFanModes_).addInt(value.getNumber());
        }
    }

    private void addAllSupportedFanModesValue(Iterable<Integer> iterable) {
        ensureSupportedFanModesIsMutable();
        for (Integer intValue : iterable) {
            ((Internal.IntList) this.supportedFanModes_).addInt(intValue.intValue());
        }
    }

    private void addAllSupportedModes(Iterable<? extends ClimateMode> iterable) {
        ensureSupportedModesIsMutable();
        for (ClimateMode value : iterable) {
            ((Internal.IntList) this.supportedModes_).addInt(value.getNumber());
        }
    }

    private void addAllSupportedModesValue(Iterable<Integer> iterable) {
        ensureSupportedModesIsMutable();
        for (Integer intValue : iterable) {
            ((Internal.IntList) this.supportedModes_).addInt(intValue.intValue());
        }
    }

    private void addAllSupportedPresets(Iterable<? extends ClimatePreset> iterable) {
        ensureSupportedPresetsIsMutable();
        for (ClimatePreset value : iterable) {
            ((Internal.IntList) this.supportedPresets_).addInt(value.getNumber());
        }
    }

    private void addAllSupportedPresetsValue(Iterable<Integer> iterable) {
        ensureSupportedPresetsIsMutable();
        for (Integer intValue : iterable) {
            ((Internal.IntList) this.supportedPresets_).addInt(intValue.intValue());
        }
    }

    private void addAllSupportedSwingModes(Iterable<? extends ClimateSwingMode> iterable) {
        ensureSupportedSwingModesIsMutable();
        for (ClimateSwingMode value : iterable) {
            ((Internal.IntList) this.supportedSwingModes_).addInt(value.getNumber());
        }
    }

    private void addAllSupportedSwingModesValue(Iterable<Integer> iterable) {
        ensureSupportedSwingModesIsMutable();
        for (Integer intValue : iterable) {
            ((Internal.IntList) this.supportedSwingModes_).addInt(intValue.intValue());
        }
    }

    private void addSupportedCustomFanModes(String str) {
        str.getClass();
        ensureSupportedCustomFanModesIsMutable();
        this.supportedCustomFanModes_.add(str);
    }

    private void addSupportedCustomFanModesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureSupportedCustomFanModesIsMutable();
        this.supportedCustomFanModes_.add(byteString.toStringUtf8());
    }

    private void addSupportedCustomPresets(String str) {
        str.getClass();
        ensureSupportedCustomPresetsIsMutable();
        this.supportedCustomPresets_.add(str);
    }

    private void addSupportedCustomPresetsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureSupportedCustomPresetsIsMutable();
        this.supportedCustomPresets_.add(byteString.toStringUtf8());
    }

    private void addSupportedFanModes(ClimateFanMode climateFanMode) {
        climateFanMode.getClass();
        ensureSupportedFanModesIsMutable();
        ((Internal.IntList) this.supportedFanModes_).addInt(climateFanMode.getNumber());
    }

    private void addSupportedFanModesValue(int i) {
        ensureSupportedFanModesIsMutable();
        ((Internal.IntList) this.supportedFanModes_).addInt(i);
    }

    private void addSupportedModes(ClimateMode climateMode) {
        climateMode.getClass();
        ensureSupportedModesIsMutable();
        ((Internal.IntList) this.supportedModes_).addInt(climateMode.getNumber());
    }

    private void addSupportedModesValue(int i) {
        ensureSupportedModesIsMutable();
        ((Internal.IntList) this.supportedModes_).addInt(i);
    }

    private void addSupportedPresets(ClimatePreset climatePreset) {
        climatePreset.getClass();
        ensureSupportedPresetsIsMutable();
        ((Internal.IntList) this.supportedPresets_).addInt(climatePreset.getNumber());
    }

    private void addSupportedPresetsValue(int i) {
        ensureSupportedPresetsIsMutable();
        ((Internal.IntList) this.supportedPresets_).addInt(i);
    }

    private void addSupportedSwingModes(ClimateSwingMode climateSwingMode) {
        climateSwingMode.getClass();
        ensureSupportedSwingModesIsMutable();
        ((Internal.IntList) this.supportedSwingModes_).addInt(climateSwingMode.getNumber());
    }

    private void addSupportedSwingModesValue(int i) {
        ensureSupportedSwingModesIsMutable();
        ((Internal.IntList) this.supportedSwingModes_).addInt(i);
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

    private void clearLegacySupportsAway() {
        this.legacySupportsAway_ = false;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearObjectId() {
        this.objectId_ = getDefaultInstance().getObjectId();
    }

    private void clearSupportedCustomFanModes() {
        this.supportedCustomFanModes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSupportedCustomPresets() {
        this.supportedCustomPresets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSupportedFanModes() {
        this.supportedFanModes_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSupportedModes() {
        this.supportedModes_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSupportedPresets() {
        this.supportedPresets_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSupportedSwingModes() {
        this.supportedSwingModes_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSupportsAction() {
        this.supportsAction_ = false;
    }

    private void clearSupportsCurrentHumidity() {
        this.supportsCurrentHumidity_ = false;
    }

    private void clearSupportsCurrentTemperature() {
        this.supportsCurrentTemperature_ = false;
    }

    private void clearSupportsTargetHumidity() {
        this.supportsTargetHumidity_ = false;
    }

    private void clearSupportsTwoPointTargetTemperature() {
        this.supportsTwoPointTargetTemperature_ = false;
    }

    private void clearVisualCurrentTemperatureStep() {
        this.visualCurrentTemperatureStep_ = 0.0f;
    }

    private void clearVisualMaxHumidity() {
        this.visualMaxHumidity_ = 0.0f;
    }

    private void clearVisualMaxTemperature() {
        this.visualMaxTemperature_ = 0.0f;
    }

    private void clearVisualMinHumidity() {
        this.visualMinHumidity_ = 0.0f;
    }

    private void clearVisualMinTemperature() {
        this.visualMinTemperature_ = 0.0f;
    }

    private void clearVisualTargetTemperatureStep() {
        this.visualTargetTemperatureStep_ = 0.0f;
    }

    private void ensureSupportedCustomFanModesIsMutable() {
        Internal.ProtobufList protobufList = this.supportedCustomFanModes_;
        if (!protobufList.isModifiable()) {
            this.supportedCustomFanModes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureSupportedCustomPresetsIsMutable() {
        Internal.ProtobufList protobufList = this.supportedCustomPresets_;
        if (!protobufList.isModifiable()) {
            this.supportedCustomPresets_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureSupportedFanModesIsMutable() {
        Internal.IntList intList = this.supportedFanModes_;
        if (!intList.isModifiable()) {
            this.supportedFanModes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureSupportedModesIsMutable() {
        Internal.IntList intList = this.supportedModes_;
        if (!intList.isModifiable()) {
            this.supportedModes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureSupportedPresetsIsMutable() {
        Internal.IntList intList = this.supportedPresets_;
        if (!intList.isModifiable()) {
            this.supportedPresets_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureSupportedSwingModesIsMutable() {
        Internal.IntList intList = this.supportedSwingModes_;
        if (!intList.isModifiable()) {
            this.supportedSwingModes_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static ListEntitiesClimateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListEntitiesClimateResponseBuilder newBuilder() {
        return (ListEntitiesClimateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListEntitiesClimateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesClimateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setLegacySupportsAway(boolean z) {
        this.legacySupportsAway_ = z;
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

    private void setSupportedCustomFanModes(int i, String str) {
        str.getClass();
        ensureSupportedCustomFanModesIsMutable();
        this.supportedCustomFanModes_.set(i, str);
    }

    private void setSupportedCustomPresets(int i, String str) {
        str.getClass();
        ensureSupportedCustomPresetsIsMutable();
        this.supportedCustomPresets_.set(i, str);
    }

    private void setSupportedFanModes(int i, ClimateFanMode climateFanMode) {
        climateFanMode.getClass();
        ensureSupportedFanModesIsMutable();
        ((Internal.IntList) this.supportedFanModes_).setInt(i, climateFanMode.getNumber());
    }

    private void setSupportedFanModesValue(int i, int i2) {
        ensureSupportedFanModesIsMutable();
        ((Internal.IntList) this.supportedFanModes_).setInt(i, i2);
    }

    private void setSupportedModes(int i, ClimateMode climateMode) {
        climateMode.getClass();
        ensureSupportedModesIsMutable();
        ((Internal.IntList) this.supportedModes_).setInt(i, climateMode.getNumber());
    }

    private void setSupportedModesValue(int i, int i2) {
        ensureSupportedModesIsMutable();
        ((Internal.IntList) this.supportedModes_).setInt(i, i2);
    }

    private void setSupportedPresets(int i, ClimatePreset climatePreset) {
        climatePreset.getClass();
        ensureSupportedPresetsIsMutable();
        ((Internal.IntList) this.supportedPresets_).setInt(i, climatePreset.getNumber());
    }

    private void setSupportedPresetsValue(int i, int i2) {
        ensureSupportedPresetsIsMutable();
        ((Internal.IntList) this.supportedPresets_).setInt(i, i2);
    }

    private void setSupportedSwingModes(int i, ClimateSwingMode climateSwingMode) {
        climateSwingMode.getClass();
        ensureSupportedSwingModesIsMutable();
        ((Internal.IntList) this.supportedSwingModes_).setInt(i, climateSwingMode.getNumber());
    }

    private void setSupportedSwingModesValue(int i, int i2) {
        ensureSupportedSwingModesIsMutable();
        ((Internal.IntList) this.supportedSwingModes_).setInt(i, i2);
    }

    private void setSupportsAction(boolean z) {
        this.supportsAction_ = z;
    }

    private void setSupportsCurrentHumidity(boolean z) {
        this.supportsCurrentHumidity_ = z;
    }

    private void setSupportsCurrentTemperature(boolean z) {
        this.supportsCurrentTemperature_ = z;
    }

    private void setSupportsTargetHumidity(boolean z) {
        this.supportsTargetHumidity_ = z;
    }

    private void setSupportsTwoPointTargetTemperature(boolean z) {
        this.supportsTwoPointTargetTemperature_ = z;
    }

    private void setVisualCurrentTemperatureStep(float f) {
        this.visualCurrentTemperatureStep_ = f;
    }

    private void setVisualMaxHumidity(float f) {
        this.visualMaxHumidity_ = f;
    }

    private void setVisualMaxTemperature(float f) {
        this.visualMaxTemperature_ = f;
    }

    private void setVisualMinHumidity(float f) {
        this.visualMinHumidity_ = f;
    }

    private void setVisualMinTemperature(float f) {
        this.visualMinTemperature_ = f;
    }

    private void setVisualTargetTemperatureStep(float f) {
        this.visualTargetTemperatureStep_ = f;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0019\u0000\u0000\u0001\u001a\u0019\u0000\u0006\u0000\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0007\u0006\u0007\u0007,\b\u0001\t\u0001\n\u0001\u000b\u0007\f\u0007\r,\u000e,\u000f\u021a\u0010,\u0011\u021a\u0012\u0007\u0013\u0208\u0014\f\u0015\u0001\u0016\u0007\u0017\u0007\u0018\u0001\u0019\u0001\u001a\u000b", new Object[]{"objectId_", "key_", "name_", "supportsCurrentTemperature_", "supportsTwoPointTargetTemperature_", "supportedModes_", "visualMinTemperature_", "visualMaxTemperature_", "visualTargetTemperatureStep_", "legacySupportsAway_", "supportsAction_", "supportedFanModes_", "supportedSwingModes_", "supportedCustomFanModes_", "supportedPresets_", "supportedCustomPresets_", "disabledByDefault_", "icon_", "entityCategory_", "visualCurrentTemperatureStep_", "supportsCurrentHumidity_", "supportsTargetHumidity_", "visualMinHumidity_", "visualMaxHumidity_", "deviceId_"});
        }
        if (ordinal == 3) {
            return new ListEntitiesClimateResponse();
        }
        if (ordinal == 4) {
            return new ListEntitiesClimateResponseBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ListEntitiesClimateResponse.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getDisabledByDefault() {
        return this.disabledByDefault_;
    }

    public EntityCategory getEntityCategory() {
        EntityCategory forNumber = EntityCategory.forNumber(this.entityCategory_);
        if (forNumber == null) {
            forNumber = EntityCategory.UNRECOGNIZED;
        }
        return forNumber;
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
    public boolean getLegacySupportsAway() {
        return this.legacySupportsAway_;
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

    public String getSupportedCustomFanModes(int i) {
        return (String) this.supportedCustomFanModes_.get(i);
    }

    public ByteString getSupportedCustomFanModesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.supportedCustomFanModes_.get(i));
    }

    public int getSupportedCustomFanModesCount() {
        return this.supportedCustomFanModes_.size();
    }

    public List<String> getSupportedCustomFanModesList() {
        return this.supportedCustomFanModes_;
    }

    public String getSupportedCustomPresets(int i) {
        return (String) this.supportedCustomPresets_.get(i);
    }

    public ByteString getSupportedCustomPresetsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.supportedCustomPresets_.get(i));
    }

    public int getSupportedCustomPresetsCount() {
        return this.supportedCustomPresets_.size();
    }

    public List<String> getSupportedCustomPresetsList() {
        return this.supportedCustomPresets_;
    }

    public ClimateFanMode getSupportedFanModes(int i) {
        ClimateFanMode forNumber = ClimateFanMode.forNumber(((Internal.IntList) this.supportedFanModes_).getInt(i));
        if (forNumber == null) {
            forNumber = ClimateFanMode.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getSupportedFanModesCount() {
        return ((Internal.IntList) this.supportedFanModes_).size();
    }

    public List<ClimateFanMode> getSupportedFanModesList() {
        return new Internal.ListAdapter<>(this.supportedFanModes_, supportedFanModes_converter_);
    }

    public int getSupportedFanModesValue(int i) {
        return ((Internal.IntList) this.supportedFanModes_).getInt(i);
    }

    public List<Integer> getSupportedFanModesValueList() {
        return this.supportedFanModes_;
    }

    public ClimateMode getSupportedModes(int i) {
        ClimateMode forNumber = ClimateMode.forNumber(((Internal.IntList) this.supportedModes_).getInt(i));
        if (forNumber == null) {
            forNumber = ClimateMode.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getSupportedModesCount() {
        return ((Internal.IntList) this.supportedModes_).size();
    }

    public List<ClimateMode> getSupportedModesList() {
        return new Internal.ListAdapter<>(this.supportedModes_, supportedModes_converter_);
    }

    public int getSupportedModesValue(int i) {
        return ((Internal.IntList) this.supportedModes_).getInt(i);
    }

    public List<Integer> getSupportedModesValueList() {
        return this.supportedModes_;
    }

    public ClimatePreset getSupportedPresets(int i) {
        ClimatePreset forNumber = ClimatePreset.forNumber(((Internal.IntList) this.supportedPresets_).getInt(i));
        if (forNumber == null) {
            forNumber = ClimatePreset.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getSupportedPresetsCount() {
        return ((Internal.IntList) this.supportedPresets_).size();
    }

    public List<ClimatePreset> getSupportedPresetsList() {
        return new Internal.ListAdapter<>(this.supportedPresets_, supportedPresets_converter_);
    }

    public int getSupportedPresetsValue(int i) {
        return ((Internal.IntList) this.supportedPresets_).getInt(i);
    }

    public List<Integer> getSupportedPresetsValueList() {
        return this.supportedPresets_;
    }

    public ClimateSwingMode getSupportedSwingModes(int i) {
        ClimateSwingMode forNumber = ClimateSwingMode.forNumber(((Internal.IntList) this.supportedSwingModes_).getInt(i));
        if (forNumber == null) {
            forNumber = ClimateSwingMode.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getSupportedSwingModesCount() {
        return ((Internal.IntList) this.supportedSwingModes_).size();
    }

    public List<ClimateSwingMode> getSupportedSwingModesList() {
        return new Internal.ListAdapter<>(this.supportedSwingModes_, supportedSwingModes_converter_);
    }

    public int getSupportedSwingModesValue(int i) {
        return ((Internal.IntList) this.supportedSwingModes_).getInt(i);
    }

    public List<Integer> getSupportedSwingModesValueList() {
        return this.supportedSwingModes_;
    }

    public boolean getSupportsAction() {
        return this.supportsAction_;
    }

    public boolean getSupportsCurrentHumidity() {
        return this.supportsCurrentHumidity_;
    }

    public boolean getSupportsCurrentTemperature() {
        return this.supportsCurrentTemperature_;
    }

    public boolean getSupportsTargetHumidity() {
        return this.supportsTargetHumidity_;
    }

    public boolean getSupportsTwoPointTargetTemperature() {
        return this.supportsTwoPointTargetTemperature_;
    }

    public float getVisualCurrentTemperatureStep() {
        return this.visualCurrentTemperatureStep_;
    }

    public float getVisualMaxHumidity() {
        return this.visualMaxHumidity_;
    }

    public float getVisualMaxTemperature() {
        return this.visualMaxTemperature_;
    }

    public float getVisualMinHumidity() {
        return this.visualMinHumidity_;
    }

    public float getVisualMinTemperature() {
        return this.visualMinTemperature_;
    }

    public float getVisualTargetTemperatureStep() {
        return this.visualTargetTemperatureStep_;
    }

    public static ListEntitiesClimateResponseBuilder newBuilder(ListEntitiesClimateResponse listEntitiesClimateResponse) {
        return (ListEntitiesClimateResponseBuilder) DEFAULT_INSTANCE.createBuilder(listEntitiesClimateResponse);
    }

    public static ListEntitiesClimateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListEntitiesClimateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ListEntitiesClimateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListEntitiesClimateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ListEntitiesClimateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListEntitiesClimateResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ListEntitiesClimateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListEntitiesClimateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListEntitiesClimateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListEntitiesClimateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
