package api.messages;

import com.example.esphomeproto.api.UpdateStateResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * This builder mixes setters and clearers for UpdateStateResponse. Each one copies the instance
 * before touching it.
 */
public final class UpdateStateResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setDeviceId(String str) {
        copyOnWrite();
        UpdateStateResponse.assignCurrentVersion((UpdateStateResponse) this.instance, str);
    }

    /**
     * The two boolean setters write independent fields. Setting one does not change the other.
     */
    public final void setStateKnown(boolean value) {
        copyOnWrite();
        UpdateStateResponse.assignHasProgress((UpdateStateResponse) this.instance, value);
    }

    public final void setState(boolean value) {
        copyOnWrite();
        UpdateStateResponse.assignInProgress((UpdateStateResponse) this.instance, value);
    }

    /**
     * Takes no argument. It restores a default on the copy rather than writing a caller-supplied
     * value.
     */
    public final void clearValue() {
        copyOnWrite();
        UpdateStateResponse.assignDefaultKey((UpdateStateResponse) this.instance);
    }

    public final void setIcon(String str) {
        copyOnWrite();
        UpdateStateResponse.assignLatestVersion((UpdateStateResponse) this.instance, str);
    }

    public final void clearIcon() {
        copyOnWrite();
        UpdateStateResponse.resetMissingState((UpdateStateResponse) this.instance);
    }

    /**
     * The float reaches assignProgress unchanged. This builder does no range check, so NaN or
     * negative values pass through.
     */
    public final void setFloatValue(float value) {
        copyOnWrite();
        UpdateStateResponse.assignProgress((UpdateStateResponse) this.instance, value);
    }

    public final void setOperation(String str) {
        copyOnWrite();
        UpdateStateResponse.assignReleaseSummary((UpdateStateResponse) this.instance, str);
    }

    public final void setUnit(String str) {
        copyOnWrite();
        UpdateStateResponse.assignReleaseUrl((UpdateStateResponse) this.instance, str);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        UpdateStateResponse.assignTitle((UpdateStateResponse) this.instance, str);
    }

    public UpdateStateResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
