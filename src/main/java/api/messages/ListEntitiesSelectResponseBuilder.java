/*
 * Chainable builder for ListEntitiesSelectResponse, whose options can be added one string at a
 * time or in bulk from an Iterable. Each method calls copyOnWrite() and then passes the builder's
 * instance and its argument to a static method on the message class, returning this.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesSelectResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesSelectResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesSelectResponse, ListEntitiesSelectResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesSelectResponseBuilder addAllOptions(Iterable<String> value) {
        // copyOnWrite() must precede the append, or options added here would also show up in a
        // message that an earlier build() returned.
        copyOnWrite();
        // Nothing in this method removes duplicates or null entries before addAllOptionsOf
        // receives the Iterable.
        ListEntitiesSelectResponse.addAllOptionsOf((ListEntitiesSelectResponse) this.instance, value);
        return this;
    }

    public ListEntitiesSelectResponseBuilder(ListEntitiesSelectResponse defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesSelectResponseBuilder setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesSelectResponse.setObjectId((ListEntitiesSelectResponse) this.instance, objectId);
        return this;
    }

    public final ListEntitiesSelectResponseBuilder setEntityCategory(EntityCategory entityCategory) {
        copyOnWrite();
        ListEntitiesSelectResponse.applyEntityCategory((ListEntitiesSelectResponse) this.instance, entityCategory);
        return this;
    }

    public final ListEntitiesSelectResponseBuilder setName(String name) {
        copyOnWrite();
        ListEntitiesSelectResponse.setName((ListEntitiesSelectResponse) this.instance, name);
        return this;
    }

    public final ListEntitiesSelectResponseBuilder setKey(int count) {
        copyOnWrite();
        // Any int, zero and negatives included, is forwarded to applyKey without a range check.
        ListEntitiesSelectResponse.applyKey((ListEntitiesSelectResponse) this.instance, count);
        return this;
    }

    public final ListEntitiesSelectResponseBuilder addOptions(String option) {
        copyOnWrite();
        // Single-string counterpart of addAllOptions, going through accessAddOptions on the
        // message.
        ListEntitiesSelectResponse.accessAddOptions((ListEntitiesSelectResponse) this.instance, option);
        return this;
    }

    public final ListEntitiesSelectResponseBuilder setIcon(String icon) {
        copyOnWrite();
        ListEntitiesSelectResponse.setIcon((ListEntitiesSelectResponse) this.instance, icon);
        return this;
    }
}
