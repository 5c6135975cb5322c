package com.sellalio.camera;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Robolectric's codec list is empty: ExoPlayer finds no decoder for an H.264 video and leaves its
 * track out. Before each test and the start (a plugin registered in META-INF/services; the codec
 * list's and MediaCodec's resetters clear it after each), the list offers one H.264 decoder, as a
 * phone's does, that Robolectric's MediaCodec runs: each frame comes out as it went in.
 */
public final class AvcDecoder implements TestEnvironmentLifecyclePlugin {

    private static final String NAME = "c2.robolectric.avc.decoder";

    @Override
    public void onSetupApplicationState() {
        CodecProfileLevel baseline = new CodecProfileLevel();
        baseline.profile = CodecProfileLevel.AVCProfileBaseline;
        baseline.level = CodecProfileLevel.AVCLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[]{baseline})
                        .setColorFormats(new int[]{CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        ShadowMediaCodec.addDecoder(NAME, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
    }
}
