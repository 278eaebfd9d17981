/*
 * Raw-typed builder with no setters that accepts any GeneratedMessageLite and implements the empty
 * camera marker interface.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesCameraResponseBuilder2 extends GeneratedMessageLite.Builder implements ListEntitiesCameraResponseOrBuilder {
    public ListEntitiesCameraResponseBuilder2(GeneratedMessageLite lite) {
        super(lite);
    }
}
