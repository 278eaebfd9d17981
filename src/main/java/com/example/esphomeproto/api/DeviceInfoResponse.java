package com.example.esphomeproto.api;

import api.messages.DeviceInfoResponseBuilder;
import api.messages.AreaInfoBuilder;
import api.messages.ListEntitiesCoverResponseOrBuilder;
import api.messages.AreaInfoOrBuilder;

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

/**
 * Protobuf-lite message carrying the device information.
 *
 * <p>{@code legacy_bluetooth_proxy_version} and {@code legacy_voice_assistant_version}
 * are deprecated.
 */
public final class DeviceInfoResponse extends GeneratedMessageLite<DeviceInfoResponse, DeviceInfoResponseBuilder> implements MessageLiteOrBuilder {
    public static final int API_ENCRYPTION_SUPPORTED_FIELD_NUMBER = 19;
    public static final int AREAS_FIELD_NUMBER = 21;
    public static final int AREA_FIELD_NUMBER = 22;
    public static final int BLUETOOTH_MAC_ADDRESS_FIELD_NUMBER = 18;
    public static final int BLUETOOTH_PROXY_FEATURE_FLAGS_FIELD_NUMBER = 15;
    public static final int COMPILATION_TIME_FIELD_NUMBER = 5;
    public static final int DEVICES_FIELD_NUMBER = 20;
    public static final int ELSABEX_VERSION_FIELD_NUMBER = 4;
    public static final int FRIENDLY_NAME_FIELD_NUMBER = 13;
    public static final int HAS_DEEP_SLEEP_FIELD_NUMBER = 7;
    public static final int LEGACY_BLUETOOTH_PROXY_VERSION_FIELD_NUMBER = 11;
    public static final int LEGACY_VOICE_ASSISTANT_VERSION_FIELD_NUMBER = 14;
    public static final int MAC_ADDRESS_FIELD_NUMBER = 3;
    public static final int MANUFACTURER_FIELD_NUMBER = 12;
    public static final int MODEL_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PROJECT_NAME_FIELD_NUMBER = 8;
    public static final int PROJECT_VERSION_FIELD_NUMBER = 9;
    public static final int SUGGESTED_AREA_FIELD_NUMBER = 16;
    private static final DeviceInfoResponse DEFAULT_INSTANCE;
    public static final int USES_PASSWORD_FIELD_NUMBER = 1;
    public static final int VOICE_ASSISTANT_FEATURE_FLAGS_FIELD_NUMBER = 17;
    public static final int WEBSERVER_PORT_FIELD_NUMBER = 10;
    private boolean apiEncryptionSupported_;
    private AreaInfo area_;
    private int bitField0_;
    private int bluetoothProxyFeatureFlags_;
    private boolean hasDeepSleep_;
    private int legacyBluetoothProxyVersion_;
    private int legacyVoiceAssistantVersion_;
    private boolean usesPassword_;
    private int voiceAssistantFeatureFlags_;
    private int webserverPort_;
    private String name_ = "";
    private String macAddress_ = "";
    private String elsabexVersion_ = "";
    private String compilationTime_ = "";
    private String model_ = "";
    private String projectName_ = "";
    private String projectVersion_ = "";
    private String manufacturer_ = "";
    private String friendlyName_ = "";
    private String suggestedArea_ = "";
    private String bluetoothMacAddress_ = "";
    private Internal.ProtobufList devices_ = emptyProtobufList();
    private Internal.ProtobufList areas_ = emptyProtobufList();

    private DeviceInfoResponse() {
    }

