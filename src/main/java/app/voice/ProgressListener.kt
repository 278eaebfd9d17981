package app.voice

/** An entry that lapses at [deadlineMs] (SessionLambda's kind 1 drops it once that time has passed). */
class ProgressListener(val deadlineMs: Long)
