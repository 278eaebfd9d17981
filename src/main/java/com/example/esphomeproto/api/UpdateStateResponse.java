package com.example.esphomeproto.api;

import api.messages.UpdateStateResponseBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateStateResponse
	extends GeneratedMessageLite<UpdateStateResponse, UpdateStateResponseBuilder>
	implements MessageLiteOrBuilder {
	public static final int CURRENT_VERSION_FIELD_NUMBER = 6;
	public static final int DEVICE_ID_FIELD_NUMBER = 11;
	private static final UpdateStateResponse DEFAULT_INSTANCE;
	public static final int HAS_PROGRESS_FIELD_NUMBER = 4;
	public static final int IN_PROGRESS_FIELD_NUMBER = 3;
	public static final int KEY_FIELD_NUMBER = 1;
	public static final int LATEST_VERSION_FIELD_NUMBER = 7;
	public static final int MISSING_STATE_FIELD_NUMBER = 2;
	private static volatile Parser PARSER = null;
	public static final int PROGRESS_FIELD_NUMBER = 5;
	public static final int RELEASE_SUMMARY_FIELD_NUMBER = 9;
	public static final int RELEASE_URL_FIELD_NUMBER = 10;
	public static final int TITLE_FIELD_NUMBER = 8;
	private String currentVersion_;
	private int deviceId_;
	private boolean hasProgress_;
	private boolean inProgress_;
	private int key_;
	private String latestVersion_;
	private boolean missingState_;
	private float progress_;
	private String releaseSummary_;
	private String releaseUrl_;
	private String title_;

	private UpdateStateResponse() {
		this.currentVersion_ = "";
		this.latestVersion_ = "";
		this.title_ = "";
		this.releaseSummary_ = "";
		this.releaseUrl_ = "";
	}

	private void clearCurrentVersion() {
		this.currentVersion_ = getDefaultInstance().getCurrentVersion();
	}

	private void clearDeviceId() {
		this.deviceId_ = 0;
	}

	private void clearHasProgress() {
		this.hasProgress_ = false;
	}

	private void clearInProgress() {
		this.inProgress_ = false;
	}

	private void clearKey() {
		this.key_ = 0;
	}

	private void clearLatestVersion() {
		this.latestVersion_ = getDefaultInstance().getLatestVersion();
	}

	private void clearMissingState() {
		this.missingState_ = false;
	}

	private void clearProgress() {
		this.progress_ = 0.0F;
	}

	private void clearReleaseSummary() {
		this.releaseSummary_ = getDefaultInstance().getReleaseSummary();
	}

	private void clearReleaseUrl() {
		this.releaseUrl_ = getDefaultInstance().getReleaseUrl();
	}

	private void clearTitle() {
		this.title_ = getDefaultInstance().getTitle();
	}

	public static UpdateStateResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static UpdateStateResponseBuilder newBuilder() {
		return (UpdateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static UpdateStateResponseBuilder newBuilder(final UpdateStateResponse prototype) {
		return (UpdateStateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static UpdateStateResponse parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static UpdateStateResponse parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static UpdateStateResponse parseFrom(final ByteBuffer data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static UpdateStateResponse parseFrom(
			final ByteBuffer data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static UpdateStateResponse parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static UpdateStateResponse parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static UpdateStateResponse parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static UpdateStateResponse parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static UpdateStateResponse parseFrom(
			final InputStream input) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static UpdateStateResponse parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static UpdateStateResponse parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static UpdateStateResponse parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setCurrentVersion(final String value) {
		if (value != null) {
			this.currentVersion_ = value;
		} else {
			throw null;
		}
	}

	private void setCurrentVersionBytes(final ByteString value) {
		checkByteStringIsUtf8(value);
		this.currentVersion_ = value.toStringUtf8();
	}

	private void setDeviceId(final int value) {
		this.deviceId_ = value;
	}

	private void setHasProgress(final boolean value) {
		this.hasProgress_ = value;
	}

	private void setInProgress(final boolean value) {
		this.inProgress_ = value;
	}

	private void setKey(final int value) {
		this.key_ = value;
	}

	private void setLatestVersion(final String value) {
		if (value != null) {
			this.latestVersion_ = value;
		} else {
			throw null;
		}
	}

	private void setLatestVersionBytes(final ByteString value) {
		checkByteStringIsUtf8(value);
		this.latestVersion_ = value.toStringUtf8();
	}

	private void setMissingState(final boolean value) {
		this.missingState_ = value;
	}

	private void setProgress(final float value) {
		this.progress_ = value;
	}

	private void setReleaseSummary(final String value) {
		if (value != null) {
			this.releaseSummary_ = value;
		} else {
			throw null;
		}
	}

	private void setReleaseSummaryBytes(final ByteString value) {
		checkByteStringIsUtf8(value);
		this.releaseSummary_ = value.toStringUtf8();
	}

	private void setReleaseUrl(final String value) {
		if (value != null) {
			this.releaseUrl_ = value;
		} else {
			throw null;
		}
	}

	private void setReleaseUrlBytes(final ByteString value) {
		checkByteStringIsUtf8(value);
		this.releaseUrl_ = value.toStringUtf8();
	}

	private void setTitle(final String value) {
		if (value != null) {
			this.title_ = value;
		} else {
			throw null;
		}
	}

	private void setTitleBytes(final ByteString value) {
		checkByteStringIsUtf8(value);
		this.title_ = value.toStringUtf8();
	}

	public static void assignCurrentVersion(UpdateStateResponse instance,String s){
		instance.setCurrentVersion(s);
	}

	public String getCurrentVersion() {
		return this.currentVersion_;
	}

	public ByteString getCurrentVersionBytes() {
		return ByteString.copyFromUtf8(this.currentVersion_);
	}

	public static void assignKey(UpdateStateResponse instance,int value){
		instance.setKey(value);
	}
	public int getDeviceId() {
		return this.deviceId_;
	}

	public static void assignHasProgress(UpdateStateResponse instance,boolean b){
		instance.setHasProgress(b);
	}

	public boolean getHasProgress() {
		return this.hasProgress_;
	}

	public static void assignInProgress(UpdateStateResponse instance,boolean b){
		instance.setInProgress(b);
	}

	public boolean getInProgress() {
		return this.inProgress_;
	}

	public int getKey() {
		return this.key_;
	}

	public static void assignLatestVersion(UpdateStateResponse instance,String s){
		instance.setLatestVersion(s);
	}

	public String getLatestVersion() {
		return this.latestVersion_;
	}

	public ByteString getLatestVersionBytes() {
		return ByteString.copyFromUtf8(this.latestVersion_);
	}

	public static void assignMissingState(UpdateStateResponse instance,boolean value) {
		instance.setMissingState(value);
	}
	public boolean getMissingState() {
		return this.missingState_;
	}

	public static void assignProgress(UpdateStateResponse instance,float f){
		instance.setProgress(f);
	}

	public float getProgress() {
		return this.progress_;
	}

	public static void assignReleaseSummary(UpdateStateResponse instance,String s){
		instance.setReleaseSummary(s);
	}

	public String getReleaseSummary() {
		return this.releaseSummary_;
	}

	public ByteString getReleaseSummaryBytes() {
		return ByteString.copyFromUtf8(this.releaseSummary_);
	}

	public static void assignReleaseUrl(UpdateStateResponse instance,String s){
		instance.setReleaseUrl(s);
	}

	public String getReleaseUrl() {
		return this.releaseUrl_;
	}

	public ByteString getReleaseUrlBytes() {
		return ByteString.copyFromUtf8(this.releaseUrl_);
	}

	public static void assignTitle(UpdateStateResponse instance,String s){
		instance.setTitle(s);
	}

	public String getTitle() {
		return this.title_;
	}

	public ByteString getTitleBytes() {
		return ByteString.copyFromUtf8(this.title_);
	}

	@Override
	public final Object dynamicMethod(
			final MethodToInvoke method,
			final Object arg0,
			final Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new UpdateStateResponse();
			case NEW_BUILDER:
				return new UpdateStateResponseBuilder(DEFAULT_INSTANCE);
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[] {
						"key_",
						"missingState_",
						"inProgress_",
						"hasProgress_",
						"progress_",
						"currentVersion_",
						"latestVersion_",
						"title_",
						"releaseSummary_",
						"releaseUrl_",
						"deviceId_"
				};
				String info = "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0006\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0001\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u000b";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser tempParser = PARSER;
				if (tempParser == null) {
					synchronized (UpdateStateResponse.class) {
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
		UpdateStateResponse updatestateresponse = new UpdateStateResponse();
		DEFAULT_INSTANCE = updatestateresponse;
		registerDefaultInstance(UpdateStateResponse.class, updatestateresponse);
	}
}