    static {
        DeviceInfoResponse deviceInfoResponse = new DeviceInfoResponse();
        DEFAULT_INSTANCE = deviceInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoResponse.class, deviceInfoResponse);
    }

    private void addAllAreas(Iterable<? extends AreaInfo> values) {
        ensureAreasIsMutable();
        AbstractMessageLite.addAll(values, areas_);
    }

    private void addAllDevices(Iterable<? extends DeviceInfo> values) {
        ensureDevicesIsMutable();
        AbstractMessageLite.addAll(values, devices_);
    }

    private void addAreas(AreaInfo value) {
        value.getClass();
        ensureAreasIsMutable();
        areas_.add(value);
    }

    private void addAreas(int index, AreaInfo value) {
        value.getClass();
        ensureAreasIsMutable();
        areas_.add(index, value);
    }

    private void addDevices(DeviceInfo value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(value);
    }

    private void addDevices(int index, DeviceInfo value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(index, value);
    }

    private void clearApiEncryptionSupported() {
        apiEncryptionSupported_ = false;
    }

    private void clearArea() {
        area_ = null;
        bitField0_ &= ~1;
    }

    private void clearAreas() {
        areas_ = emptyProtobufList();
    }

    private void clearBluetoothMacAddress() {
        bluetoothMacAddress_ = getDefaultInstance().getBluetoothMacAddress();
    }

    private void clearBluetoothProxyFeatureFlags() {
        bluetoothProxyFeatureFlags_ = 0;
    }

    private void clearCompilationTime() {
        compilationTime_ = getDefaultInstance().getCompilationTime();
    }

    private void clearDevices() {
        devices_ = emptyProtobufList();
    }

    private void clearElsabexVersion() {
        elsabexVersion_ = getDefaultInstance().getElsabexVersion();
    }

    private void clearFriendlyName() {
        friendlyName_ = getDefaultInstance().getFriendlyName();
    }

    private void clearHasDeepSleep() {
        hasDeepSleep_ = false;
    }

    private void clearLegacyBluetoothProxyVersion() {
        legacyBluetoothProxyVersion_ = 0;
    }

    private void clearLegacyVoiceAssistantVersion() {
        legacyVoiceAssistantVersion_ = 0;
    }

    private void clearMacAddress() {
        macAddress_ = getDefaultInstance().getMacAddress();
    }

    private void clearManufacturer() {
        manufacturer_ = getDefaultInstance().getManufacturer();
    }

    private void clearModel() {
        model_ = getDefaultInstance().getModel();
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void clearProjectName() {
        projectName_ = getDefaultInstance().getProjectName();
    }

    private void clearProjectVersion() {
        projectVersion_ = getDefaultInstance().getProjectVersion();
    }

    private void clearSuggestedArea() {
        suggestedArea_ = getDefaultInstance().getSuggestedArea();
    }

    private void clearUsesPassword() {
        usesPassword_ = false;
    }

    private void clearVoiceAssistantFeatureFlags() {
        voiceAssistantFeatureFlags_ = 0;
    }

    private void clearWebserverPort() {
        webserverPort_ = 0;
    }

    // Replaces the list with a mutable copy before the first change.
    private void ensureAreasIsMutable() {
        Internal.ProtobufList areas = areas_;
        if (!areas.isModifiable()) {
            areas_ = GeneratedMessageLite.mutableCopy(areas);
        }
    }

    private void ensureDevicesIsMutable() {
        Internal.ProtobufList devices = devices_;
        if (!devices.isModifiable()) {
            devices_ = GeneratedMessageLite.mutableCopy(devices);
        }
    }

    public static DeviceInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeArea(AreaInfo value) {
        value.getClass();
        AreaInfo current = area_;
        if (current != null && current != AreaInfo.getDefaultInstance()) {
            area_ = (AreaInfo) ((AreaInfoBuilder) AreaInfo.newBuilder(area_).mergeFrom(value)).buildPartial();
        } else {
            area_ = value;
        }
        bitField0_ |= 1;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAreas(int index) {
        ensureAreasIsMutable();
        areas_.remove(index);
    }

    private void removeDevices(int index) {
        ensureDevicesIsMutable();
        devices_.remove(index);
    }

    private void setApiEncryptionSupported(boolean value) {
        apiEncryptionSupported_ = value;
    }

    private void setArea(AreaInfo value) {
        value.getClass();
        area_ = value;
        bitField0_ |= 1;
    }

    private void setAreas(int index, AreaInfo value) {
        value.getClass();
        ensureAreasIsMutable();
        areas_.set(index, value);
    }

    private void setBluetoothMacAddress(String value) {
        value.getClass();
        bluetoothMacAddress_ = value;
    }

    private void setBluetoothMacAddressBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bluetoothMacAddress_ = value.toStringUtf8();
    }

    private void setBluetoothProxyFeatureFlags(int value) {
        bluetoothProxyFeatureFlags_ = value;
    }

    private void setCompilationTime(String value) {
        value.getClass();
        compilationTime_ = value;
    }

    private void setCompilationTimeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        compilationTime_ = value.toStringUtf8();
    }

    private void setDevices(int index, DeviceInfo value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.set(index, value);
    }

    private void setElsabexVersion(String value) {
        value.getClass();
        elsabexVersion_ = value;
    }

    private void setElsabexVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        elsabexVersion_ = value.toStringUtf8();
    }

    private void setFriendlyName(String value) {
        value.getClass();
        friendlyName_ = value;
    }

    private void setFriendlyNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        friendlyName_ = value.toStringUtf8();
    }

    private void setHasDeepSleep(boolean value) {
        hasDeepSleep_ = value;
    }

    private void setLegacyBluetoothProxyVersion(int value) {
        legacyBluetoothProxyVersion_ = value;
    }

    private void setLegacyVoiceAssistantVersion(int value) {
        legacyVoiceAssistantVersion_ = value;
    }

    private void setMacAddress(String value) {
        value.getClass();
        macAddress_ = value;
    }

    private void setMacAddressBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        macAddress_ = value.toStringUtf8();
    }

    private void setManufacturer(String value) {
        value.getClass();
        manufacturer_ = value;
    }

    private void setManufacturerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        manufacturer_ = value.toStringUtf8();
    }

    private void setModel(String value) {
        value.getClass();
        model_ = value;
    }

    private void setModelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void setProjectName(String value) {
        value.getClass();
        projectName_ = value;
    }

    private void setProjectNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        projectName_ = value.toStringUtf8();
    }

    private void setProjectVersion(String value) {
        value.getClass();
        projectVersion_ = value;
    }

    private void setProjectVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        projectVersion_ = value.toStringUtf8();
    }

    private void setSuggestedArea(String value) {
        value.getClass();
        suggestedArea_ = value;
    }

    private void setSuggestedAreaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        suggestedArea_ = value.toStringUtf8();
    }

    private void setUsesPassword(boolean value) {
        usesPassword_ = value;
    }

    private void setVoiceAssistantFeatureFlags(int value) {
        voiceAssistantFeatureFlags_ = value;
    }

    private void setWebserverPort(int value) {
        webserverPort_ = value;
    }

    public boolean getApiEncryptionSupported() {
        return apiEncryptionSupported_;
    }

    public AreaInfo getArea() {
        AreaInfo area = area_;
        return area == null ? AreaInfo.getDefaultInstance() : area;
    }

    public AreaInfo getAreas(int index) {
        return (AreaInfo) areas_.get(index);
    }

    public int getAreasCount() {
        return areas_.size();
    }

    public List<AreaInfo> getAreasList() {
        return areas_;
    }

    public AreaInfoOrBuilder getAreasOrBuilder(int index) {
        return (AreaInfoOrBuilder) areas_.get(index);
    }

    public List<? extends AreaInfoOrBuilder> getAreasOrBuilderList() {
        return areas_;
    }

    public String getBluetoothMacAddress() {
        return bluetoothMacAddress_;
    }

    public ByteString getBluetoothMacAddressBytes() {
        return ByteString.copyFromUtf8(bluetoothMacAddress_);
    }

    public int getBluetoothProxyFeatureFlags() {
        return bluetoothProxyFeatureFlags_;
    }

    public String getCompilationTime() {
        return compilationTime_;
    }

    public ByteString getCompilationTimeBytes() {
        return ByteString.copyFromUtf8(compilationTime_);
    }

    public DeviceInfo getDevices(int index) {
        return (DeviceInfo) devices_.get(index);
    }

    public int getDevicesCount() {
        return devices_.size();
    }

    public List<DeviceInfo> getDevicesList() {
        return devices_;
    }

    public ListEntitiesCoverResponseOrBuilder getDevicesOrBuilder(int index) {
        return (ListEntitiesCoverResponseOrBuilder) devices_.get(index);
    }

    public List<? extends ListEntitiesCoverResponseOrBuilder> getDevicesOrBuilderList() {
        return devices_;
    }

    public String getElsabexVersion() {
        return elsabexVersion_;
    }

    public ByteString getElsabexVersionBytes() {
        return ByteString.copyFromUtf8(elsabexVersion_);
    }

    public String getFriendlyName() {
        return friendlyName_;
    }

    public ByteString getFriendlyNameBytes() {
        return ByteString.copyFromUtf8(friendlyName_);
    }

    public boolean getHasDeepSleep() {
        return hasDeepSleep_;
    }

    @Deprecated
    public int getLegacyBluetoothProxyVersion() {
        return legacyBluetoothProxyVersion_;
    }

    @Deprecated
    public int getLegacyVoiceAssistantVersion() {
        return legacyVoiceAssistantVersion_;
    }

    public String getMacAddress() {
        return macAddress_;
    }

    public ByteString getMacAddressBytes() {
        return ByteString.copyFromUtf8(macAddress_);
    }

    public String getManufacturer() {
        return manufacturer_;
    }

    public ByteString getManufacturerBytes() {
        return ByteString.copyFromUtf8(manufacturer_);
    }

    public String getModel() {
        return model_;
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public String getProjectName() {
        return projectName_;
    }

    public ByteString getProjectNameBytes() {
        return ByteString.copyFromUtf8(projectName_);
    }

    public String getProjectVersion() {
        return projectVersion_;
    }

    public ByteString getProjectVersionBytes() {
        return ByteString.copyFromUtf8(projectVersion_);
    }

    public String getSuggestedArea() {
        return suggestedArea_;
    }

    public ByteString getSuggestedAreaBytes() {
        return ByteString.copyFromUtf8(suggestedArea_);
    }

    public boolean getUsesPassword() {
        return usesPassword_;
    }

    public int getVoiceAssistantFeatureFlags() {
        return voiceAssistantFeatureFlags_;
    }

    public int getWebserverPort() {
        return webserverPort_;
    }

    public boolean hasArea() {
        return (bitField0_ & 1) != 0;
    }

    public static DeviceInfoResponseBuilder newBuilder() {
        return (DeviceInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoResponseBuilder newBuilder(DeviceInfoResponse prototype) {
        return (DeviceInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "usesPassword_", "name_", "macAddress_", "elsabexVersion_", "compilationTime_", "model_", "hasDeepSleep_", "projectName_", "projectVersion_", "webserverPort_", "legacyBluetoothProxyVersion_", "manufacturer_", "friendlyName_", "legacyVoiceAssistantVersion_", "bluetoothProxyFeatureFlags_", "suggestedArea_", "voiceAssistantFeatureFlags_", "bluetoothMacAddress_", "apiEncryptionSupported_", "devices_", DeviceInfo.class, "areas_", AreaInfo.class, "area_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0016\0\u0001\u0001\u0016\u0016\0\u0002\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\t\u0208\n\u000b\u000b\u000b\f\u0208\r\u0208\u000e\u000b\u000f\u000b\u0010\u0208\u0011\u000b\u0012\u0208\u0013\u0007\u0014\u001b\u0015\u001b\u0016\u1009\0", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoResponse();
            case NEW_BUILDER:
                return new DeviceInfoResponseBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoResponse.class) {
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

    // Public static accessors for the private setters.
    public static void applyApiEncryptionSupported(DeviceInfoResponse builderForValue, boolean value) {
        builderForValue.setApiEncryptionSupported(value);
    }

    public static void applyVoiceAssistantFeatureFlags(DeviceInfoResponse builderForValue, int flags) {
        builderForValue.setVoiceAssistantFeatureFlags(flags);
    }

    public static void applyFullBluetoothProxyFeatureFlags(DeviceInfoResponse builderForValue) {
        builderForValue.setBluetoothProxyFeatureFlags(255);
    }

    public static void applyFriendlyName(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setFriendlyName(value);
    }

    public static void applyDefaultManufacturer(DeviceInfoResponse builderForValue) {
        builderForValue.setManufacturer("Voice Assistant");
    }

    public static void applyDefaultElsabexVersion(DeviceInfoResponse builderForValue) {
        builderForValue.setElsabexVersion("2026.11.1");
    }

    public static void applyCompilationTime(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setCompilationTime(value);
    }

    public static void applyName(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setName(value);
    }

    public static void applyMacAddress(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setMacAddress(value);
    }

    public static void applyModel(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setModel(value);
    }

    public static void applyBluetoothMacAddress(DeviceInfoResponse builderForValue, String value) {
        builderForValue.setBluetoothMacAddress(value);
    }

    public static void resetUsesPassword(DeviceInfoResponse builderForValue) {
        builderForValue.setUsesPassword(false);
    }

    public static DeviceInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfoResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
