package com.example.esphomeproto.api;

import api.messages.VoiceAssistantConfigurationRequestBuilder;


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
 * Protobuf type {@code VoiceAssistantConfigurationRequest}
 */
public final class VoiceAssistantConfigurationRequest extends GeneratedMessageLite<VoiceAssistantConfigurationRequest, VoiceAssistantConfigurationRequestBuilder> implements MessageLiteOrBuilder {

	private VoiceAssistantConfigurationRequest() {
	}

	public static VoiceAssistantConfigurationRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static VoiceAssistantConfigurationRequestBuilder newBuilder() {
		return (VoiceAssistantConfigurationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static VoiceAssistantConfigurationRequestBuilder newBuilder(VoiceAssistantConfigurationRequest prototype) {
		return (VoiceAssistantConfigurationRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static VoiceAssistantConfigurationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantConfigurationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static VoiceAssistantConfigurationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static final VoiceAssistantConfigurationRequest DEFAULT_INSTANCE;

	static {
		VoiceAssistantConfigurationRequest defaultInstance = new VoiceAssistantConfigurationRequest();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(VoiceAssistantConfigurationRequest.class, defaultInstance);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
	                                  Object arg0,
	                                  Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new VoiceAssistantConfigurationRequest();
			}
			case NEW_BUILDER: {
				return new VoiceAssistantConfigurationRequestBuilder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = null;
				String info =
						"\u0000\u0000";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<VoiceAssistantConfigurationRequest> parser = PARSER;
				if (parser == null) {
					synchronized (VoiceAssistantConfigurationRequest.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<VoiceAssistantConfigurationRequest>(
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

	private static volatile Parser<VoiceAssistantConfigurationRequest> PARSER;

}
