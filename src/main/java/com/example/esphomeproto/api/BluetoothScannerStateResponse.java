package com.example.esphomeproto.api;

import api.messages.BluetoothScannerMode;
import api.messages.BluetoothScannerStateResponseBuilder;
import api.messages.BluetoothScannerState;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothScannerStateResponse
        extends GeneratedMessageLite<BluetoothScannerStateResponse, BluetoothScannerStateResponseBuilder>
        implements MessageLiteOrBuilder {
    public static final int CONFIGURED_MODE_FIELD_NUMBER = 3;
    public static final int MODE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int STATE_FIELD_NUMBER = 1;
    private static final BluetoothScannerStateResponse DEFAULT_INSTANCE;
    private int configuredMode_;
    private int mode_;
    private int state_;

    static {
        BluetoothScannerStateResponse response = new BluetoothScannerStateResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(BluetoothScannerStateResponse.class, response);
    }

    private BluetoothScannerStateResponse() {
    }

    // Static entry points for setting the private fields from outside the class.
    public static void accessSetState(BluetoothScannerStateResponse bluetoothScannerStateResponse, BluetoothScannerState settingsRepository) {
        bluetoothScannerStateResponse.setState(settingsRepository);
    }

    public static void accessSetMode(BluetoothScannerStateResponse bluetoothScannerStateResponse, BluetoothScannerMode bluetoothScannerMode) {
        bluetoothScannerStateResponse.setMode(bluetoothScannerMode);
    }

    public static void accessSetConfiguredMode(BluetoothScannerStateResponse bluetoothScannerStateResponse, BluetoothScannerMode bluetoothScannerMode) {
        bluetoothScannerStateResponse.setConfiguredMode(bluetoothScannerMode);
    }

    private void clearConfiguredMode() {
        this.configuredMode_ = 0;
    }

    private void clearMode() {
        this.mode_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void setConfiguredMode(BluetoothScannerMode bluetoothScannerMode) {
        this.configuredMode_ = bluetoothScannerMode.getNumber();
    }

    private void setConfiguredModeValue(int i) {
        this.configuredMode_ = i;
    }

    private void setMode(BluetoothScannerMode bluetoothScannerMode) {
        this.mode_ = bluetoothScannerMode.getNumber();
    }

    private void setModeValue(int i) {
        this.mode_ = i;
    }

    private void setState(BluetoothScannerState settingsRepository) {
        this.state_ = settingsRepository.getNumber();
    }

    private void setStateValue(int i) {
        this.state_ = i;
    }

    public static BluetoothScannerStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getStateValue() {
        return this.state_;
    }

    public BluetoothScannerState getState() {
        BluetoothScannerState state;
        switch (this.state_) {
            case 0:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_IDLE;
                break;
            case 1:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_STARTING;
                break;
            case 2:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_RUNNING;
                break;
            case 3:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_FAILED;
                break;
            case 4:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_STOPPING;
                break;
            case 5:
                state = BluetoothScannerState.BLUETOOTH_SCANNER_STATE_STOPPED;
                break;
            default:
                state = null;
                break;
        }
        return state == null ? BluetoothScannerState.UNRECOGNIZED : state;
    }

    public int getModeValue() {
        return this.mode_;
    }

    public BluetoothScannerMode getMode() {
        BluetoothScannerMode forNumber = BluetoothScannerMode.forNumber(this.mode_);
        return forNumber == null ? BluetoothScannerMode.UNRECOGNIZED : forNumber;
    }

    public int getConfiguredModeValue() {
        return this.configuredMode_;
    }

    public BluetoothScannerMode getConfiguredMode() {
        BluetoothScannerMode forNumber = BluetoothScannerMode.forNumber(this.configuredMode_);
        return forNumber == null ? BluetoothScannerMode.UNRECOGNIZED : forNumber;
    }

    public static BluetoothScannerStateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BluetoothScannerStateResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothScannerStateResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothScannerStateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BluetoothScannerStateResponseBuilder newBuilder(BluetoothScannerStateResponse bluetoothScannerStateResponse) {
        return DEFAULT_INSTANCE.createBuilder(bluetoothScannerStateResponse);
    }

    public static BluetoothScannerStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BluetoothScannerStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BluetoothScannerStateResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BluetoothScannerStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothScannerStateResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BluetoothScannerStateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BluetoothScannerStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BluetoothScannerStateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static BluetoothScannerStateResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f", new Object[]{"state_", "mode_", "configuredMode_"});
            case 3:
                return new BluetoothScannerStateResponse();
            case 4:
                return new BluetoothScannerStateResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothScannerStateResponse.class) {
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

    public static void applyConfiguredMode(BluetoothScannerStateResponse m, BluetoothScannerMode v0) {
        m.setConfiguredMode(v0);
    }

    public static void applyMode(BluetoothScannerStateResponse m, BluetoothScannerMode v0) {
        m.setMode(v0);
    }

    public static void applyState(BluetoothScannerStateResponse m, BluetoothScannerState v0) {
        m.setState(v0);
    }
}
