package com.example.esphomeproto.api;

import api.messages.AlarmControlPanelCommand;
import api.messages.AlarmControlPanelCommandRequestBuilder;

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

public final class AlarmControlPanelCommandRequest extends GeneratedMessageLite<AlarmControlPanelCommandRequest, AlarmControlPanelCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int COMMAND_FIELD_NUMBER = 2;
    private static final AlarmControlPanelCommandRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String code_ = "";
    private int command_;
    private int deviceId_;
    private int key_;

    private AlarmControlPanelCommandRequest() {
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearCommand() {
        this.command_ = 0;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public static AlarmControlPanelCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlarmControlPanelCommandRequestBuilder newBuilder() {
        return (AlarmControlPanelCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlarmControlPanelCommandRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelCommandRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    private void setCommand(AlarmControlPanelCommand value) {
        this.command_ = value.getNumber();
    }

    private void setCommandValue(int value) {
        this.command_ = value;
    }

    private void setDeviceId(int value) {
        this.deviceId_ = value;
    }

    private void setKey(int value) {
        this.key_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"key_", "command_", "code_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003Ȉ\u0004\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new AlarmControlPanelCommandRequest();
            case NEW_BUILDER:
                return new AlarmControlPanelCommandRequestBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AlarmControlPanelCommandRequest.class) {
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

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public AlarmControlPanelCommand getCommand() {
        AlarmControlPanelCommand result = null;
        switch (this.command_) {
            case 0:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_DISARM;
                break;
            case 1:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_ARM_AWAY;
                break;
            case 2:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_ARM_HOME;
                break;
            case 3:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_ARM_NIGHT;
                break;
            case 4:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_ARM_VACATION;
                break;
            case 5:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_ARM_CUSTOM_BYPASS;
                break;
            case 6:
                result = AlarmControlPanelCommand.ALARM_CONTROL_PANEL_TRIGGER;
                break;
        }
        return result == null ? AlarmControlPanelCommand.UNRECOGNIZED : result;
    }

    public int getCommandValue() {
        return this.command_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public int getKey() {
        return this.key_;
    }

    public static AlarmControlPanelCommandRequestBuilder newBuilder(AlarmControlPanelCommandRequest prototype) {
        return (AlarmControlPanelCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AlarmControlPanelCommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmControlPanelCommandRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelCommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmControlPanelCommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmControlPanelCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmControlPanelCommandRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelCommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmControlPanelCommandRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmControlPanelCommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AlarmControlPanelCommandRequest request = new AlarmControlPanelCommandRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(AlarmControlPanelCommandRequest.class, request);
    }
}
