package com.example.esphomeproto.api;

import api.messages.ConnectRequestBuilder;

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

public final class ConnectRequest extends GeneratedMessageLite<ConnectRequest, ConnectRequestBuilder>
        implements MessageLiteOrBuilder {
    private ConnectRequest() {
    }

    public static final int PASSWORD_FIELD_NUMBER = 1;
    private String password_ = "";

    public String getPassword() {
        return password_;
    }
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }
    private void setPassword(
            String value) {
        value.getClass();
        password_ = value;
    }
    private void clearPassword() {
        password_ = getDefaultInstance().getPassword();
    }
    private void setPasswordBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();
    }

    public static ConnectRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConnectRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectRequest parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectRequest parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConnectRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectRequestBuilder newBuilder() {
        return (ConnectRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ConnectRequestBuilder newBuilder(ConnectRequest prototype) {
        return (ConnectRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConnectRequest();
            }
            case NEW_BUILDER: {
                return new ConnectRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, matched to the encoded field layout.
                Object[] objects = {"password_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConnectRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ConnectRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ConnectRequest();
        GeneratedMessageLite.registerDefaultInstance(
                ConnectRequest.class, DEFAULT_INSTANCE);
    }

    public static ConnectRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConnectRequest> PARSER;

    public static Parser<ConnectRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
