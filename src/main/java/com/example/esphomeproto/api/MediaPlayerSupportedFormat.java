package com.example.esphomeproto.api;

import api.messages.MediaPlayerFormatPurpose;
import api.messages.MediaPlayerSupportedFormatBuilder;
import api.messages.MediaPlayerSupportedFormatOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MediaPlayerSupportedFormat extends
        GeneratedMessageLite<MediaPlayerSupportedFormat, MediaPlayerSupportedFormatBuilder> implements
        MediaPlayerSupportedFormatOrBuilder {
    private static final MediaPlayerSupportedFormat DEFAULT_INSTANCE;
    public static final int FORMAT_FIELD_NUMBER = 1;
    public static final int NUM_CHANNELS_FIELD_NUMBER = 3;
    private static volatile Parser<MediaPlayerSupportedFormat> PARSER = null;
    public static final int PURPOSE_FIELD_NUMBER = 4;
    public static final int SAMPLE_BYTES_FIELD_NUMBER = 5;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 2;
    private int numChannels_;
    private int purpose_;
    private int sampleBytes_;
    private int sampleRate_;
    private String format_ = "";

    static {
        MediaPlayerSupportedFormat mediaPlayerSupportedFormat = new MediaPlayerSupportedFormat();
        DEFAULT_INSTANCE = mediaPlayerSupportedFormat;
        GeneratedMessageLite.registerDefaultInstance(MediaPlayerSupportedFormat.class, mediaPlayerSupportedFormat);
    }

    private MediaPlayerSupportedFormat() {
    }

    private void clearFormat() {
        this.format_ = getDefaultInstance().getFormat();
    }

    private void clearNumChannels() {
        this.numChannels_ = 0;
    }

    private void clearPurpose() {
        this.purpose_ = 0;
    }

    private void clearSampleBytes() {
        this.sampleBytes_ = 0;
    }

    private void clearSampleRate() {
        this.sampleRate_ = 0;
    }

    public static MediaPlayerSupportedFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaPlayerSupportedFormatBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaPlayerSupportedFormat parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MediaPlayerSupportedFormat parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MediaPlayerSupportedFormat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFormat(String str) {
        str.getClass();
        this.format_ = str;
    }

    private void setFormatBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.format_ = byteString.toStringUtf8();
    }

    private void setNumChannels(int i) {
        this.numChannels_ = i;
    }

    private void setPurpose(MediaPlayerFormatPurpose mediaPlayerFormatPurpose) {
        this.purpose_ = mediaPlayerFormatPurpose.getNumber();
    }

    private void setPurposeValue(int i) {
        this.purpose_ = i;
    }

    private void setSampleBytes(int i) {
        this.sampleBytes_ = i;
    }

    private void setSampleRate(int i) {
        this.sampleRate_ = i;
    }

    // Protobuf-lite runtime hook, dispatched on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<MediaPlayerSupportedFormat> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"format_", "sampleRate_", "numChannels_", "purpose_", "sampleBytes_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u000b\u0004\f\u0005\u000b", objArr);
            case 3:
                return new MediaPlayerSupportedFormat();
            case 4:
                return new MediaPlayerSupportedFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MediaPlayerSupportedFormat> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (MediaPlayerSupportedFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getFormat() {
        return this.format_;
    }

    public ByteString getFormatBytes() {
        return ByteString.copyFromUtf8(this.format_);
    }

    public int getNumChannels() {
        return this.numChannels_;
    }

    public MediaPlayerFormatPurpose getPurpose() {
        int purpose = this.purpose_;
        MediaPlayerFormatPurpose mediaPlayerFormatPurpose;
        if (purpose == 0) {
            mediaPlayerFormatPurpose = MediaPlayerFormatPurpose.MEDIA_PLAYER_FORMAT_PURPOSE_DEFAULT;
        } else if (purpose == 1) {
            mediaPlayerFormatPurpose = MediaPlayerFormatPurpose.MEDIA_PLAYER_FORMAT_PURPOSE_ANNOUNCEMENT;
        } else {
            mediaPlayerFormatPurpose = null;
        }
        return mediaPlayerFormatPurpose == null ? MediaPlayerFormatPurpose.UNRECOGNIZED : mediaPlayerFormatPurpose;
    }

    public int getPurposeValue() {
        return this.purpose_;
    }

    public int getSampleBytes() {
        return this.sampleBytes_;
    }

    public int getSampleRate() {
        return this.sampleRate_;
    }

    public static MediaPlayerSupportedFormatBuilder newBuilder(MediaPlayerSupportedFormat mediaPlayerSupportedFormat) {
        return DEFAULT_INSTANCE.createBuilder(mediaPlayerSupportedFormat);
    }

    public static MediaPlayerSupportedFormat parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MediaPlayerSupportedFormat parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MediaPlayerSupportedFormat parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MediaPlayerSupportedFormat parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MediaPlayerSupportedFormat parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MediaPlayerSupportedFormat parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MediaPlayerSupportedFormat parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MediaPlayerSupportedFormat parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MediaPlayerSupportedFormat parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MediaPlayerSupportedFormat parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MediaPlayerSupportedFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
