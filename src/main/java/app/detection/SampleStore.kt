/*
 * Keeps captured audio frames and trained verifiers on disk, in one subfolder per wake-word engine
 * and one file per sanitized id. Each append adds a record to the id's samples file, then compacts
 * it once either class exceeds its cap. Each write then bumps the shared revision flow so that
 * readers reload. A record is an int speech flag, a long timestamp and an int sample count, all
 * big-endian via DataOutputStream, followed by little-endian float32 samples. Verifier bytes are
 * written through a temp file, and ListHash parses them back.
 */
package app.detection

import app.dispatch.ListHash
import com.example.ava.settings.WakeWordEngine
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.MutableStateFlow

class SampleStore(private val dir: File) {

    /**
     * The `when` needs no else branch, so these two entries cover the whole enum.
     */
    private fun dirFor(engine: WakeWordEngine) = when (engine) {
        WakeWordEngine.OPEN_WAKE_WORD -> dir.resolve("open")
        WakeWordEngine.MICRO_WAKE_WORD -> dir.resolve("micro")
    }

    /**
     * The same monitor guards load, which compact calls from inside this lock; this works because
     * monitors are reentrant.
     */
    @Synchronized
    fun append(engine: WakeWordEngine, id: String, frame: AudioFrame) {
        val f = fileFor(engine, id)
        f.parentFile?.mkdirs()
        // Opening the file in append mode adds the record at the end and leaves earlier records
        // untouched.
        DataOutputStream(BufferedOutputStream(FileOutputStream(f, true))).use { out ->
            out.writeInt(if (frame.speech) 1 else 0)
            out.writeLong(frame.timestampUs)
            out.writeInt(frame.samples.size)
            // The samples are little-endian while the header fields above are big-endian, and load
            // must read them in the same mixed order.
            val bb = ByteBuffer.allocate(frame.samples.size * 4).order(ByteOrder.LITTLE_ENDIAN)
            for (v in frame.samples) bb.putFloat(v)
            out.write(bb.array())
        }
        // Compaction re-reads the whole file after every append, so each append costs time in
        // proportion to the stored frames.
        compact(engine, id)
        refresh()
    }

    @Synchronized
    fun load(engine: WakeWordEngine, id: String): List<AudioFrame> {
        val f = fileFor(engine, id)
        if (!f.isFile) return emptyList()
        val out = ArrayList<AudioFrame>()
        // Any read error is swallowed, and the frames decoded before the failure are still
        // returned.
        runCatching {
            DataInputStream(BufferedInputStream(FileInputStream(f))).use { din ->
                while (true) {
                    // End of file is only a clean stop at a record boundary; running out
                    // mid-record throws, and the runCatching above catches it.
                    val speechInt = try { din.readInt() } catch (e: EOFException) { break }
                    val ts = din.readLong()
                    val n = din.readInt()
                    // 1 shl 20 is 1048576 samples, which is a payload of 4 MiB at most.
                    if (n <= 0 || n > 1 shl 20) break   // corrupt tail; stop, keep what we have
                    val bytes = ByteArray(n * 4)
                    din.readFully(bytes)
                    val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                    out += AudioFrame(speechInt == 1, ts, FloatArray(n) { bb.float })
                }
            }
        }
        return out
    }

    fun saveVerifier(engine: WakeWordEngine, id: String, verifier: WakeWordVerifier) {
        val f = verifierFile(engine, id)
        f.parentFile?.mkdirs()
        val tmp = File(f.path + ".tmp")
        tmp.writeBytes(verifier.toBytes())
        // When the rename fails, the bytes are written straight to the target and the temp file is
        // removed.
        if (!tmp.renameTo(f)) { f.writeBytes(verifier.toBytes()); tmp.delete() }
        refresh()
    }

    /** Null when no verifier file exists; a failed read hands null bytes to the parser. */
    fun loadVerifier(engine: WakeWordEngine, id: String, expectedDim: Int?): WakeWordVerifier? {
        val f = verifierFile(engine, id)
        if (!f.isFile) return null
        // A failed read passes null on, so the parser decides the result for unreadable files.
        return ListHash.parseVerifier(runCatching { f.readBytes() }.getOrNull(), expectedDim)
    }

    /**
     * Cap growth at [MAX_SAMPLES_PER_CLASS] per class, dropping the oldest of each, and rewrite the
     * file through a temp file sorted by timestamp.
     */
    private fun compact(engine: WakeWordEngine, id: String) {
        val all = load(engine, id)
        val pos = all.filter { it.speech }
        val neg = all.filterNot { it.speech }
        // For example, 301 speech frames and 10 others keeps the last 300 speech frames in file
        // order and all 10 others.
        if (pos.size <= MAX_SAMPLES_PER_CLASS && neg.size <= MAX_SAMPLES_PER_CLASS) return
        val kept = (pos.takeLast(MAX_SAMPLES_PER_CLASS) + neg.takeLast(MAX_SAMPLES_PER_CLASS))
            .sortedBy { it.timestampUs }
        val f = fileFor(engine, id)
        val tmp = File(f.path + ".tmp")
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp))).use { out ->
            for (frame in kept) {
                out.writeInt(if (frame.speech) 1 else 0)
                out.writeLong(frame.timestampUs)
                out.writeInt(frame.samples.size)
                val bb = ByteBuffer.allocate(frame.samples.size * 4).order(ByteOrder.LITTLE_ENDIAN)
                for (v in frame.samples) bb.putFloat(v)
                out.write(bb.array())
            }
        }
        // When the first rename fails, the old file is deleted and the rename tried again.
        if (!tmp.renameTo(f)) { f.delete(); tmp.renameTo(f) }
    }

    fun fileFor(engine: WakeWordEngine, id: String) =
        dirFor(engine).resolve("${sanitize(id)}.samples")

    private fun verifierFile(engine: WakeWordEngine, id: String) =
        dirFor(engine).resolve("${sanitize(id)}_verifier.bin")

    companion object {
        // Lives in the companion, so every SampleStore instance shares one counter starting at 0.
        val revision = MutableStateFlow(0L)

        /** Samples or a verifier changed on disk: the revision moves on, so readers load them again. */
        fun refresh() {
            // Each call raises the value by one; a StateFlow collector may see only the latest of
            // several quick changes.
            revision.value++
        }
        private const val MAX_SAMPLES_PER_CLASS = 300
        // Each disallowed character becomes one underscore, so "a b" and "a/b" both map to "a_b".
        fun sanitize(id: String) = id.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }
}
