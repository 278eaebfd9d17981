package api.messages;

import com.example.esphomeproto.api.ListEntitiesTextResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Setters and clearers here copy the wrapped ListEntitiesTextResponse first, then change one field
 * through a static helper.
 */
public final class ListEntitiesTextResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesTextResponse.applyEntityCategory((ListEntitiesTextResponse) this.instance, entityCategory);
    }

    public final void setObjectId(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyIcon((ListEntitiesTextResponse) this.instance, str);
    }

    public final void setKey(int i) {
        copyOnWrite();
        ListEntitiesTextResponse.applyKey((ListEntitiesTextResponse) this.instance, i);
    }

    /**
     * The clear methods take no value. Each resets a field of the copied instance to its default
     * through an applyDefault helper.
     */
    public final void clearMinLength() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMaxLength((ListEntitiesTextResponse) this.instance);
    }

    public final void clearMaxLength() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMinLength((ListEntitiesTextResponse) this.instance);
    }

    public final void clearPattern() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMode((ListEntitiesTextResponse) this.instance);
    }

    /**
     * A null or empty string is passed on unchanged; any checking happens in applyName.
     */
    public final void setPlaceholder(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyName((ListEntitiesTextResponse) this.instance, str);
    }

    public final void setMode(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyObjectId((ListEntitiesTextResponse) this.instance, str);
    }

    public ListEntitiesTextResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
