package api.messages;

import com.example.esphomeproto.api.ListEntitiesButtonResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The field written is the one the called static sets. setObjectId goes through setIcon3, setIcon
 * through setObjectId3, setIndex through setKey5, and setName through setName3.
 */
public final class ListEntitiesButtonResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesButtonResponse, ListEntitiesButtonResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final ListEntitiesButtonResponseBuilder setCategory(EntityCategory value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setEntityCategory3((ListEntitiesButtonResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setObjectId(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setIcon3((ListEntitiesButtonResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setIndex(int value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setKey5((ListEntitiesButtonResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setName(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setName3((ListEntitiesButtonResponse) (Object) this.instance, value);
        return this;
    }

    public final ListEntitiesButtonResponseBuilder setIcon(String value) {
        copyOnWrite();
        ListEntitiesButtonResponse.setObjectId3((ListEntitiesButtonResponse) (Object) this.instance, value);
        return this;
    }

    public ListEntitiesButtonResponseBuilder(ListEntitiesButtonResponse lite) {
        super(lite);
    }
}
