package com.example.esphomeproto.api;

import api.messages.ValveCommandRequestBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Command a valve to stop and/or set its position.
 */
public final class ValveCommandRequest
	extends GeneratedMessageLite<ValveCommandRequest, ValveCommandRequestBuilder>
	implements MessageLiteOrBuilder {
	public static final int DEVICE_ID_FIELD_NUMBER = 5;
	public static final int HAS_POSITION_FIELD_NUMBER = 2;
	public static final int KEY_FIELD_NUMBER = 1;
	private static volatile Parser PARSER = null;
	public static final int POSITION_FIELD_NUMBER = 3;
	public static final int STOP_FIELD_NUMBER = 4;
	private static final ValveCommandRequest DEFAULT_INSTANCE;
	private int deviceId_;
	private boolean hasPosition_;
	private int key_;
	private float position_;
	private boolean stop_;

	private ValveCommandRequest() {
	}

	private void clearDeviceId() {
		this.deviceId_ = 0;
	}

	private void clearHasPosition() {
		this.hasPosition_ = false;
	}

	private void clearKey() {
		this.key_ = 0;
	}

	private void clearPosition() {
		this.position_ = 0.0F;
	}

	private void clearStop() {
		this.stop_ = false;
	}

	public static ValveCommandRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ValveCommandRequestBuilder newBuilder() {
		return (ValveCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static ValveCommandRequestBuilder newBuilder(final ValveCommandRequest prototype) {
		return (ValveCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static ValveCommandRequest parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ValveCommandRequest parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ValveCommandRequest parseFrom(final ByteBuffer data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ValveCommandRequest parseFrom(
			final ByteBuffer data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ValveCommandRequest parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ValveCommandRequest parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ValveCommandRequest parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ValveCommandRequest parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ValveCommandRequest parseFrom(
			final InputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ValveCommandRequest parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ValveCommandRequest parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ValveCommandRequest parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setDeviceId(final int value) {
		this.deviceId_ = value;
	}

	private void setHasPosition(final boolean value) {
		this.hasPosition_ = value;
	}

	private void setKey(final int value) {
		this.key_ = value;
	}

	private void setPosition(final float value) {
		this.position_ = value;
	}

	private void setStop(final boolean value) {
		this.stop_ = value;
	}

	public int getDeviceId() {
		return this.deviceId_;
	}

	public boolean getHasPosition() {
		return this.hasPosition_;
	}

	public int getKey() {
		return this.key_;
	}

	public float getPosition() {
		return this.position_;
	}

	public boolean getStop() {
		return this.stop_;
	}

	@Override
	public final Object dynamicMethod(
			final MethodToInvoke method,
			final Object arg0,
			final Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new ValveCommandRequest();
			case NEW_BUILDER:
				return new ValveCommandRequestBuilder(DEFAULT_INSTANCE);
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[] {
						"key_",
						"hasPosition_",
						"position_",
						"stop_",
						"deviceId_"
				};
				String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0001\u0004\u0007\u0005\u000b";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser tempParser = PARSER;
				if (tempParser == null) {
					synchronized (ValveCommandRequest.class) {
						tempParser = PARSER;
						if (tempParser == null) {
							tempParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = tempParser;
						}
					}
				}
				return tempParser;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static {
		ValveCommandRequest valvecommandrequest = new ValveCommandRequest();
		DEFAULT_INSTANCE = valvecommandrequest;
		registerDefaultInstance(ValveCommandRequest.class, valvecommandrequest);
	}
}
