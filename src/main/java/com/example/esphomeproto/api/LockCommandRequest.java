package com.example.esphomeproto.api;

import api.messages.LockCommandRequestBuilder;

import api.messages.LockCommand;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LockCommandRequest extends GeneratedMessageLite<LockCommandRequest, LockCommandRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 4;
    public static final int COMMAND_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int HAS_CODE_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<LockCommandRequest> PARSER;
    private int command_;
    private int deviceId_;
    private boolean hasCode_;
    private int key_;
    private static final LockCommandRequest DEFAULT_INSTANCE = new LockCommandRequest();
    private String code_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LockCommandRequest.class, DEFAULT_INSTANCE);
    }

    private LockCommandRequest() {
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

    private void clearHasCode() {
        this.hasCode_ = false;
    }

    private void clearKey() {
        this.key_ = 0;
    }

    public static LockCommandRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LockCommandRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LockCommandRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LockCommandRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LockCommandRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(String code) {
        code.getClass();
        this.code_ = code;
    }

    private void setCodeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.code_ = bytes.toStringUtf8();
    }

    private void setCommand(LockCommand lockCommand) {
        this.command_ = lockCommand.getNumber();
    }

    private void setCommandValue(int value) {
        this.command_ = value;
    }

    private void setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
    }

    private void setHasCode(boolean hasCode) {
        this.hasCode_ = hasCode;
    }

    private void setKey(int key) {
        this.key_ = key;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        Parser<LockCommandRequest> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and the lite runtime's layout descriptor for this message
                Object[] objects = {"key_", "command_", "hasCode_", "code_", "deviceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0006\u0002\f\u0003\u0007\u0004Ȉ\u0005\u000b", objects);
            case 3:
                return new LockCommandRequest();
            case 4:
                return new LockCommandRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LockCommandRequest> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (LockCommandRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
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

    public LockCommand getCommand() {
        LockCommand command;
        switch (this.command_) {
            case 0:
                command = LockCommand.LOCK_UNLOCK;
                break;
            case 1:
                command = LockCommand.LOCK_LOCK;
                break;
            case 2:
                command = LockCommand.LOCK_OPEN;
                break;
            default:
                command = null;
                break;
        }
        return command == null ? LockCommand.UNRECOGNIZED : command;
    }

    public int getCommandValue() {
        return this.command_;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public boolean getHasCode() {
        return this.hasCode_;
    }

    public int getKey() {
        return this.key_;
    }

    public static LockCommandRequestBuilder newBuilder(LockCommandRequest lockCommandRequest) {
        return DEFAULT_INSTANCE.createBuilder(lockCommandRequest);
    }

    public static LockCommandRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LockCommandRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LockCommandRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LockCommandRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LockCommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LockCommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LockCommandRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LockCommandRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LockCommandRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LockCommandRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LockCommandRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setKeyOf(LockCommandRequest m, int value) {
        m.setKey(value);
    }

    public static void setCommandOf(LockCommandRequest m, api.messages.LockCommand value) {
        m.setCommand(value);
    }
}
