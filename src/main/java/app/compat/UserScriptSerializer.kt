/*
 * Reads and writes UserScript values with kotlinx.serialization as an eight-element structure:
 * seven required elements (strings, plus a string list at index 5) and an optional boolean at
 * index 7. Both methods address elements by the indices fixed in the descriptor, so element order,
 * the childSerializers array and the when-branches must change together. Decoding takes elements
 * in whatever order the decoder reports, records which arrived, and hands everything to a
 * UserScript constructor; encoding writes them in index order.
 */
package app.compat

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object UserScriptSerializer : GeneratedSerializer<UserScript> {

    /**
     * Element names and their order define the wire format; the number 8 must equal the count of
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.ava.utils.UserScript", this, 8).apply {
            addElement("id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("namespace", isOptional = false)
            addElement("version", isOptional = false)
            addElement("description", isOptional = false)
            addElement("matchPatterns", isOptional = false)
            addElement("code", isOptional = false)
            // Only this element is marked optional, so formats may accept input that lacks it.
            addElement("enabled", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer comes from UserScript's own table at the same index 5, so both
        // tables stay aligned by position.
        val listSerializer = UserScript.childSerializers()[5]
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            listSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.BooleanSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UserScript {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = UserScript.childSerializers()
        var id: String? = null
        var name: String? = null
        var namespace: String? = null
        var version: String? = null
        var description: String? = null
        var matchPatterns: List<String>? = null
        var code: String? = null
        var enabled = false
        // Bit mask of the elements read, passed on so the constructor can apply defaults
        var seen = 0

        while (true) {
            // Any index outside 0 to 7 other than DECODE_DONE is rejected with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break
                // Each branch sets its own bit, e.g. reading id, name and enabled gives 1 + 2 +
                // 128 = 131.
                0 -> { id = composite.decodeStringElement(desc, 0); seen = seen or (1 shl 0) }
                1 -> { name = composite.decodeStringElement(desc, 1); seen = seen or (1 shl 1) }
                2 -> { namespace = composite.decodeStringElement(desc, 2); seen = seen or (1 shl 2) }
                3 -> { version = composite.decodeStringElement(desc, 3); seen = seen or (1 shl 3) }
                4 -> { description = composite.decodeStringElement(desc, 4); seen = seen or (1 shl 4) }
                // The earlier matchPatterns is passed as the old value, so a repeated element is
                // decoded with the previous list in hand.
                5 -> { matchPatterns = composite.decodeSerializableElement(desc, 5, childSerializers[5] as KSerializer<List<String>>, matchPatterns); seen = seen or (1 shl 5) }
                6 -> { code = composite.decodeStringElement(desc, 6); seen = seen or (1 shl 6) }
                7 -> { enabled = composite.decodeBooleanElement(desc, 7); seen = seen or (1 shl 7) }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after DECODE_DONE, before the object is built.
        composite.endStructure(desc)
        // The mask goes first, followed by the values in index order; fields never read are still
        // null, and enabled is still false.
        return UserScript(
            seen,
            id,
            name,
            namespace,
            version,
            description,
            matchPatterns,
            code,
            enabled
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UserScript) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = UserScript.childSerializers()
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.name)
        output.encodeStringElement(desc, 2, value.namespace)
        output.encodeStringElement(desc, 3, value.version)
        output.encodeStringElement(desc, 4, value.description)
        // Index 5 is the only element that needs a serializer lookup, since the list has no
        // primitive encode call.
        output.encodeSerializableElement(desc, 5, childSerializers[5] as KSerializer<List<String>>, value.matchPatterns)
        output.encodeStringElement(desc, 6, value.code)
        // "enabled" defaults to true and is skipped unless it differs or defaults are encoded
        if (output.shouldEncodeElementDefault(desc, 7) || !value.enabled) {
            output.encodeBooleanElement(desc, 7, value.enabled)
        }
        output.endStructure(desc)
    }

    /**
     * UserScript has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
