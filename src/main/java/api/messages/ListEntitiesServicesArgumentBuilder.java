/*
 * Chainable builder for ListEntitiesServicesArgument that also implements
 * ServicesArgumentOrBuilder; each setter calls copyOnWrite() and hands the builder's instance and
 * its argument to a static apply method on the message.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesServicesArgument;
import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesServicesArgumentBuilder extends GeneratedMessageLite.Builder<ListEntitiesServicesArgument, ListEntitiesServicesArgumentBuilder> implements ServicesArgumentOrBuilder {
    public ListEntitiesServicesArgumentBuilder(ListEntitiesServicesArgument defaultInstance) {
        super(defaultInstance);
    }

    public final ListEntitiesServicesArgumentBuilder setName(String objectId) {
        copyOnWrite();
        ListEntitiesServicesArgument.applyName((ListEntitiesServicesArgument) this.instance, objectId);
        return this;
    }

    public final ListEntitiesServicesArgumentBuilder setType(ServiceArgType serviceArgType) {
        copyOnWrite();
        // The ServiceArgType constant is passed as given, with no null check here.
        ListEntitiesServicesArgument.applyType((ListEntitiesServicesArgument) this.instance, serviceArgType);
        return this;
    }
}
