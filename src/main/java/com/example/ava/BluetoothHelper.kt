package com.example.ava

import android.content.Context
import android.net.wifi.WifiManager

object BluetoothHelper {
    /**
     * Whether killing the Bluetooth process could take the network down with it: Wi-Fi is on, and on the usual
     * combined chips Bluetooth shares its radio.
     */
    @JvmStatic
    fun sharesWifiRadio(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true
}
