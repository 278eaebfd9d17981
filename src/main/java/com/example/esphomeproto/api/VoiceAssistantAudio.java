package com.example.esphomeproto.api;

import api.messages.VoiceAssistantAudioBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code VoiceAssistantAudio}
 */
public final class VoiceAssistantAudio extends com.google.protobuf.GeneratedMessageLite<VoiceAssistantAudio, VoiceAssistantAudioBuilder> implements MessageLiteOrBuilder {

	private VoiceAssistantAudio() {
	}

	public static void setAudioData(VoiceAssistantAudio audio, ByteString sync) {
		audio.setData(sync);
	}

	public static void markEnd(VoiceAssistantAudio audio) {
		audio.setEnd(true);
	}

	public static final int DATA_FIELD_NUMBER = 1;
	private ByteString data_ = ByteString.EMPTY;

	private void clearData() {

		data_ = getDefaultInstance().getData();
	}

	public static final int END_FIELD_NUMBER = 2;
	private boolean end_;

	private void clearEnd() {

		end_ = false;
	}

	public static final int DATA2_FIELD_NUMBER = 3;
	private ByteString data2_ = ByteString.EMPTY;

	private void clearData2() {

		data2_ = getDefaultInstance().getData2();
	}

	public static VoiceAssistantAudio getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static VoiceAssistantAudioBuilder newBuilder() {
		return (VoiceAssistantAudioBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static VoiceAssistantAudioBuilder newBuilder(VoiceAssistantAudio prototype) {
		return (VoiceAssistantAudioBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static VoiceAssistantAudio parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudio parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantAudio parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudio parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudio parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudio parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudio parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudio parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudio parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudio parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantAudio parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudio parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static final VoiceAssistantAudio DEFAULT_INSTANCE;

	static {
		VoiceAssistantAudio defaultInstance = new VoiceAssistantAudio();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(VoiceAssistantAudio.class, defaultInstance);
	}

	public ByteString getData() {
		return data_;
	}

	private void setData(ByteString value) {
		value.getClass();
		data_ = value;
	}

	public boolean getEnd() {
		return end_;
	}

	private void setEnd(boolean value) {

		end_ = value;
	}

	public ByteString getData2() {
		return data2_;
	}

	private void setData2(ByteString value) {
		value.getClass();
		data2_ = value;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
	                                  Object arg0,
	                                  Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new VoiceAssistantAudio();
			}
			case NEW_BUILDER: {
				return new VoiceAssistantAudioBuilder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"data_",
						"end_",
						"data2_",
				};
				String info =
						"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0007" +
								"\u0003\n";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<VoiceAssistantAudio> parser = PARSER;
				if (parser == null) {
					synchronized (VoiceAssistantAudio.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<VoiceAssistantAudio>(
											DEFAULT_INSTANCE);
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

	private static volatile Parser<VoiceAssistantAudio> PARSER;

}
