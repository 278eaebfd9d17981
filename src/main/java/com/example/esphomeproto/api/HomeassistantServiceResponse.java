package com.example.esphomeproto.api;

import com.google.protobuf.Internal;

import api.messages.HomeassistantServiceMapOrBuilder;
import api.messages.HomeassistantServiceResponseBuilder;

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
import java.util.List;

public final class HomeassistantServiceResponse extends GeneratedMessageLite<HomeassistantServiceResponse, HomeassistantServiceResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 6;
    private static final HomeassistantServiceResponse DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int DATA_TEMPLATE_FIELD_NUMBER = 3;
    public static final int IS_EVENT_FIELD_NUMBER = 5;
    private static volatile Parser<HomeassistantServiceResponse> PARSER = null;
    public static final int SERVICE_FIELD_NUMBER = 1;
    public static final int VARIABLES_FIELD_NUMBER = 4;
    public static final int WANTS_RESPONSE_FIELD_NUMBER = 7;
    private int callId_;
    private Internal.ProtobufList<HomeassistantServiceMap> data_ = emptyProtobufList();
    private Internal.ProtobufList<HomeassistantServiceMap> dataTemplate_ = emptyProtobufList();
    private boolean isEvent_;
    private String service_ = "";
    private Internal.ProtobufList<HomeassistantServiceMap> variables_ = emptyProtobufList();
    private boolean wantsResponse_;

    private HomeassistantServiceResponse() {
    }

    public String getService() {
        return this.service_;
    }

    public ByteString getServiceBytes() {
        return ByteString.copyFromUtf8(this.service_);
    }

    private void setService(String value) {
        value.getClass();
        this.service_ = value;
    }

    private void setServiceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.service_ = value.toStringUtf8();
    }

    public List<HomeassistantServiceMap> getDataList() {
        return this.data_;
    }

    public List<? extends HomeassistantServiceMapOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public HomeassistantServiceMap getData(int index) {
        return (HomeassistantServiceMap) this.data_.get(index);
    }

    public HomeassistantServiceMapOrBuilder getDataOrBuilder(int index) {
        return (HomeassistantServiceMapOrBuilder) this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<HomeassistantServiceMap> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(HomeassistantServiceMap value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addData(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    private void addAllData(Iterable<? extends HomeassistantServiceMap> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.data_);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    public List<HomeassistantServiceMap> getDataTemplateList() {
        return this.dataTemplate_;
    }

    public List<? extends HomeassistantServiceMapOrBuilder> getDataTemplateOrBuilderList() {
        return this.dataTemplate_;
    }

    public int getDataTemplateCount() {
        return this.dataTemplate_.size();
    }

    public HomeassistantServiceMap getDataTemplate(int index) {
        return (HomeassistantServiceMap) this.dataTemplate_.get(index);
    }

    public HomeassistantServiceMapOrBuilder getDataTemplateOrBuilder(int index) {
        return (HomeassistantServiceMapOrBuilder) this.dataTemplate_.get(index);
    }

    private void ensureDataTemplateIsMutable() {
        Internal.ProtobufList<HomeassistantServiceMap> tmp = this.dataTemplate_;
        if (!tmp.isModifiable()) {
            this.dataTemplate_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDataTemplate(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureDataTemplateIsMutable();
        this.dataTemplate_.set(index, value);
    }

    private void addDataTemplate(HomeassistantServiceMap value) {
        value.getClass();
        ensureDataTemplateIsMutable();
        this.dataTemplate_.add(value);
    }

    private void addDataTemplate(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureDataTemplateIsMutable();
        this.dataTemplate_.add(index, value);
    }

    private void addAllDataTemplate(Iterable<? extends HomeassistantServiceMap> values) {
        ensureDataTemplateIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.dataTemplate_);
    }

    private void clearDataTemplate() {
        this.dataTemplate_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeDataTemplate(int index) {
        ensureDataTemplateIsMutable();
        this.dataTemplate_.remove(index);
    }

    public List<HomeassistantServiceMap> getVariablesList() {
        return this.variables_;
    }

    public List<? extends HomeassistantServiceMapOrBuilder> getVariablesOrBuilderList() {
        return this.variables_;
    }

    public int getVariablesCount() {
        return this.variables_.size();
    }

    public HomeassistantServiceMap getVariables(int index) {
        return (HomeassistantServiceMap) this.variables_.get(index);
    }

    public HomeassistantServiceMapOrBuilder getVariablesOrBuilder(int index) {
        return (HomeassistantServiceMapOrBuilder) this.variables_.get(index);
    }

    private void ensureVariablesIsMutable() {
        Internal.ProtobufList<HomeassistantServiceMap> tmp = this.variables_;
        if (!tmp.isModifiable()) {
            this.variables_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setVariables(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureVariablesIsMutable();
        this.variables_.set(index, value);
    }

    private void addVariables(HomeassistantServiceMap value) {
        value.getClass();
        ensureVariablesIsMutable();
        this.variables_.add(value);
    }

    private void addVariables(int index, HomeassistantServiceMap value) {
        value.getClass();
        ensureVariablesIsMutable();
        this.variables_.add(index, value);
    }

    private void addAllVariables(Iterable<? extends HomeassistantServiceMap> values) {
        ensureVariablesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.variables_);
    }

    private void clearVariables() {
        this.variables_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeVariables(int index) {
        ensureVariablesIsMutable();
        this.variables_.remove(index);
    }

    public boolean getIsEvent() {
        return this.isEvent_;
    }

    private void setIsEvent(boolean value) {
        this.isEvent_ = value;
    }

    private void clearIsEvent() {
        this.isEvent_ = false;
    }

    public int getCallId() {
        return this.callId_;
    }

    private void setCallId(int value) {
        this.callId_ = value;
    }

    private void clearCallId() {
        this.callId_ = 0;
    }

    public boolean getWantsResponse() {
        return this.wantsResponse_;
    }

    private void setWantsResponse(boolean value) {
        this.wantsResponse_ = value;
    }

    private void clearWantsResponse() {
        this.wantsResponse_ = false;
    }

    public static HomeassistantServiceResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeassistantServiceResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantServiceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeassistantServiceResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HomeassistantServiceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HomeassistantServiceResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantServiceResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeassistantServiceResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantServiceResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeassistantServiceResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HomeassistantServiceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeassistantServiceResponseBuilder newBuilder() {
        return (HomeassistantServiceResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeassistantServiceResponseBuilder newBuilder(HomeassistantServiceResponse prototype) {
        return (HomeassistantServiceResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object objects[] = new Object[]{"service_", "data_", HomeassistantServiceMap.class, "dataTemplate_", HomeassistantServiceMap.class, "variables_", HomeassistantServiceMap.class, "isEvent_", "callId_", "wantsResponse_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0003\0\u0001\u0208\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u0007\u0006\u000b\u0007\u0007", objects);
            case 3:
                return new HomeassistantServiceResponse();
            case 4:
                return new HomeassistantServiceResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HomeassistantServiceResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HomeassistantServiceResponse.class) {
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

    static {
        HomeassistantServiceResponse defaultInstance = new HomeassistantServiceResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HomeassistantServiceResponse.class, defaultInstance);
    }

    public static HomeassistantServiceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void appendData(HomeassistantServiceResponse target, HomeassistantServiceMap entry) {
        target.addData(entry);
    }

    public static void withService(HomeassistantServiceResponse target, String service) {
        target.setService(service);
    }

    public static void withCallId(HomeassistantServiceResponse target, int callId) {
        target.setCallId(callId);
    }

    public static void markEvent(HomeassistantServiceResponse target) {
        target.setIsEvent(true);
    }

    public static void markWantsResponse(HomeassistantServiceResponse target) {
        target.setWantsResponse(true);
    }

    public static Parser<HomeassistantServiceResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
