package com.example.esphomeproto.api;

import api.messages.CameraImageRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraImageRequest extends GeneratedMessageLite<CameraImageRequest, CameraImageRequestBuilder> implements MessageLiteOrBuilder {
    private static final CameraImageRequest DEFAULT_INSTANCE;
    private static volatile Parser<CameraImageRequest> PARSER;
    public static final int SINGLE_FIELD_NUMBER = 1;
    public static final int STREAM_FIELD_NUMBER = 2;
    private boolean single_;
    private boolean stream_;

    private CameraImageRequest() {
    }

    static {
        CameraImageRequest cameraImageRequest = new CameraImageRequest();
        DEFAULT_INSTANCE = cameraImageRequest;
        GeneratedMessageLite.registerDefaultInstance(CameraImageRequest.class, cameraImageRequest);
    }

    private void clearSingle() {
        this.single_ = false;
    }

    private void clearStream() {
        this.stream_ = false;
    }

    public static CameraImageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraImageRequestBuilder newBuilder() {
        return (CameraImageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraImageRequestBuilder newBuilder(CameraImageRequest prototype) {
        return (CameraImageRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CameraImageRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraImageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CameraImageRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CameraImageRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CameraImageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CameraImageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CameraImageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSingle(boolean value) {
        this.single_ = value;
    }

    private void setStream(boolean value) {
        this.stream_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"single_", "stream_"});
            case 3:
                return new CameraImageRequest();
            case 4:
                return new CameraImageRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CameraImageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraImageRequest.class) {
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

    public boolean getSingle() {
        return this.single_;
    }

    public boolean getStream() {
        return this.stream_;
    }

    public static void setSingleOf(CameraImageRequest m, boolean value) {
        m.setSingle(value);
    }
}
