/*
 * Runs one DiscoveryManager action, chosen by kind. Kind 0 cancels callbacks, stops discovery and
 * advertising, refreshes network state and starts again. Kind 1 re-advertises after a network
 * change. Kind 2 begins mDNS discovery. Kind 3 cancels callbacks, stops advertising and schedules
 * a retry. Any other kind only refreshes network state. The task keeps no state of its own, and
 * every effect lands on the shared manager.
 */
package velravo;

import android.util.Log;

import util.BuilderUtils;

public final class DiscoveryTask implements Runnable {
    public final int kind;
    public final DiscoveryManager owner;

    public DiscoveryTask(DiscoveryManager discoveryManager, int i) {
        this.kind = i;
        this.owner = discoveryManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                DiscoveryManager manager = this.owner;
                // Set before the stop and start calls, so a kind 2 task that runs meanwhile
                // returns at its guard instead of starting a second discovery.
                manager.discoveryRunning = true;
                manager.cancelPendingCallbacks();
                manager.stopDiscovery();
                DiscoveryManager.refreshNetworkState(manager);
                DiscoveryManager.stopAdvertising(manager, true);
                DiscoveryManager.start(manager);
                manager.finishShutdown();
                return;
            }
            case 1: {
                DiscoveryManager manager = this.owner;
                Integer num = manager.port;
                // Falls back to fallbackPort when port is null. If both are null nothing is
                // advertised, and the name is never checked.
                if (num == null && (num = manager.fallbackPort) == null) {
                    return;
                }
                int intValue = num.intValue();
                String str = manager.name;
                // Same fallback for the name. Example: name null and fallbackName "den" advertises
                // "den" on the chosen port.
                if (str == null && (str = manager.fallbackName) == null) {
                    return;
                }
                Log.i("VelravoDiscovery",
                        BuilderUtils.concat(intValue, "Refreshing velravo advertise after network change (", str, ":", ")"));
                // Drops the current advertisement, passing false where kinds 0 and 3 pass true,
                // and then advertises again with the same port and name.
                DiscoveryManager.stopAdvertising(manager, false);
                manager.advertise(intValue, str);
                return;
            }
            case 2: {
                DiscoveryManager manager = this.owner;
                // Returns without clearing anything while discovery is running or starting, so
                // results already found are kept.
                if (manager.discoveryRunning || manager.discoveryStarting) {
                    return;
                }
                Log.i("VelravoDiscovery", "Starting mDNS discovery for _velravo-server._tcp.");
                // Empties names, hosts, the published list and pending services before the new
                // listener is registered, so subscribers see an empty list until fresh results
                // arrive.
                manager.clearDeviceNames();
                manager.discoveredHosts.clear();
                kotlinx.coroutines.flow.MutableStateFlow stateHolder = manager.stateHolder;
                stateHolder.setValue(kotlin.collections.CollectionsKt.emptyList());
                manager.pendingServices.clear();
                manager.paused = false;
                ServiceDiscoveryListener serviceDiscoveryListener = new ServiceDiscoveryListener(manager);
                manager.activeListener = serviceDiscoveryListener;
                try {
                    // The value 1 is NsdManager.PROTOCOL_DNS_SD; the listener was stored first so
                    // its callbacks can find it on the manager.
                    manager.nsd.discoverServices("_velravo-server._tcp.", 1, serviceDiscoveryListener);
                    return;
                } catch (Exception e) {
                    Log.e("VelravoDiscovery", "Failed to start velravo-server discovery", e);
                    // On failure the stored listener and the starting flag are cleared before the
                    // retry is scheduled, so the next attempt passes the guard above.
                    manager.activeListener = null;
                    manager.discoveryStarting = false;
                    manager.scheduleRetry();
                    return;
                }
            }
            case 3: {
                DiscoveryManager manager = this.owner;
                manager.cancelPendingCallbacks();
                DiscoveryManager.stopAdvertising(manager, true);
                manager.scheduleRetry();
                // Restarts through start only when no port is set; with a port, only the scheduled
                // retry follows.
                if (manager.port == null) {
                    DiscoveryManager.start(manager);
                }
                return;
            }
            default:
                DiscoveryManager.refreshNetworkState(this.owner);
                return;
        }
    }
}
