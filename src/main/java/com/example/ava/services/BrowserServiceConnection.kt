/*
 * Tracks whether the browser sub-service binding is live and reports its loss to
 * VoiceSatelliteService. Both loss callbacks clear the flag, release this connection and report an
 * unexpected death only if the binding had connected.
 */
package com.example.ava.services

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

internal class BrowserServiceConnection(
  private val service: VoiceSatelliteService,
) : ServiceConnection {
  @Volatile
  public var connected: Boolean = false

  override fun onServiceConnected(name: ComponentName, binder: IBinder) {
    connected = true
  }

  override fun onServiceDisconnected(name: ComponentName) {
    // Read before clearing, so a second loss callback after the first finds the flag false and
    // reports nothing.
    val wasConnected = connected
    connected = false
    service.releaseBrowserServiceDeathConnection(this)
    if (wasConnected) {
      service.onBrowserSubServiceUnexpectedDeath("gecko_pack_service_disconnected")
    }
  }

  override fun onBindingDied(name: ComponentName) {
    val wasConnected = connected
    connected = false
    service.releaseBrowserServiceDeathConnection(this)
    if (wasConnected) {
      service.onBrowserSubServiceUnexpectedDeath("gecko_pack_service_binding_died")
    }
  }
}
