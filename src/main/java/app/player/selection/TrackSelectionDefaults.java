/*
 * Static default bodies for ExoTrackSelection callbacks, each taking the selection as its first
 * argument. The three event hooks do nothing, and shouldCancelChunkLoad returns false, so this
 * default never asks for a chunk load to be cancelled.
 */
package app.player.selection;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionDefaults {
    public static void $default$onPlayWhenReadyChanged(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    public static void $default$onDiscontinuity(ExoTrackSelection exoTrackSelection) {
    }

    public static void $default$onRebuffer(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean $default$shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        return false;
    }
}
