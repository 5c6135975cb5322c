/*
 * Gives scan feedback through a beep and a short vibration, keeping the sound pool and its loaded
 * sample id in static fields shared by every caller. initSound must run before playBeep can sound;
 * until then playBeep finds no pool and does nothing, and each later initSound releases the old
 * pool and loads the sample again. Vibration goes through the nested helper, which fetches the
 * system vibrator on each call and remembers the last one for cancel.
 */
package app.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.android.cameraview.R;

import core.AppHolder;

public class ScanFeedback {
    private static final float SOUND_VOLUME = 0.5F;
    private static final int VIBRATE_MS = 10;
    private static SoundPool soundPool;
    private static int soundId;

    public static void playBeep() {
        if (soundPool != null) {
            // Plays the loaded sample at full left and right volume, priority 1, no loop (0) and
            // normal rate (1.0).
            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    @SuppressLint("WrongConstant") // 屏蔽setLegacyStreamType 的误报
    public static void initSound() {
        // Releasing first keeps repeated calls from leaving earlier pools holding their native
        // resources.
        if (soundPool != null) {
            soundPool.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // 传入音频流最大值
            builder.setMaxStreams(1);
            // 音频流
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流类型为 STREAM_MUSIC
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            // 设置音频流
            builder.setAudioAttributes(attrBuilder.build());
            // 返回一个新分配的SoundPool
            soundPool = builder.build();
        } else {
            // 第一个参数是要同时播放的声音数，第二个参数声音类型，第三个参数声音的品质
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // The returned id is what playBeep passes to play; it is replaced on every initSound.
        soundId = soundPool.load(AppHolder.instance.getContext(), R.raw.scan, 1);
    }


    public static class VibratorHelper {
        private static Vibrator vibrator;

        private VibratorHelper() {

        }

        @SuppressLint("MissingPermission")
        public static void vibratePattern(Context context, long[] pattern, int repeat) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // 按照指定的模式去震动。pattern数组，指定一个震动的频率，一组是off-on-off的时间，单位是ms。
            // repeat参数表示从哪个index开始循环，-1表示不循环。
            vibrator.vibrate(pattern, repeat);
        }

        @SuppressLint("MissingPermission")
        public static void vibrateOnce(Context context, int milliseconds) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Below Android O only the duration-based call exists; from O on a one-shot effect is
            // built with amplitude 25 on the 1–255 scale.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                // 将手机震动设置为milliseconds毫秒
                vibrator.vibrate(milliseconds);
            } else {
                VibrationEffect effect = VibrationEffect.createOneShot(milliseconds, 25);
                vibrator.vibrate(effect);
            }
        }

        @SuppressLint("MissingPermission")
        public static void cancel() { // 停止震动
            // Stays null until a vibrate method has run, so cancel before then does nothing.
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
    }

    public static void vibrate2() { // 震动提示，无声
        // Skips silently when the application context is null; otherwise buzzes for VIBRATE_MS, 10
        // ms.
        if (AppHolder.instance.getContext() != null)
            VibratorHelper.vibrateOnce(AppHolder.instance.getContext(), VIBRATE_MS);
    }
}
