/*
 * Serializer for UpdateInfo built on a fixed eight-element descriptor, whose index order is shared
 * by childSerializers, deserialize and serialize, so all three must change together. Decoding
 * reads elements in whatever order the decoder yields them and records each one seen as a bit. It
 * then hands that mask to UpdateInfo's mask-taking constructor. Encoding always writes the three
 * leading fields and writes each optional one only when it differs from its default or the format
 * asks for defaults.
 */
package app.update

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object UpdateInfoSerializer : GeneratedSerializer<UpdateInfo> {
    /**
     * Indices follow declaration order, versionCode 0 through assetName 7; the first three
     * elements are required and the other five may be absent from input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.ava.update.UpdateInfo") {
        element<Int>("versionCode", isOptional = false)
        element<String>("versionName", isOptional = false)
        element<String>("downloadUrl", isOptional = false)
        element<String>("changelog", isOptional = true)
        element<Boolean>("forceUpdate", isOptional = true)
        element<String>("sha256", isOptional = true)
        element<Long>("sizeBytes", isOptional = true)
        element<String>("assetName", isOptional = true)
    }

    /**
     * One serializer per descriptor element, listed in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): UpdateInfo {
        val dec = decoder.beginStructure(descriptor)
        var versionCode = 0
        var versionName: String? = null
        var downloadUrl: String? = null
        var changelog: String? = null
        var forceUpdate = false
        var sha256: String? = null
        var sizeBytes = 0L
        var assetName: String? = null
        // Bit i is set when element i is read; a payload carrying only versionCode, versionName
        // and downloadUrl leaves seen at binary 111, which is 7.
        var seen = 0

        while (true) {
            val idx = dec.decodeElementIndex(descriptor)
            // A value of -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more
            // elements for this object.
            if (idx == -1) break
            when (idx) {
                0 -> { versionCode = dec.decodeIntElement(descriptor, 0); seen = seen or (1 shl 0) }
                1 -> { versionName = dec.decodeStringElement(descriptor, 1); seen = seen or (1 shl 1) }
                2 -> { downloadUrl = dec.decodeStringElement(descriptor, 2); seen = seen or (1 shl 2) }
                3 -> { changelog = dec.decodeStringElement(descriptor, 3); seen = seen or (1 shl 3) }
                4 -> { forceUpdate = dec.decodeBooleanElement(descriptor, 4); seen = seen or (1 shl 4) }
                5 -> { sha256 = dec.decodeStringElement(descriptor, 5); seen = seen or (1 shl 5) }
                6 -> { sizeBytes = dec.decodeLongElement(descriptor, 6); seen = seen or (1 shl 6) }
                7 -> { assetName = dec.decodeStringElement(descriptor, 7); seen = seen or (1 shl 7) }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
        // Pairs with beginStructure; the format uses it to finish reading the object before
        // construction.
        dec.endStructure(descriptor)
        // The seen-mask constructor checks required fields and fills defaults for absent ones.
        return UpdateInfo(
            seen,
            versionCode,
            versionName,
            downloadUrl,
            changelog,
            forceUpdate,
            sha256,
            sizeBytes,
            assetName,
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateInfo) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.versionCode)
        enc.encodeStringElement(descriptor, 1, value.versionName)
        enc.encodeStringElement(descriptor, 2, value.downloadUrl)
        // Optional fields are skipped when equal to their defaults (empty string, false, 0L)
        // unless shouldEncodeElementDefault returns true.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.changelog != "") {
            enc.encodeStringElement(descriptor, 3, value.changelog)
        }
        // Example: forceUpdate false with a format that does not encode defaults leaves element 4
        // out of the output entirely.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.forceUpdate) {
            enc.encodeBooleanElement(descriptor, 4, value.forceUpdate)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.sha256 != "") {
            enc.encodeStringElement(descriptor, 5, value.sha256)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.sizeBytes != 0L) {
            enc.encodeLongElement(descriptor, 6, value.sizeBytes)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.assetName != "") {
            enc.encodeStringElement(descriptor, 7, value.assetName)
        }
        enc.endStructure(descriptor)
    }

    /**
     * UpdateInfo has no type parameters, so no serializers are reported for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
