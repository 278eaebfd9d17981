package app.parcel

// The kinds of app.parcel.ParcelCreator that reach library internals (Shizuku's remote process
// binder, GeckoView's media samples and shared memory, AppCompat, RecyclerView, SwipeRefreshLayout,
// core and Material saved states, play-services' package-private parcelables: GoogleSignInAccount,
// Scope, Status, ConnectionResult and the account-resolution replies; activity's ActivityResult and
// IntentSenderRequest, whose constructors are internal; play-services' Feature, whose public
// constructor refuses the missing name that its own reader passes on),
// moved here unchanged. Out of the build: the real libraries hold their CREATORs themselves.

import app.state.ParcelableState
import app.util.ParcelFieldReader
import app.status.ErrorDetail
import app.status.ResolutionStatus
import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.media.MediaFormat
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.O_2
import androidx.recyclerview.widget.o0_2
import androidx.recyclerview.widget.q0_2
import androidx.recyclerview.widget.w_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import app.result.IntentRequest
import app.result.IntentResult
import app.service.AuthAccountResult
import app.service.DataPage
import app.service.MetadataRecord
import app.service.ServiceResponse
import org.mozilla.gecko.media.Sample
import org.mozilla.gecko.media.SampleBuffer
import org.mozilla.gecko.media.SessionKeyInfo
import org.mozilla.gecko.mozglue.SharedMemory
import app.remote.RemoteProcess
import app.remote.RemoteProcessProxy
import app.media.MediaFormatHolder

