package com.example.esphomeproto.api;

import api.messages.UpdateCommand;
import api.messages.UpdateCommandRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateCommandRequest extends GeneratedMessageLite<UpdateCommandRequest, UpdateCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int COMMAND_FIELD_NUMBER = 2;
    private static final UpdateCommandRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<UpdateCommandRequest> PARSER = null;
    private int command_;
    private int deviceId_;
    private int key_;

    private UpdateCommandRequest() {
    }

    public int getKey() {
        return this.key_;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void clearDeviceId() {
        this.deviceId_ = 0;
    }

    public int getCommandValue() {
        return this.command_;
    }

    private void setCommandValue(int commandValue) {
        this.command_ = commandValue;
    }

    public UpdateCommand getCommand() {
        UpdateCommand updateCommand;
        int commandValue = this.command_;
        if (commandValue == 0) {
            updateCommand = UpdateCommand.UPDATE_COMMAND_NONE;
        } else if (commandValue != 1) {
            updateCommand = commandValue != 2 ? null : UpdateCommand.UPDATE_COMMAND_CHECK;
        } else {
            updateCommand = UpdateCommand.UPDATE_COMMAND_UPDATE;
        }
        return updateCommand == null ? UpdateCommand.UNRECOGNIZED : updateCommand;
    }

    private void setCommand(UpdateCommand updateCommand) {
        this.command_ = updateCommand.getNumber();
    }

    private void clearCommand() {
        this.command_ = 0;
    }

    public static UpdateCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateCommandRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UpdateCommandRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UpdateCommandRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UpdateCommandRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UpdateCommandRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UpdateCommandRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static UpdateCommandRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateCommandRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateCommandRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateCommandRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateCommandRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpdateCommandRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UpdateCommandRequestBuilder newBuilder() {
        return (UpdateCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateCommandRequestBuilder newBuilder(UpdateCommandRequest updateCommandRequest) {
        return (UpdateCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(updateCommandRequest);
    }

    static {
        UpdateCommandRequest updateCommandRequest = new UpdateCommandRequest();
        DEFAULT_INSTANCE = updateCommandRequest;
        GeneratedMessageLite.registerDefaultInstance(UpdateCommandRequest.class, updateCommandRequest);
    }

    // Dispatches the lite runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] fields;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                fields = new Object[]{"key_", "command_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003\u000b", fields);
            case 3:
                return new UpdateCommandRequest();
            case 4:
                return new UpdateCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateCommandRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateCommandRequest.class) {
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

    public static void setKeyOf(UpdateCommandRequest m, int value) {
        m.setKey(value);
    }

    public static void setCommandOf(UpdateCommandRequest m, api.messages.UpdateCommand value) {
        m.setCommand(value);
    }
}
