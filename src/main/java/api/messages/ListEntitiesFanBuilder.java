/*
 * Raw-typed protobuf lite builder that only forwards a default instance and implements
 * ListEntitiesFanOrBuilder.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class ListEntitiesFanBuilder extends GeneratedMessageLite.Builder implements ListEntitiesFanOrBuilder {
    public ListEntitiesFanBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
