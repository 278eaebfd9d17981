/*
 * Builder for ListEntitiesAlarmControlPanelResponse with no setters of its own. It relies on the
 * inherited protobuf-lite builder methods, starting from the given default instance.
 */
package api.messages;

import com.example.esphomeproto.api.ListEntitiesAlarmControlPanelResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesAlarmControlPanelResponseBuilder extends GeneratedMessageLite.Builder<ListEntitiesAlarmControlPanelResponse, ListEntitiesAlarmControlPanelResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ListEntitiesAlarmControlPanelResponseBuilder(ListEntitiesAlarmControlPanelResponse lite) {
        super(lite);
    }
}
