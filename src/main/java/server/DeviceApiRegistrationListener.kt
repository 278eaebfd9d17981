package server

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

/** Logs the outcome of the device API's network announcement ([advertise]). */
class DeviceApiRegistrationListener : NsdManager.RegistrationListener {
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        Log.i("Server", "Announced as ${serviceInfo.serviceName}")
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        Log.e("Server", "Announcement failed: error=$errorCode")
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
        Log.i("Server", "Announcement withdrawn")
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        Log.e("Server", "Withdrawing the announcement failed: error=$errorCode")
    }
}
