/*
 * Keeps a callback in the registry's active list only while the host is at or above minState. The
 * callback joins `registry.callbacks` on the matching up event and leaves it on the matching down
 * event. On destroy the registry drops it entirely. `registry.runnable` runs after each add or
 * remove so the holder can react to the new list.
 */
package app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverAdapter(
    val registry: LifecycleCallbackHolder,
    val minState: Lifecycle.State,
    val callback: LifecycleCallback
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val runnable = registry.runnable
        val callbacks = registry.callbacks
        // 根据 minState 计算进入活跃态时触发的事件
        val activateEvent = when (minState) {
            // No event equals null, so with DESTROYED or INITIALIZED the callback is never added
            // and only the destroy branch can act.
            Lifecycle.State.DESTROYED -> null
            Lifecycle.State.INITIALIZED -> null
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
        }
        if (event == activateEvent) {
            // 宿主进入活跃态，将回调加入列表并执行 runnable
            callbacks.add(callback)
            runnable.run()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // 宿主已销毁，直接清理
            registry.removeObserver(callback)
        } else if (event == Lifecycle.Event.downFrom(minState)) {
            // 宿主离开活跃态，从列表剔除
            callbacks.remove(callback)
            runnable.run()
        }
    }
}
