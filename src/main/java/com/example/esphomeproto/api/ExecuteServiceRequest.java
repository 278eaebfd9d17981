package com.example.esphomeproto.api;

import api.messages.ExecuteServiceRequestBuilder;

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

public final class ExecuteServiceRequest extends GeneratedMessageLite<ExecuteServiceRequest, ExecuteServiceRequestBuilder> implements MessageLiteOrBuilder {
    private static final ExecuteServiceRequest DEFAULT_INSTANCE;
    private static volatile Parser<ExecuteServiceRequest> PARSER;

    public static final int KEY_FIELD_NUMBER = 1;
    private int key_ = 0;

    public int getKey() {
        return key_;
    }

    private void setKey(int value) {
        key_ = value;
    }

    private void clearKey() {
        key_ = 0;
    }

    public static final int ARGS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ExecuteServiceArgument> args_ = emptyProtobufList();

    public List<ExecuteServiceArgument> getArgsList() {
        return args_;
    }

    public int getArgsCount() {
        return args_.size();
    }

    public ExecuteServiceArgument getArgs(int index) {
        return args_.get(index);
    }

    private void ensureArgsIsMutable() {
        Internal.ProtobufList<ExecuteServiceArgument> tmp = args_;
        if (!tmp.isModifiable()) {
            args_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addArgs(ExecuteServiceArgument value) {
        value.getClass();
        ensureArgsIsMutable();
        args_.add(value);
    }

    private void addAllArgs(Iterable<? extends ExecuteServiceArgument> values) {
        ensureArgsIsMutable();
        AbstractMessageLite.addAll(values, args_);
    }

    static {
        ExecuteServiceRequest defaultInstance = new ExecuteServiceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExecuteServiceRequest.class, defaultInstance);
    }

    private ExecuteServiceRequest() {
    }

    public static ExecuteServiceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExecuteServiceRequestBuilder newBuilder() {
        return (ExecuteServiceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExecuteServiceRequestBuilder newBuilder(ExecuteServiceRequest prototype) {
        return (ExecuteServiceRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ExecuteServiceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExecuteServiceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExecuteServiceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExecuteServiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExecuteServiceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExecuteServiceRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExecuteServiceRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExecuteServiceRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0006\u0002\u001b", new Object[]{"key_", "args_", ExecuteServiceArgument.class});
            case 3:
                return new ExecuteServiceRequest();
            case 4:
                return new ExecuteServiceRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ExecuteServiceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ExecuteServiceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExecuteServiceRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setKeyOf(ExecuteServiceRequest m, int value) {
        m.setKey(value);
    }

    public static void addArgsOf(ExecuteServiceRequest m, ExecuteServiceArgument value) {
        m.addArgs(value);
    }
}
