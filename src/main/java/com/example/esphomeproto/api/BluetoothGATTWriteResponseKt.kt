package com.example.esphomeproto.api

import api.messages.BluetoothGATTWriteResponseBuilder

/** Builds a BluetoothGATTWriteResponse from the fields that [block] sets. */
@JvmName("-initializebluetoothGATTWriteResponse")
fun bluetoothGATTWriteResponse(block: BluetoothGATTWriteResponseKt.Dsl.() -> Unit): BluetoothGATTWriteResponse =
    BluetoothGATTWriteResponseKt.Dsl(BluetoothGATTWriteResponse.newBuilder()).apply { block() }.build()

object BluetoothGATTWriteResponseKt {
    class Dsl internal constructor(private val builder: BluetoothGATTWriteResponseBuilder) {
        var address: Long
            get() = builder.build().address
            set(value) { builder.setAddress(value) }
        var handle: Int
            get() = builder.build().handle
            set(value) { builder.setHandle(value) }

        fun build(): BluetoothGATTWriteResponse = builder.build()
    }
}
