package com.example.esphomeproto.api;

import api.messages.VoiceAssistantWakeWordBuilder;
import api.messages.VoiceAssistantWakeWordOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class VoiceAssistantWakeWord extends GeneratedMessageLite<VoiceAssistantWakeWord, VoiceAssistantWakeWordBuilder> implements VoiceAssistantWakeWordOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static final VoiceAssistantWakeWord DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TRAINED_LANGUAGES_FIELD_NUMBER = 3;
    public static final int WAKE_WORD_FIELD_NUMBER = 2;
    private String id_ = "";
    private String wakeWord_ = "";
    private Internal.ProtobufList trainedLanguages_ = GeneratedMessageLite.emptyProtobufList();

    private VoiceAssistantWakeWord() {
    }

    public static void appendTrainedLanguages(VoiceAssistantWakeWord voiceAssistantWakeWord, List list) {
        voiceAssistantWakeWord.addAllTrainedLanguages(list);
    }

    private void addAllTrainedLanguages(Iterable<String> iterable) {
        ensureTrainedLanguagesIsMutable();
        AbstractMessageLite.addAll(iterable, this.trainedLanguages_);
    }

    private void addTrainedLanguages(String str) {
        str.getClass();
        ensureTrainedLanguagesIsMutable();
        this.trainedLanguages_.add(str);
    }

    private void addTrainedLanguagesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureTrainedLanguagesIsMutable();
        this.trainedLanguages_.add(byteString.toStringUtf8());
    }

    public static void assignId(VoiceAssistantWakeWord voiceAssistantWakeWord, String str) {
        voiceAssistantWakeWord.setId(str);
    }

    public static void assignWakeWord(VoiceAssistantWakeWord voiceAssistantWakeWord, String str) {
        voiceAssistantWakeWord.setWakeWord(str);
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearTrainedLanguages() {
        this.trainedLanguages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearWakeWord() {
        this.wakeWord_ = getDefaultInstance().getWakeWord();
    }

    private void ensureTrainedLanguagesIsMutable() {
        Internal.ProtobufList protobufList = this.trainedLanguages_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.trainedLanguages_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static VoiceAssistantWakeWord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VoiceAssistantWakeWordBuilder newBuilder() {
        return (VoiceAssistantWakeWordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VoiceAssistantWakeWord parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantWakeWord parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setTrainedLanguages(int i, String str) {
        str.getClass();
        ensureTrainedLanguagesIsMutable();
        this.trainedLanguages_.set(i, str);
    }

    private void setWakeWord(String str) {
        str.getClass();
        this.wakeWord_ = str;
    }

    private void setWakeWordBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wakeWord_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"id_", "wakeWord_", "trainedLanguages_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", objArr);
            case 3:
                return new VoiceAssistantWakeWord();
            case 4:
                return new VoiceAssistantWakeWordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceAssistantWakeWord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getTrainedLanguages(int i) {
        return (String) this.trainedLanguages_.get(i);
    }

    public ByteString getTrainedLanguagesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.trainedLanguages_.get(i));
    }

    public int getTrainedLanguagesCount() {
        return this.trainedLanguages_.size();
    }

    public List<String> getTrainedLanguagesList() {
        return this.trainedLanguages_;
    }

    public String getWakeWord() {
        return this.wakeWord_;
    }

    public ByteString getWakeWordBytes() {
        return ByteString.copyFromUtf8(this.wakeWord_);
    }

    public static VoiceAssistantWakeWordBuilder newBuilder(VoiceAssistantWakeWord voiceAssistantWakeWord) {
        return (VoiceAssistantWakeWordBuilder) DEFAULT_INSTANCE.createBuilder(voiceAssistantWakeWord);
    }

    public static VoiceAssistantWakeWord parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VoiceAssistantWakeWord parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VoiceAssistantWakeWord parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VoiceAssistantWakeWord parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VoiceAssistantWakeWord parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VoiceAssistantWakeWord parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static VoiceAssistantWakeWord parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceAssistantWakeWord parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VoiceAssistantWakeWord parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VoiceAssistantWakeWord parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        VoiceAssistantWakeWord voiceAssistantWakeWord = new VoiceAssistantWakeWord();
        DEFAULT_INSTANCE = voiceAssistantWakeWord;
        GeneratedMessageLite.registerDefaultInstance(VoiceAssistantWakeWord.class, voiceAssistantWakeWord);
    }
}
