package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesCoverResponseBuilder;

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

public final class ListEntitiesCoverResponse extends GeneratedMessageLite<ListEntitiesCoverResponse, ListEntitiesCoverResponseBuilder> implements MessageLiteOrBuilder {
   public static final int ASSUMED_STATE_FIELD_NUMBER = 5;
   public static final int DEVICE_CLASS_FIELD_NUMBER = 8;
   public static final int DEVICE_ID_FIELD_NUMBER = 13;
   public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 9;
   public static final int ENTITY_CATEGORY_FIELD_NUMBER = 11;
   public static final int ICON_FIELD_NUMBER = 10;
   public static final int KEY_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 3;
   public static final int OBJECT_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   public static final int SUPPORTS_POSITION_FIELD_NUMBER = 6;
   public static final int SUPPORTS_STOP_FIELD_NUMBER = 12;
   public static final int SUPPORTS_TILT_FIELD_NUMBER = 7;
   private static final ListEntitiesCoverResponse DEFAULT_INSTANCE = new ListEntitiesCoverResponse();
   private boolean assumedState_;
   private int deviceId_;
   private boolean disabledByDefault_;
   private int entityCategory_;
   private int key_;
   private boolean supportsPosition_;
   private boolean supportsStop_;
   private boolean supportsTilt_;
   private String objectId_ = "";
   private String name_ = "";
   private String deviceClass_ = "";
   private String icon_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ListEntitiesCoverResponse.class, DEFAULT_INSTANCE);
   }

   private ListEntitiesCoverResponse() {
   }

   private void clearAssumedState() {
      this.assumedState_ = false;
   }

   private void clearDeviceClass() {
      this.deviceClass_ = getDefaultInstance().getDeviceClass();
   }

   private void clearDeviceId() {
      this.deviceId_ = 0;
   }

   private void clearDisabledByDefault() {
      this.disabledByDefault_ = false;
   }

   private void clearEntityCategory() {
      this.entityCategory_ = 0;
   }

   private void clearIcon() {
      this.icon_ = getDefaultInstance().getIcon();
   }

   private void clearKey() {
      this.key_ = 0;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearObjectId() {
      this.objectId_ = getDefaultInstance().getObjectId();
   }

   private void clearSupportsPosition() {
      this.supportsPosition_ = false;
   }

   private void clearSupportsStop() {
      this.supportsStop_ = false;
   }

   private void clearSupportsTilt() {
      this.supportsTilt_ = false;
   }

   public static ListEntitiesCoverResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ListEntitiesCoverResponseBuilder newBuilder() {
      return (ListEntitiesCoverResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ListEntitiesCoverResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCoverResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAssumedState(boolean value) {
      this.assumedState_ = value;
   }

   private void setDeviceClass(String value) {
      value.getClass();
      this.deviceClass_ = value;
   }

   private void setDeviceClassBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.deviceClass_ = bytes.toStringUtf8();
   }

   private void setDeviceId(int value) {
      this.deviceId_ = value;
   }

   private void setDisabledByDefault(boolean value) {
      this.disabledByDefault_ = value;
   }

   private void setEntityCategory(EntityCategory value) {
      this.entityCategory_ = value.getNumber();
   }

   private void setEntityCategoryValue(int value) {
      this.entityCategory_ = value;
   }

   private void setIcon(String value) {
      value.getClass();
      this.icon_ = value;
   }

   private void setIconBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.icon_ = bytes.toStringUtf8();
   }

   private void setKey(int value) {
      this.key_ = value;
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.name_ = bytes.toStringUtf8();
   }

   private void setObjectId(String value) {
      value.getClass();
      this.objectId_ = value;
   }

   private void setObjectIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.objectId_ = bytes.toStringUtf8();
   }

   private void setSupportsPosition(boolean value) {
      this.supportsPosition_ = value;
   }

   private void setSupportsStop(boolean value) {
      this.supportsStop_ = value;
   }

   private void setSupportsTilt(boolean value) {
      this.supportsTilt_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"objectId_", "key_", "name_", "assumedState_", "supportsPosition_", "supportsTilt_", "deviceClass_", "disabledByDefault_", "icon_", "entityCategory_", "supportsStop_", "deviceId_"};
         return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, "\0\f\0\0\u0001\r\f\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0007\u0006\u0007\u0007\u0007\b\u0208\t\u0007\n\u0208\u000b\f\f\u0007\r\u000b", objects
         );
      case 3:
         return new ListEntitiesCoverResponse();
      case 4:
         return new ListEntitiesCoverResponseBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser current = PARSER;
         Parser parser = current;
         if (current == null) {
            synchronized (ListEntitiesCoverResponse.class) {
               current = PARSER;
               parser = current;
               if (current == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public boolean getAssumedState() {
      return this.assumedState_;
   }

   public String getDeviceClass() {
      return this.deviceClass_;
   }

   public ByteString getDeviceClassBytes() {
      return ByteString.copyFromUtf8(this.deviceClass_);
   }

   public int getDeviceId() {
      return this.deviceId_;
   }

   public boolean getDisabledByDefault() {
      return this.disabledByDefault_;
   }

   public EntityCategory getEntityCategory() {
      EntityCategory found = EntityCategory.forNumber(this.entityCategory_);
      EntityCategory category = found;
      if (found == null) {
         category = EntityCategory.UNRECOGNIZED;
      }

      return category;
   }

   public int getEntityCategoryValue() {
      return this.entityCategory_;
   }

   public String getIcon() {
      return this.icon_;
   }

   public ByteString getIconBytes() {
      return ByteString.copyFromUtf8(this.icon_);
   }

   public int getKey() {
      return this.key_;
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   public String getObjectId() {
      return this.objectId_;
   }

   public ByteString getObjectIdBytes() {
      return ByteString.copyFromUtf8(this.objectId_);
   }

   public boolean getSupportsPosition() {
      return this.supportsPosition_;
   }

   public boolean getSupportsStop() {
      return this.supportsStop_;
   }

   public boolean getSupportsTilt() {
      return this.supportsTilt_;
   }

   public static ListEntitiesCoverResponseBuilder newBuilder(ListEntitiesCoverResponse prototype) {
      return (ListEntitiesCoverResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ListEntitiesCoverResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ListEntitiesCoverResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ListEntitiesCoverResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListEntitiesCoverResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListEntitiesCoverResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListEntitiesCoverResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListEntitiesCoverResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCoverResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ListEntitiesCoverResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCoverResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
