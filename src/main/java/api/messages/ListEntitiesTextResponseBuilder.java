/*
 * Builder for ListEntitiesTextResponse that mixes setters taking a value from the caller with
 * three argument-less calls. Those three apply values chosen inside the message class for maximum
 * length, minimum length and mode. All of them call copyOnWrite before delegating to a static
 * method on the message class, and all return this for chaining.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesTextResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesTextResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesTextResponse, ListEntitiesTextResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesTextResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesTextResponse.applyEntityCategory((ListEntitiesTextResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesTextResponseBuilder setIcon(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyIcon((ListEntitiesTextResponse) this.instance, str);
        return this;
    }

    public final ListEntitiesTextResponseBuilder setKey(int i) {
        copyOnWrite();
        ListEntitiesTextResponse.applyKey((ListEntitiesTextResponse) this.instance, i);
        return this;
    }

    /**
     * Takes no argument, so the stored limit comes from the message class; changing it means
     * changing that class.
     */
    public final ListEntitiesTextResponseBuilder applyDefaultMaxLength() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMaxLength((ListEntitiesTextResponse) this.instance);
        return this;
    }

    /**
     * Paired with applyDefaultMaxLength. The two are set independently, and nothing here checks
     * that the minimum stays below the maximum.
     */
    public final ListEntitiesTextResponseBuilder applyDefaultMinLength() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMinLength((ListEntitiesTextResponse) this.instance);
        return this;
    }

    /**
     * Also argument-less; the mode value is fixed by the message class.
     */
    public final ListEntitiesTextResponseBuilder applyDefaultMode() {
        copyOnWrite();
        ListEntitiesTextResponse.applyDefaultMode((ListEntitiesTextResponse) this.instance);
        return this;
    }

    public final ListEntitiesTextResponseBuilder setName(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyName((ListEntitiesTextResponse) this.instance, str);
        return this;
    }

    public final ListEntitiesTextResponseBuilder setObjectId(String str) {
        copyOnWrite();
        ListEntitiesTextResponse.applyObjectId((ListEntitiesTextResponse) this.instance, str);
        return this;
    }

    public ListEntitiesTextResponseBuilder(ListEntitiesTextResponse lite) {
        super(lite);
    }
}
