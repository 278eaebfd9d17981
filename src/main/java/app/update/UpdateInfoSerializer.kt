package app.update

import h6.a_2
import k6.c_2
import k6.d_2
import l6.E_2
import l6.K_2
import l6.P_2
import l6.S_2
import l6.d0_2
import l6.f_2
import l6.y_2

object UpdateInfoSerializer : y_2<UpdateInfo> {
    /**
     * Eight elements: the first three are required, the rest optional. Indexes must stay aligned
     * with childSerializers, deserialize and serialize.
     */
    override val descriptor: j6.e_2 = S_2(
        "com.example.ava.update.UpdateInfo",
        this,
        8,
    ).apply {
        k("versionCode", false)
        k("versionName", false)
        k("downloadUrl", false)
        k("changelog", true)
        k("forceUpdate", true)
        k("sha256", true)
        k("sizeBytes", true)
        k("assetName", true)
    }

    override fun childSerializers(): Array<a_2<*>> = arrayOf(
        E_2,
        d0_2,
        d0_2,
        d0_2,
        f_2,
        d0_2,
        K_2,
        d0_2,
    )

    override fun deserialize(decoder: c_2): UpdateInfo {
        val dec = decoder.a(descriptor)
        var versionCode = 0
        var versionName: String? = null
        var downloadUrl: String? = null
        var changelog: String? = null
        var forceUpdate = false
        var sha256: String? = null
        var sizeBytes = 0L
        var assetName: String? = null
        // Bit n marks element n as read; reading only fields 0, 1 and 2 gives 0b111 = 7.
        var seen = 0

        while (true) {
            val idx = dec.w(descriptor)
            // -1 ends the element loop; any other index outside 0..7 throws.
            if (idx == -1) break
            when (idx) {
                0 -> { versionCode = dec.v(descriptor, 0); seen = seen or (1 shl 0) }
                1 -> { versionName = dec.y(descriptor, 1); seen = seen or (1 shl 1) }
                2 -> { downloadUrl = dec.y(descriptor, 2); seen = seen or (1 shl 2) }
                3 -> { changelog = dec.y(descriptor, 3); seen = seen or (1 shl 3) }
                4 -> { forceUpdate = dec.r(descriptor, 4); seen = seen or (1 shl 4) }
                5 -> { sha256 = dec.y(descriptor, 5); seen = seen or (1 shl 5) }
                6 -> { sizeBytes = dec.c(descriptor, 6); seen = seen or (1 shl 6) }
                7 -> { assetName = dec.y(descriptor, 7); seen = seen or (1 shl 7) }
                else -> throw h6.e_2(idx)
            }
        }
        dec.b(descriptor)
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

    override fun serialize(encoder: d_2, value: UpdateInfo) {
        val enc = encoder.a(descriptor)
        // Required fields 0 to 2 are always written.
        enc.i(0, value.versionCode, descriptor)
        enc.B(descriptor, 1, value.versionName)
        enc.B(descriptor, 2, value.downloadUrl)
        // Optional fields are skipped when equal to their defaults (empty string, false, 0L)
        // unless enc.v(descriptor) returns true.
        if (enc.v(descriptor) || value.changelog != "") {
            enc.B(descriptor, 3, value.changelog)
        }
        if (enc.v(descriptor) || value.forceUpdate) {
            enc.z(descriptor, 4, value.forceUpdate)
        }
        if (enc.v(descriptor) || value.sha256 != "") {
            enc.B(descriptor, 5, value.sha256)
        }
        if (enc.v(descriptor) || value.sizeBytes != 0L) {
            enc.j(descriptor, 6, value.sizeBytes)
        }
        if (enc.v(descriptor) || value.assetName != "") {
            enc.B(descriptor, 7, value.assetName)
        }
        enc.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> = P_2.b
}
