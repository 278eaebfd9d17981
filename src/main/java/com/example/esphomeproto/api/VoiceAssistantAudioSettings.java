package com.example.esphomeproto.api;

import api.messages.VoiceAssistantAudioSettingsBuilder;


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
 * Protobuf type {@code VoiceAssistantAudioSettings}
 */
public final class VoiceAssistantAudioSettings extends GeneratedMessageLite<VoiceAssistantAudioSettings, VoiceAssistantAudioSettingsBuilder> implements MessageLiteOrBuilder {

	private VoiceAssistantAudioSettings() {
	}

	public static final int NOISE_SUPPRESSION_LEVEL_FIELD_NUMBER = 1;
	private int noiseSuppressionLevel_;

	private void clearNoiseSuppressionLevel() {

		noiseSuppressionLevel_ = 0;
	}

	public static final int AUTO_GAIN_FIELD_NUMBER = 2;
	private int autoGain_;

	private void clearAutoGain() {

		autoGain_ = 0;
	}

	public static final int VOLUME_MULTIPLIER_FIELD_NUMBER = 3;
	private float volumeMultiplier_;

	private void clearVolumeMultiplier() {

		volumeMultiplier_ = 0F;
	}

	public static VoiceAssistantAudioSettings getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static VoiceAssistantAudioSettingsBuilder newBuilder() {
		return (VoiceAssistantAudioSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static VoiceAssistantAudioSettingsBuilder newBuilder(VoiceAssistantAudioSettings prototype) {
		return (VoiceAssistantAudioSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static VoiceAssistantAudioSettings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudioSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantAudioSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudioSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudioSettings parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudioSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudioSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantAudioSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantAudioSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudioSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantAudioSettings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantAudioSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static final VoiceAssistantAudioSettings DEFAULT_INSTANCE;

	static {
		VoiceAssistantAudioSettings defaultInstance = new VoiceAssistantAudioSettings();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(VoiceAssistantAudioSettings.class, defaultInstance);
	}

	public int getNoiseSuppressionLevel() {
		return noiseSuppressionLevel_;
	}

	private void setNoiseSuppressionLevel(int value) {

		noiseSuppressionLevel_ = value;
	}

	public int getAutoGain() {
		return autoGain_;
	}

	private void setAutoGain(int value) {

		autoGain_ = value;
	}

	public float getVolumeMultiplier() {
		return volumeMultiplier_;
	}

	private void setVolumeMultiplier(float value) {

		volumeMultiplier_ = value;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
	                                  Object arg0,
	                                  Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new VoiceAssistantAudioSettings();
			}
			case NEW_BUILDER: {
				return new VoiceAssistantAudioSettingsBuilder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"noiseSuppressionLevel_",
						"autoGain_",
						"volumeMultiplier_",
				};
				String info =
						"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
								"\u0003\u0001";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<VoiceAssistantAudioSettings> parser = PARSER;
				if (parser == null) {
					synchronized (VoiceAssistantAudioSettings.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<VoiceAssistantAudioSettings>(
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

	private static volatile Parser<VoiceAssistantAudioSettings> PARSER;

}
