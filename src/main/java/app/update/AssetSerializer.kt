/*
 * A hand-written kotlinx.serialization serializer for GitHubAsset with four optional fields: name,
 * browser_download_url, digest and size. All four methods rely on the same index order, 0 to 3.
 * deserialize starts each field at its empty or zero value and overwrites only the fields the
 * decoder reports. serialize leaves out fields that hold those values unless the format asks for
 * defaults. Adding or reordering a field means changing the descriptor, childSerializers,
 * deserialize and serialize together.
 */
package app.update

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AssetSerializer : GeneratedSerializer<GitHubAsset> {
    /**
     * The element order fixes the indices 0..3 used in decoding and encoding, and isOptional lets
     * the input leave out any key.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.example.ava.update.GitHubReleaseNotes.Asset") {
            element<String>("name", isOptional = true)
            element<String>("browser_download_url", isOptional = true)
            element<String>("digest", isOptional = true)
            element<Long>("size", isOptional = true)
        }

    /**
     * These serializers must stay in the same index order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(serializer, serializer, serializer, Long.serializer())
    }

    override fun deserialize(decoder: Decoder): GitHubAsset {
        val sdVar = descriptor
        val composite = decoder.beginStructure(sdVar)
        // These starting values match GitHubAsset's constructor defaults, so a missing key gives
        // the same value as the constructor default.
        var name = ""
        var browserDownloadUrl = ""
        var digest = ""
        var size = 0L
        // The loop reads keys in whatever order the decoder returns them until DECODE_DONE, and an
        // index seen twice keeps its last value.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(sdVar)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> name = composite.decodeStringElement(sdVar, 0)
                1 -> browserDownloadUrl = composite.decodeStringElement(sdVar, 1)
                2 -> digest = composite.decodeStringElement(sdVar, 2)
                3 -> size = composite.decodeLongElement(sdVar, 3)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure has to be called once after the loop finishes and before the object is
        // built.
        composite.endStructure(sdVar)
        return GitHubAsset(name, browserDownloadUrl, digest, size)
    }

    override fun serialize(encoder: Encoder, value: GitHubAsset) {
        val size = value.size
        val digest = value.digest
        val browserDownloadUrl = value.browserDownloadUrl
        val name = value.name
        val sdVar = descriptor
        val composite = encoder.beginStructure(sdVar)
        // Defaults are written only when the format asks for them
        if (composite.shouldEncodeElementDefault(sdVar, 0) || name != "") {
            composite.encodeStringElement(sdVar, 0, name)
        }
        if (composite.shouldEncodeElementDefault(sdVar, 1) || browserDownloadUrl != "") {
            composite.encodeStringElement(sdVar, 1, browserDownloadUrl)
        }
        if (composite.shouldEncodeElementDefault(sdVar, 2) || digest != "") {
            composite.encodeStringElement(sdVar, 2, digest)
        }
        // A size of 0L counts as the default, so an asset whose size is zero omits size unless
        // defaults are requested.
        if (composite.shouldEncodeElementDefault(sdVar, 3) || size != 0L) {
            composite.encodeLongElement(sdVar, 3, size)
        }
        composite.endStructure(sdVar)
    }

    /**
     * Returns an empty array because GitHubAsset has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
