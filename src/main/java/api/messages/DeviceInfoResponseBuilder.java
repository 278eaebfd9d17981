/*
 * Builder for DeviceInfoResponse that combines two kinds of calls: setters that store a value from
 * the caller, and argument-less calls whose values are chosen inside the message class. Each call
 * runs copyOnWrite first, so the working instance can change without altering a message already
 * built. It then delegates to a static method on the message class and returns this for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.DeviceInfoResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceInfoResponseBuilder extends GeneratedMessageLite.Builder<DeviceInfoResponse, DeviceInfoResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final DeviceInfoResponseBuilder setBluetoothMacAddress(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyBluetoothMacAddress((DeviceInfoResponse) this.instance, str);
        return this;
    }

    /**
     * Takes no argument, so the flag value is fixed inside the message class rather than chosen by
     * the caller.
     */
    public final DeviceInfoResponseBuilder applyFullBluetoothProxyFeatureFlags() {
        copyOnWrite();
        DeviceInfoResponse.applyFullBluetoothProxyFeatureFlags((DeviceInfoResponse) this.instance);
        return this;
    }

    public final DeviceInfoResponseBuilder setCompilationTime(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyCompilationTime((DeviceInfoResponse) this.instance, str);
        return this;
    }

    /**
     * No argument is taken; the message class decides which version is stored.
     */
    public final DeviceInfoResponseBuilder applyDefaultElsabexVersion() {
        copyOnWrite();
        DeviceInfoResponse.applyDefaultElsabexVersion((DeviceInfoResponse) this.instance);
        return this;
    }

    public final DeviceInfoResponseBuilder setFriendlyName(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyFriendlyName((DeviceInfoResponse) this.instance, str);
        return this;
    }

    public final DeviceInfoResponseBuilder setMacAddress(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyMacAddress((DeviceInfoResponse) this.instance, str);
        return this;
    }

    /**
     * Also argument-less; the manufacturer value comes from the message class.
     */
    public final DeviceInfoResponseBuilder applyDefaultManufacturer() {
        copyOnWrite();
        DeviceInfoResponse.applyDefaultManufacturer((DeviceInfoResponse) this.instance);
        return this;
    }

    public final DeviceInfoResponseBuilder setModel(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyModel((DeviceInfoResponse) this.instance, str);
        return this;
    }

    public final DeviceInfoResponseBuilder setName(String str) {
        copyOnWrite();
        DeviceInfoResponse.applyName((DeviceInfoResponse) this.instance, str);
        return this;
    }

    /**
     * Named reset rather than set or apply; it takes no value and leaves the result to the message
     * class.
     */
    public final DeviceInfoResponseBuilder resetUsesPassword() {
        copyOnWrite();
        DeviceInfoResponse.resetUsesPassword((DeviceInfoResponse) this.instance);
        return this;
    }

    public final DeviceInfoResponseBuilder setVoiceAssistantFeatureFlags(int i) {
        copyOnWrite();
        DeviceInfoResponse.applyVoiceAssistantFeatureFlags((DeviceInfoResponse) this.instance, i);
        return this;
    }

    /**
     * A plain boolean passed straight through, with no link to any other field in this builder.
     */
    public final DeviceInfoResponseBuilder setApiEncryptionSupported(boolean value) {
        copyOnWrite();
        DeviceInfoResponse.applyApiEncryptionSupported((DeviceInfoResponse) this.instance, value);
        return this;
    }

    public DeviceInfoResponseBuilder(DeviceInfoResponse lite) {
        super(lite);
    }
}
