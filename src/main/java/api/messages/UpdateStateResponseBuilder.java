/*
 * Builder for UpdateStateResponse that holds version strings, release details, progress and state
 * flags for one entity key. Each setter calls copyOnWrite, so a message already returned by
 * build() stays unchanged. It then passes the working instance to an assign-prefixed static method
 * on the message class and returns this, so calls chain in any order.
 */
package api.messages;

import com.example.esphomeproto.api.UpdateStateResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdateStateResponseBuilder extends GeneratedMessageLite.Builder<UpdateStateResponse, UpdateStateResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final UpdateStateResponseBuilder setCurrentVersion(String str) {
        copyOnWrite();
        UpdateStateResponse.assignCurrentVersion((UpdateStateResponse) this.instance, str);
        return this;
    }

    /**
     * Set independently of setProgress; this builder does not link the flag to the value.
     */
    public final UpdateStateResponseBuilder setHasProgress(boolean value) {
        copyOnWrite();
        UpdateStateResponse.assignHasProgress((UpdateStateResponse) this.instance, value);
        return this;
    }

    public final UpdateStateResponseBuilder setInProgress(boolean value) {
        copyOnWrite();
        UpdateStateResponse.assignInProgress((UpdateStateResponse) this.instance, value);
        return this;
    }

    /**
     * The key is an int and is not checked here.
     */
    public final UpdateStateResponseBuilder setKey(int value) {
        copyOnWrite();
        UpdateStateResponse.assignKey((UpdateStateResponse) this.instance, value);
        return this;
    }

    public final UpdateStateResponseBuilder setLatestVersion(String str) {
        copyOnWrite();
        UpdateStateResponse.assignLatestVersion((UpdateStateResponse) this.instance, str);
        return this;
    }

    /**
     * Missing-state is a separate flag and is not derived from any other field in this builder.
     */
    public final UpdateStateResponseBuilder setMissingState(boolean value) {
        copyOnWrite();
        UpdateStateResponse.assignMissingState((UpdateStateResponse) this.instance, value);
        return this;
    }

    /**
     * A float with no range check in this builder; the value is handed to assignProgress as given.
     */
    public final UpdateStateResponseBuilder setProgress(float value) {
        copyOnWrite();
        UpdateStateResponse.assignProgress((UpdateStateResponse) this.instance, value);
        return this;
    }

    public final UpdateStateResponseBuilder setReleaseSummary(String str) {
        copyOnWrite();
        UpdateStateResponse.assignReleaseSummary((UpdateStateResponse) this.instance, str);
        return this;
    }

    /**
     * This builder does not validate the URL string.
     */
    public final UpdateStateResponseBuilder setReleaseUrl(String str) {
        copyOnWrite();
        UpdateStateResponse.assignReleaseUrl((UpdateStateResponse) this.instance, str);
        return this;
    }

    public final UpdateStateResponseBuilder setTitle(String str) {
        copyOnWrite();
        UpdateStateResponse.assignTitle((UpdateStateResponse) this.instance, str);
        return this;
    }

    public UpdateStateResponseBuilder(UpdateStateResponse lite) {
        super(lite);
    }
}
