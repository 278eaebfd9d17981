package com.example.esphomeproto.api;

import api.messages.BluetoothScannerMode;
import api.messages.BluetoothScannerSetModeRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BluetoothScannerSetModeRequest
        extends GeneratedMessageLite<BluetoothScannerSetModeRequest, BluetoothScannerSetModeRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final int MODE_FIELD_NUMBER = 1;

    private int mode_;

    private static final BluetoothScannerSetModeRequest DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;

    static {
        BluetoothScannerSetModeRequest instance = new BluetoothScannerSetModeRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BluetoothScannerSetModeRequest.class, instance);
    }

    private BluetoothScannerSetModeRequest() {
    }

    // --- Static accessors ---

    public static BluetoothScannerSetModeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothScannerSetModeRequestBuilder newBuilder() {
        return (BluetoothScannerSetModeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BluetoothScannerSetModeRequestBuilder newBuilder(BluetoothScannerSetModeRequest prototype) {
        return (BluetoothScannerSetModeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BluetoothScannerSetModeRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothScannerSetModeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static BluetoothScannerSetModeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothScannerSetModeRequest parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static BluetoothScannerSetModeRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothScannerSetModeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static BluetoothScannerSetModeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BluetoothScannerSetModeRequest parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static BluetoothScannerSetModeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothScannerSetModeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static BluetoothScannerSetModeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BluetoothScannerSetModeRequest parseFrom(byte[] data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // --- Lifecycle method ---

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f",
                        new Object[]{"mode_"}
                );

            case NEW_MUTABLE_INSTANCE:
                return new BluetoothScannerSetModeRequest();

            case NEW_BUILDER:
                return new BluetoothScannerSetModeRequestBuilder(DEFAULT_INSTANCE);

            case GET_PARSER: {
                Parser p = PARSER;

                if (p == null) {
                    synchronized (BluetoothScannerSetModeRequest.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    // --- Getters / setters ---

    public BluetoothScannerMode getMode() {
        BluetoothScannerMode result = BluetoothScannerMode.forNumber(mode_);
        return result == null ? BluetoothScannerMode.UNRECOGNIZED : result;
    }

    public int getModeValue() {
        return mode_;
    }

    private void setMode(BluetoothScannerMode value) {
        mode_ = value.getNumber();
    }

    private void clearMode() {
        mode_ = 0;
    }

    private void setModeValue(int value) {
        mode_ = value;
    }
}
