/*
 * Stores one PoolingContainerListenerHolder per view under a fixed tag id, creating it on first
 * request.
 */
package app.viewtags;

import android.view.View;

public abstract class PoolingContainers {
    public static final int holderTagId = PoolingContainerTags.pooling_container_listener_holder_tag;
    public static final int isPoolingTagId = PoolingContainerTags.is_pooling_container_tag;

    /**
     * The first call stores a new holder on the view, and later calls return that same holder.
     */
    public static final PoolingContainerListenerHolder getOrCreateHolder(View view) {
        int tagId = holderTagId;
        PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view.getTag(tagId);
        // A cast failure occurs if something other than a holder was stored under this tag.
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = new PoolingContainerListenerHolder();
            view.setTag(tagId, poolingContainerListenerHolder);
        }
        return poolingContainerListenerHolder;
    }
}
