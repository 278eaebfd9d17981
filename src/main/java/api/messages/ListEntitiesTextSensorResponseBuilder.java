package api.messages;

import com.example.esphomeproto.api.ListEntitiesTextSensorResponse;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter copies the wrapped ListEntitiesTextSensorResponse first, then writes one field
 * through a setXFor helper.
 */
public final class ListEntitiesTextSensorResponseBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setEntityCategory(EntityCategory entityCategory) {
        // This must run before the helper so that earlier built messages keep their values.
        copyOnWrite();
        ListEntitiesTextSensorResponse.setEntityCategoryFor((ListEntitiesTextSensorResponse) this.instance, entityCategory);
    }

    public final void setObjectId(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setIconFor((ListEntitiesTextSensorResponse) this.instance, str);
    }

    public final void setKey(int i) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setKeyFor((ListEntitiesTextSensorResponse) this.instance, i);
    }

    public final void setName(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setNameFor((ListEntitiesTextSensorResponse) this.instance, str);
    }

    public final void setUniqueId(String str) {
        copyOnWrite();
        ListEntitiesTextSensorResponse.setObjectIdFor((ListEntitiesTextSensorResponse) this.instance, str);
    }

    public ListEntitiesTextSensorResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
