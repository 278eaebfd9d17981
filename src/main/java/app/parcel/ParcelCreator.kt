/*
 * Rebuilds TelemetryData and MethodInvocation objects from a Parcel, choosing the type by the
 * integer kind given at construction. createFromParcel first reads the object header to find where
 * the object ends. It then loops over tagged fields, storing known ones in locals and skipping the
 * rest, and builds the object from those locals. newArray must agree with the same kind-to-type
 * mapping.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * kind is fixed at construction, and any value other than 26 or 27 makes both methods throw
 * IllegalArgumentException.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * The readers of the other kinds reach library internals and stand in ParcelCreator.library.kt.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // validateObjectHeader returns the parcel position where this object ends, which bounds
        // the field loop below.
        26 -> { val end = SafeParcelReader.validateObjectHeader(parcel)
            var field1 = 0
            // records stays null if field 2 is absent, and TelemetryData then receives that null.
            var records: ArrayList<MethodInvocation>? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> records = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, end)
            TelemetryData(field1, records)
        }

        27 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var field6: String? = null
            var field7: String? = null
            var field1 = 0
            var field2 = 0
            var field3 = 0
            var field4: Long = 0
            var field8 = 0
            var field5: Long = 0
            // field9 starts at -1, not 0, so a parcel without field 9 still yields -1.
            var field9 = -1

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> field2 = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> field3 = SafeParcelReader.readInt(parcel, header)
                    '\u0004' -> field4 = SafeParcelReader.readLong(parcel, header)
                    '\u0005' -> field5 = SafeParcelReader.readLong(parcel, header)
                    '\u0006' -> field6 = SafeParcelReader.createString(parcel, header)
                    '\u0007' -> field7 = SafeParcelReader.createString(parcel, header)
                    '\b' -> field8 = SafeParcelReader.readInt(parcel, header)
                    '\t' -> field9 = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            // ensureAtEnd checks that the field loop stopped exactly at end, and a mismatch
            // throws.
            SafeParcelReader.ensureAtEnd(parcel, end)
            MethodInvocation(
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                field7,
                field8,
                field9
            )
        }
        else -> throw IllegalArgumentException("ParcelCreator kind $kind")
    }

    /**
     * Must map kinds to types exactly as createFromParcel does. Each array keeps its real element
     * type at runtime, so storing an object of another type in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        26 -> arrayOfNulls<TelemetryData>(size)
        27 -> arrayOfNulls<MethodInvocation>(size)
        else -> throw IllegalArgumentException("ParcelCreator kind $kind")
    } as Array<Any?>
}
