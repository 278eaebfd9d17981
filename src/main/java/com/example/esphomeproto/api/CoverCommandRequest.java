package com.example.esphomeproto.api;

import api.messages.LegacyCoverCommand;
import api.messages.CoverCommandRequestBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class CoverCommandRequest extends
    GeneratedMessageLite<CoverCommandRequest, CoverCommandRequestBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private CoverCommandRequest() {
  }
  public static final int KEY_FIELD_NUMBER = 1;
  private int key_;
  /**
   * <code>fixed32 key = 1;</code>
   * @return The key.
   */
  public int getKey() {
    return key_;
  }
  /**
   * <code>fixed32 key = 1;</code>
   * @param value The key to set.
   */
  private void setKey(int value) {

    key_ = value;
  }
  /**
   * <code>fixed32 key = 1;</code>
   */
  private void clearKey() {

    key_ = 0;
  }

  public static final int HAS_LEGACY_COMMAND_FIELD_NUMBER = 2;
  private boolean hasLegacyCommand_;
  /**
   * <code>bool has_legacy_command = 2 [deprecated = true];</code>
   * @return The hasLegacyCommand.
   */
  @Deprecated
  public boolean getHasLegacyCommand() {
    return hasLegacyCommand_;
  }
  /**
   * <code>bool has_legacy_command = 2 [deprecated = true];</code>
   * @param value The hasLegacyCommand to set.
   */
  private void setHasLegacyCommand(boolean value) {

    hasLegacyCommand_ = value;
  }
  /**
   * <code>bool has_legacy_command = 2 [deprecated = true];</code>
   */
  private void clearHasLegacyCommand() {

    hasLegacyCommand_ = false;
  }

  public static final int LEGACY_COMMAND_FIELD_NUMBER = 3;
  private int legacyCommand_;
  /**
   * <code>LegacyCoverCommand legacy_command = 3 [deprecated = true];</code>
   * @return The enum numeric value on the wire for legacyCommand.
   */
  @java.lang.Deprecated
  public int getLegacyCommandValue() {
    return legacyCommand_;
  }
  /**
   * <code>LegacyCoverCommand legacy_command = 3 [deprecated = true];</code>
   * @return The legacyCommand.
   */
  @java.lang.Deprecated
  public LegacyCoverCommand getLegacyCommand() {
    LegacyCoverCommand result;
    switch (legacyCommand_) {
      case 0:
        result = LegacyCoverCommand.LEGACY_COVER_COMMAND_OPEN;
        break;
      case 1:
        result = LegacyCoverCommand.LEGACY_COVER_COMMAND_CLOSE;
        break;
      case 2:
        result = LegacyCoverCommand.LEGACY_COVER_COMMAND_STOP;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? LegacyCoverCommand.UNRECOGNIZED : result;
  }
  /**
   * <code>LegacyCoverCommand legacy_command = 3 [deprecated = true];</code>
   * @param value The enum numeric value on the wire for legacyCommand to set.
   */
  private void setLegacyCommandValue(int value) {
      legacyCommand_ = value;
  }
  /**
   * <code>LegacyCoverCommand legacy_command = 3 [deprecated = true];</code>
   * @param value The legacyCommand to set.
   */
  private void setLegacyCommand(LegacyCoverCommand value) {
    legacyCommand_ = value.getNumber();

  }
  /**
   * <code>LegacyCoverCommand legacy_command = 3 [deprecated = true];</code>
   */
  private void clearLegacyCommand() {

    legacyCommand_ = 0;
  }

  public static final int HAS_POSITION_FIELD_NUMBER = 4;
  private boolean hasPosition_;
  /**
   * <code>bool has_position = 4;</code>
   * @return The hasPosition.
   */
  public boolean getHasPosition() {
    return hasPosition_;
  }
  /**
   * <code>bool has_position = 4;</code>
   * @param value The hasPosition to set.
   */
  private void setHasPosition(boolean value) {

    hasPosition_ = value;
  }
  /**
   * <code>bool has_position = 4;</code>
   */
  private void clearHasPosition() {

    hasPosition_ = false;
  }

  public static final int POSITION_FIELD_NUMBER = 5;
  private float position_;
  /**
   * <code>float position = 5;</code>
   * @return The position.
   */
  public float getPosition() {
    return position_;
  }
  /**
   * <code>float position = 5;</code>
   * @param value The position to set.
   */
  private void setPosition(float value) {

    position_ = value;
  }
  /**
   * <code>float position = 5;</code>
   */
  private void clearPosition() {

    position_ = 0F;
  }

  public static final int HAS_TILT_FIELD_NUMBER = 6;
  private boolean hasTilt_;
  /**
   * <code>bool has_tilt = 6;</code>
   * @return The hasTilt.
   */
  public boolean getHasTilt() {
    return hasTilt_;
  }
  /**
   * <code>bool has_tilt = 6;</code>
   * @param value The hasTilt to set.
   */
  private void setHasTilt(boolean value) {

    hasTilt_ = value;
  }
  /**
   * <code>bool has_tilt = 6;</code>
   */
  private void clearHasTilt() {

    hasTilt_ = false;
  }

  public static final int TILT_FIELD_NUMBER = 7;
  private float tilt_;
  /**
   * <code>float tilt = 7;</code>
   * @return The tilt.
   */
  public float getTilt() {
    return tilt_;
  }
  /**
   * <code>float tilt = 7;</code>
   * @param value The tilt to set.
   */
  private void setTilt(float value) {

    tilt_ = value;
  }
  /**
   * <code>float tilt = 7;</code>
   */
  private void clearTilt() {

    tilt_ = 0F;
  }

  public static final int STOP_FIELD_NUMBER = 8;
  private boolean stop_;
  /**
   * <code>bool stop = 8;</code>
   * @return The stop.
   */
  public boolean getStop() {
    return stop_;
  }
  /**
   * <code>bool stop = 8;</code>
   * @param value The stop to set.
   */
  private void setStop(boolean value) {

    stop_ = value;
  }
  /**
   * <code>bool stop = 8;</code>
   */
  private void clearStop() {

    stop_ = false;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 9;
  private int deviceId_;
  /**
   * <code>uint32 device_id = 9;</code>
   * @return The deviceId.
   */
  public int getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>uint32 device_id = 9;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(int value) {

    deviceId_ = value;
  }
  /**
   * <code>uint32 device_id = 9;</code>
   */
  private void clearDeviceId() {

    deviceId_ = 0;
  }

  public static CoverCommandRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverCommandRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverCommandRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverCommandRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverCommandRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoverCommandRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoverCommandRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverCommandRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoverCommandRequest parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverCommandRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoverCommandRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoverCommandRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CoverCommandRequestBuilder newBuilder() {
    return (CoverCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CoverCommandRequestBuilder newBuilder(CoverCommandRequest prototype) {
    return (CoverCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoverCommandRequest();
      }
      case NEW_BUILDER: {
        return new CoverCommandRequestBuilder(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_",
            "hasLegacyCommand_",
            "legacyCommand_",
            "hasPosition_",
            "position_",
            "hasTilt_",
            "tilt_",
            "stop_",
            "deviceId_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0006\u0002\u0007" +
              "\u0003\f\u0004\u0007\u0005\u0001\u0006\u0007\u0007\u0001\b\u0007\t\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CoverCommandRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final CoverCommandRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoverCommandRequest();
    GeneratedMessageLite.registerDefaultInstance(
      CoverCommandRequest.class, DEFAULT_INSTANCE);
  }

  public static CoverCommandRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoverCommandRequest> PARSER;

  public static Parser<CoverCommandRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
