package app.playback

/**
 * Where a memory-card query of StorageCardInfoManager stands: not asked yet, running, or answered
 * (its result waits to be taken).
 */
enum class CloudRequestState {
    READY, REQUESTING, REQUEST_COMPLETED
}

/** The name StorageCardInfoManager reads the same states under. */
typealias RequestState = CloudRequestState