/** The library kinds of [ParcelCreator]. */
class ParcelCreatorLibrary(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Any kind outside 0..28, including negatives, falls through to the ServiceResponse reader.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            val holder = RemoteProcessHolder()
            // readStrongBinder returns null when no binder was written, and then process stays
            // null.
            val localIBinder = parcel.readStrongBinder()

            // Use the local interface when the binder lives in this process, otherwise wrap it in a proxy
            holder.process = localIBinder?.let { binder ->
                binder.queryLocalInterface("moe.shizuku.server.IRemoteProcess")
                    .let { return@let if (it != null && it is RemoteProcess) it else RemoteProcessProxy().apply {
                        remote = binder
                    } }
            }
            holder
        }

        // The format must exist before readFromParcel, which fills it in.
        1 -> { val holder = MediaFormatHolder().apply {
            format = MediaFormat()
            readFromParcel(parcel)
        }
            holder
        }

        2 -> {
            val sample = Sample.e()
            sample.session = parcel.readLong()
            sample.a = parcel.readInt()
            // These four values are read as int, int, long, int; keep this order in step with the
            // writer.
            sample.info.set(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
            // Reads whatever Sample data follows the header values, so it must run after them.
            Sample.a(sample, parcel)
            sample
        }

        3 -> SampleBuffer().apply {
            a = parcel.readParcelable(SampleBuffer::class.java.classLoader)
        }

        4 -> SessionKeyInfo().apply {
            keyId = parcel.createByteArray()
            status = parcel.readInt()
        }

        5 -> SharedMemory().apply {
            // The descriptor comes first, then the two ints.
            a = parcel.readFileDescriptor()
            b = parcel.readInt()
            c = parcel.readInt()
        }

        6 -> ParcelableState(parcel)

        7 -> {
            // Returns the parcel position where this object ends; every field loop below stops at
            // that bound.
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1 = 0
            var field2: String? = null
            var field3: String? = null
            var field4: String? = null
            var field5: String? = null
            var uri: Uri? = null
            var field7: String? = null
            var field8: Long = 0
            var field9: String? = null
            var scopes: ArrayList<Scope>? = null
            var field11: String? = null
            var field12: String? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // toChar keeps only the low 16 bits of the header, which hold the field id. The
                // whole header is passed on so each reader can take the field size from it.
                // Unknown ids are skipped, so extra fields from a newer writer are tolerated, and
                // absent fields keep their initial values.
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> field2 = ParcelFieldReader.readString(parcel, header)
                    '\u0003' -> field3 = ParcelFieldReader.readString(parcel, header)
                    '\u0004' -> field4 = ParcelFieldReader.readString(parcel, header)
                    '\u0005' -> field5 = ParcelFieldReader.readString(parcel, header)
                    '\u0006' -> uri = ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                    '\u0007' -> field7 = ParcelFieldReader.readString(parcel, header)
                    '\b' -> field8 = ParcelFieldReader.readLong(parcel, header)
                    '\t' -> field9 = ParcelFieldReader.readString(parcel, header)
                    '\n' -> scopes = ParcelFieldReader.readTypedArrayList(
                        parcel,
                        header,
                        Scope.CREATOR
                    )

                    '\u000b' -> field11 = ParcelFieldReader.readString(parcel, header)
                    '\u000c' -> field12 = ParcelFieldReader.readString(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            // Runs after the loop has reached or passed end, so a field that ran past the object's
            // bound is caught here rather than corrupting the next read.
            ParcelFieldReader.checkOverread(parcel, end)
            GoogleSignInAccount(
                field1,
                field2,
                field3,
                field4,
                field5,
                uri,
                field7,
                field8,
                field9,
                scopes,
                field11,
                field12
            )
        }

        8 -> android.support.v4.os.d_2(parcel)

        9 -> androidx.appcompat.widget.k_2().apply {
            a = parcel.readInt()
        }

        10 -> O_2(
            parcel
        ).apply { a = if (parcel.readByte() == 0.toByte()) false else true }

        11 -> androidx.core.widget.j_2(parcel).apply {
            a = parcel.readInt()
        }

        12 -> w_2().apply {
            a = parcel.readInt()
            b = parcel.readInt()
            // Only exactly 1 means true; 0, 2 or -1 all give false.
            c = if (parcel.readInt() != 1) false else true
        }

        13 -> o0_2().apply {
            a = parcel.readInt()
            b = parcel.readInt()
            d = if (parcel.readInt() != 1) false else true
            // A count of 0 or less leaves c unallocated. readIntArray needs an array already sized
            // to the count.
            val count = parcel.readInt()
            if (count > 0) {
                c = IntArray(count)
                parcel.readIntArray(c)
            }
        }

        14 -> q0_2().apply {
            a = parcel.readInt()
            b = parcel.readInt()
            // c and e record the counts even when they are 0 or negative, but d and f are only
            // allocated for positive counts.
            val firstCount = parcel.readInt()
            c = firstCount
            if (firstCount > 0) {
                d = IntArray(firstCount)
                parcel.readIntArray(d)
            }

            val secondCount = parcel.readInt()
            e = secondCount
            if (secondCount > 0) {
                f = IntArray(secondCount)
                parcel.readIntArray(f)
            }

            h = if (parcel.readInt() == 1) true else false
            i = if (parcel.readInt() == 1) true else false
            j = if (parcel.readInt() != 1) false else true
            // The list is read last, after the three flags.
            g = parcel.readArrayList(o0_2::class.java.classLoader)
        }

        15 -> androidx.swiperefreshlayout.widget.k_2(parcel)

        16 -> {
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field2 = 0
            var pendingIntent: PendingIntent? = null
            var field4: String? = null

            var field1 = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> field2 = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> field4 = ParcelFieldReader.readString(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            ResolutionStatus(field1, field2, pendingIntent, field4)
        }

        17 -> {
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1: String? = null
            var field2 = 0
            // Stays -1 when the writer omitted field 3.
            var field3: Long = -1

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readString(parcel, header)
                    '\u0002' -> field2 = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> field3 = ParcelFieldReader.readLong(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            ErrorDetail(field1, field2, field3)
        }

        18 -> com.google.android.material.checkbox.d_2(parcel).apply {
            // readValue can give null, so a stays null when no value was written.
            a = parcel.readValue(com.google.android.material.checkbox.d_2::class.java.classLoader) as Int?
        }

        19 -> com.google.android.material.navigation.i().apply {
            a = parcel.readInt()
            b = parcel.readParcelable(com.google.android.material.navigation.i::class.java.classLoader)
        }

        20 -> com.google.android.material.slider.k_2(parcel).apply {
            a = parcel.readFloat()
            b = parcel.readFloat()
            c = ArrayList()
            // readList appends into the fresh empty list, so c holds only this parcel's values.
            parcel.readList(c, Float::class.java.classLoader)
            d = parcel.readFloat()
            // The flag is written as a boolean array and only element 0 is used; a null or empty
            // array throws here.
            e = parcel.createBooleanArray()!![0]
        }

        21 -> com.google.android.material.slider.m_2(parcel)

        22 -> {
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1 = 0
            var field2: String? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> field2 = ParcelFieldReader.readString(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            Scope(field1, field2)
        }

        23 -> { val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1 = 0
            var field2: String? = null
            var pendingIntent: PendingIntent? = null
            var resolutionStatus: ResolutionStatus? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> field2 = ParcelFieldReader.readString(parcel, header)
                    '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> resolutionStatus = ParcelFieldReader.readParcelable(parcel, header, ResolutionStatus.CREATOR) as ResolutionStatus?
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            Status(field1, field2, pendingIntent, resolutionStatus)
        }

        24 -> IntentResult(parcel)

        25 -> {
            // The sender must be present, since the cast throws on null; the intent may be null.
            val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader) as IntentSender
            val intent = parcel.readParcelable(Intent::class.java.classLoader) as Intent?
            val firstInt = parcel.readInt()
            val secondInt = parcel.readInt()
            IntentRequest(sender, intent, firstInt, secondInt)
        }

        26, 27 -> ParcelCreator(kind).createFromParcel(parcel)

        28 -> {
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1 = 0
            var field3 = 0
            var signInAccount: GoogleSignInAccount? = null
            var account: Account? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> account = ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR) as Account?
                    '\u0003' -> field3 = ParcelFieldReader.readInt(parcel, header)
                    '\u0004' -> signInAccount = ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            AuthAccountResult(field1, account, field3, signInAccount)
        }

        else -> {
            // Default branch for every kind not listed above.
            val end = ParcelFieldReader.readObjectHeader(parcel)
            var field1 = 0
            var binder: IBinder? = null
            var resolutionStatus: ResolutionStatus? = null
            var field4 = false
            var field5 = false

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> field1 = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> {
                        // A zero-sized field means no binder was written
                        val size = ParcelFieldReader.readSize(parcel, header)
                        // position is taken after the size word, so position + size is the field's
                        // end.
                        val position = parcel.dataPosition()
                        // A zero-sized field means no binder was written, and nothing more is
                        // read.
                        if (size == 0) {
                            binder = null
                        } else {
                            binder = parcel.readStrongBinder()
                            // Jumps to the field's end regardless of how much readStrongBinder
                            // consumed, so the next header is read from the right place.
                            parcel.setDataPosition(position + size)
                        }
                    }
                    '\u0003' -> resolutionStatus = ParcelFieldReader.readParcelable(parcel, header, ResolutionStatus.CREATOR) as ResolutionStatus?
                    '\u0004' -> field4 = ParcelFieldReader.readBoolean(parcel, header)
                    '\u0005' -> field5 = ParcelFieldReader.readBoolean(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }

            ParcelFieldReader.checkOverread(parcel, end)
            ServiceResponse(field1, binder, resolutionStatus, field4, field5)
        }    }

    /**
     * Must map kinds to types exactly as createFromParcel does, including the ServiceResponse
     * default. Each array keeps its real element type at runtime, so storing an object of another
     * type in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<RemoteProcessHolder>(size)
        1 -> arrayOfNulls<MediaFormatHolder>(size)
        2 -> arrayOfNulls<Sample>(size)
        3 -> arrayOfNulls<SampleBuffer>(size)
        4 -> arrayOfNulls<SessionKeyInfo>(size)
        5 -> arrayOfNulls<SharedMemory>(size)
        6 -> arrayOfNulls<ParcelableState>(size)
        7 -> arrayOfNulls<GoogleSignInAccount>(size)
        8 -> arrayOfNulls<android.support.v4.os.d_2>(size)
        9 -> arrayOfNulls<androidx.appcompat.widget.k_2>(size)
        10 -> arrayOfNulls<O_2>(size)
        11 -> arrayOfNulls<androidx.core.widget.j_2>(size)
        12 -> arrayOfNulls<w_2>(size)
        13 -> arrayOfNulls<o0_2>(size)
        14 -> arrayOfNulls<q0_2>(size)
        15 -> arrayOfNulls<androidx.swiperefreshlayout.widget.k_2>(size)
        16 -> arrayOfNulls<ResolutionStatus>(size)
        17 -> arrayOfNulls<ErrorDetail>(size)
        18 -> arrayOfNulls<com.google.android.material.checkbox.d_2>(size)
        19 -> arrayOfNulls<com.google.android.material.navigation.i>(size)
        20 -> arrayOfNulls<com.google.android.material.slider.k_2>(size)
        21 -> arrayOfNulls<com.google.android.material.slider.m_2>(size)
        22 -> arrayOfNulls<Scope>(size)
        23 -> arrayOfNulls<Status>(size)
        24 -> arrayOfNulls<IntentResult>(size)
        25 -> arrayOfNulls<IntentRequest>(size)
        26, 27 -> ParcelCreator(kind).newArray(size)
        28 -> arrayOfNulls<AuthAccountResult>(size)
        else -> arrayOfNulls<ServiceResponse>(size)
    } as Array<Any?>
}
