package com.sellalio.camera;

import android.content.Context;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric's player reads no file: MediaPlayer.create gives null for a sound it has no length
 * for. Before each test and the start (a plugin registered in META-INF/services; ShadowMediaPlayer's
 * resetter clears it after each), each new player finds every res/raw sound (a WAV file) with the
 * length its header gives, data size / byte rate, as a phone's player reads it.
 */
public final class RawSounds implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            Context app = RuntimeEnvironment.getApplication();
            for (Field raw : R.raw.class.getFields()) {
                try (InputStream in = app.getResources().openRawResource(raw.getInt(null))) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw.getInt(null)),
                            new ShadowMediaPlayer.MediaInfo(lengthMs(ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN)), 0));
                } catch (Exception e) {
                    throw new IllegalStateException("res/raw/" + raw.getName(), e);
                }
            }
        });
    }

    /** A RIFF WAVE file's chunks after its 12-byte head: "fmt " holds the byte rate, "data" the sound. */
    private static int lengthMs(ByteBuffer wav) {
        int byteRate = 0;
        for (int at = 12; ; at += 8 + wav.getInt(at + 4) + (wav.getInt(at + 4) & 1)) {
            String chunk = new String(wav.array(), at, 4, StandardCharsets.US_ASCII);
            if (chunk.equals("fmt ")) {
                byteRate = wav.getInt(at + 16);
            } else if (chunk.equals("data")) {
                return (int) (wav.getInt(at + 4) * 1000L / byteRate);
            }
        }
    }
}
