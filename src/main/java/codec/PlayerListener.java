package codec;

import voice.encoder.VoicePlayer;

/**
 * Told when a VoicePlayer starts and ends playing a code.
 */
public interface PlayerListener {
    void onPlayStart(VoicePlayer voicePlayer);

    void onPlayEnd(VoicePlayer voicePlayer);
}
