package com.example.esphomeproto.api;

import api.messages.AlarmControlPanelStateResponseBuilder;
import api.messages.AlarmState;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AlarmControlPanelStateResponse extends GeneratedMessageLite<AlarmControlPanelStateResponse, AlarmControlPanelStateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    private static final AlarmControlPanelStateResponse DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int STATE_FIELD_NUMBER = 2;
    private int deviceId_;
    private int key_;
    private int state_;

    private AlarmControlPanelStateResponse() {
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    public static AlarmControlPanelStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlarmControlPanelStateResponseBuilder newBuilder() {
        return (AlarmControlPanelStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlarmControlPanelStateResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    private void setState(AlarmState value) {
        this.state_ = value.getNumber();
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"key_", "state_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new AlarmControlPanelStateResponse();
            case NEW_BUILDER:
                return new AlarmControlPanelStateResponseBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AlarmControlPanelStateResponse.class) {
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

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public AlarmState getState() {
        AlarmState result = null;
        switch (this.state_) {
            case 0:
                result = AlarmState.ALARM_STATE_DISARMED;
                break;
            case 1:
                result = AlarmState.ALARM_STATE_ARMED_HOME;
                break;
            case 2:
                result = AlarmState.ALARM_STATE_ARMED_AWAY;
                break;
            case 3:
                result = AlarmState.ALARM_STATE_ARMED_NIGHT;
                break;
            case 4:
                result = AlarmState.ALARM_STATE_ARMED_VACATION;
                break;
            case 5:
                result = AlarmState.ALARM_STATE_ARMED_CUSTOM_BYPASS;
                break;
            case 6:
                result = AlarmState.ALARM_STATE_PENDING;
                break;
            case 7:
                result = AlarmState.ALARM_STATE_ARMING;
                break;
            case 8:
                result = AlarmState.ALARM_STATE_DISARMING;
                break;
            case 9:
                result = AlarmState.ALARM_STATE_TRIGGERED;
                break;
        }
        return result == null ? AlarmState.UNRECOGNIZED : result;
    }

    public int getStateValue() {
        return this.state_;
    }

    public static AlarmControlPanelStateResponseBuilder newBuilder(AlarmControlPanelStateResponse prototype) {
        return (AlarmControlPanelStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AlarmControlPanelStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmControlPanelStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmControlPanelStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmControlPanelStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmControlPanelStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AlarmControlPanelStateResponse response = new AlarmControlPanelStateResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(AlarmControlPanelStateResponse.class, response);
    }
}
