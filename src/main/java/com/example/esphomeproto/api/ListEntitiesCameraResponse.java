package com.example.esphomeproto.api;

import api.messages.EntityCategory;
import api.messages.ListEntitiesCameraResponseBuilder;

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

public final class ListEntitiesCameraResponse extends GeneratedMessageLite<ListEntitiesCameraResponse, ListEntitiesCameraResponseBuilder> implements MessageLiteOrBuilder {
   public static final int DEVICE_ID_FIELD_NUMBER = 8;
   public static final int DISABLED_BY_DEFAULT_FIELD_NUMBER = 5;
   public static final int ENTITY_CATEGORY_FIELD_NUMBER = 7;
   public static final int ICON_FIELD_NUMBER = 6;
   public static final int KEY_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 3;
   public static final int OBJECT_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private static final ListEntitiesCameraResponse DEFAULT_INSTANCE = new ListEntitiesCameraResponse();
   private int deviceId_;
   private boolean disabledByDefault_;
   private int entityCategory_;
   private int key_;
   private String objectId_ = "";
   private String name_ = "";
   private String icon_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(ListEntitiesCameraResponse.class, DEFAULT_INSTANCE);
   }

   private ListEntitiesCameraResponse() {
   }

   public static void applyEntityCategory(ListEntitiesCameraResponse response, EntityCategory category) {
      response.setEntityCategory(category);
   }

   public static void applyIcon(ListEntitiesCameraResponse response, String icon) {
      response.setIcon(icon);
   }

   public static void applyKey(ListEntitiesCameraResponse response, int key) {
      response.setKey(key);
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

   public static void applyName(ListEntitiesCameraResponse response, String name) {
      response.setName(name);
   }

   public static void applyObjectId(ListEntitiesCameraResponse response, String objectId) {
      response.setObjectId(objectId);
   }

   public static ListEntitiesCameraResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ListEntitiesCameraResponseBuilder newBuilder() {
      return (ListEntitiesCameraResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ListEntitiesCameraResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCameraResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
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

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"objectId_", "key_", "name_", "disabledByDefault_", "icon_", "entityCategory_", "deviceId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\b\u0007\0\0\0\u0001\u0208\u0002\u0006\u0003\u0208\u0005\u0007\u0006\u0208\u0007\f\b\u000b", objects);
      case 3:
         return new ListEntitiesCameraResponse();
      case 4:
         return new ListEntitiesCameraResponseBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser current = PARSER;
         Parser parser = current;
         if (current == null) {
            synchronized (ListEntitiesCameraResponse.class) {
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

   public static ListEntitiesCameraResponseBuilder newBuilder(ListEntitiesCameraResponse prototype) {
      return (ListEntitiesCameraResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ListEntitiesCameraResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ListEntitiesCameraResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ListEntitiesCameraResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListEntitiesCameraResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListEntitiesCameraResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListEntitiesCameraResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListEntitiesCameraResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCameraResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ListEntitiesCameraResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ListEntitiesCameraResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
