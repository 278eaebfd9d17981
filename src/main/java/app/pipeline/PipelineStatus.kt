package app.pipeline

/** Where the current pipeline run stands. */
enum class PipelineStatus {
    IDLE,
    STARTING,
    RUNNING,
    FINISHED,
}
