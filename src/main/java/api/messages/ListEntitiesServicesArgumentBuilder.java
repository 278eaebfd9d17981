package api.messages;

import com.example.esphomeproto.api.ListEntitiesServicesArgument;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over ListEntitiesServicesArgument. Both setters call copyOnWrite first, so messages
 * already built keep their values.
 */
public final class ListEntitiesServicesArgumentBuilder extends GeneratedMessageLite.Builder implements ServicesArgumentOrBuilder {
    public ListEntitiesServicesArgumentBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setObjectId(String objectId) {
        copyOnWrite();
        ListEntitiesServicesArgument.setObjectId((ListEntitiesServicesArgument) this.instance, objectId);
    }

    public final void setArgumentType(ServiceArgType serviceArgType) {
        copyOnWrite();
        ListEntitiesServicesArgument.setArgumentType((ListEntitiesServicesArgument) this.instance, serviceArgType);
    }
}
