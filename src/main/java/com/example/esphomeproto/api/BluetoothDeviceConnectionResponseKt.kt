package com.example.esphomeproto.api

import api.messages.BluetoothDeviceConnectionResponseBuilder

/** Builds a BluetoothDeviceConnectionResponse from the fields that [block] sets. */
@JvmName("-initializebluetoothDeviceConnectionResponse")
fun bluetoothDeviceConnectionResponse(block: BluetoothDeviceConnectionResponseKt.Dsl.() -> Unit): BluetoothDeviceConnectionResponse =
    BluetoothDeviceConnectionResponseKt.Dsl(BluetoothDeviceConnectionResponse.newBuilder()).apply { block() }.build()

object BluetoothDeviceConnectionResponseKt {
    class Dsl internal constructor(private val builder: BluetoothDeviceConnectionResponseBuilder) {
        var address: Long
            get() = builder.build().address
            set(value) { builder.setAddress(value) }
        var connected: Boolean
            get() = builder.build().connected
            set(value) { builder.setConnected(value) }
        var mtu: Int
            get() = builder.build().mtu
            set(value) { builder.setMtu(value) }
        var error: Int
            get() = builder.build().error
            set(value) { builder.setError(value) }

        fun build(): BluetoothDeviceConnectionResponse = builder.build()
    }
}
