package com.example.esphomeproto.api

import api.messages.BluetoothGATTReadResponseBuilder
import com.google.protobuf.ByteString

/** Builds a BluetoothGATTReadResponse from the fields that [block] sets. */
@JvmName("-initializebluetoothGATTReadResponse")
fun bluetoothGATTReadResponse(block: BluetoothGATTReadResponseKt.Dsl.() -> Unit): BluetoothGATTReadResponse =
    BluetoothGATTReadResponseKt.Dsl(BluetoothGATTReadResponse.newBuilder()).apply { block() }.build()

object BluetoothGATTReadResponseKt {
    class Dsl internal constructor(private val builder: BluetoothGATTReadResponseBuilder) {
        var address: Long
            get() = builder.build().address
            set(value) { builder.setAddress(value) }
        var handle: Int
            get() = builder.build().handle
            set(value) { builder.setHandle(value) }
        var data: ByteString
            get() = builder.build().data
            set(value) { builder.setData(value) }

        fun build(): BluetoothGATTReadResponse = builder.build()
    }
}
