/*
 * A singleton whose synchronized control methods steer one background job per prepare call through
 * shared flags. prepare moves generation on and starts make on a new thread. The job compares its
 * own number under the lock before each picture and before moving the finished video, so stop or a
 * newer prepare makes an older job quit at those points. pause and an unopened picture both park
 * the job in wait(); resume, storeDecryptionKey and createVideoAsync wake it. Typed passwords stay
 * in the map across jobs.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.sellalio.camera.bean.TimeMachineDetailsBean;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.FloatValueListeners;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StorageDirs;

/**
 * 时光视频生成器: makes one time-lapse record's MP4 at a time. It downloads and decrypts the
 * record's pictures (progress through onProgress), asks for the camera's password when one can't
 * be opened (onImageDecrypted), then encodes them as H.264 into the temp MP4 dir (progress through
 * FloatValueListeners, keyed by the record id) and moves the video to the result dir
 * (onVideoCreated).
 */
public class TimeMachineVideoManager {

    /**
     * Each picture lasts a tenth of a second, so 50 pictures give a 5-second video.
     */
    private static final int FRAME_RATE = 10;
    private static final TimeMachineVideoManager instance = new TimeMachineVideoManager();

    private final String tag = TimeMachineVideoManager.class.getSimpleName();
    private boolean paused;
    /**
     * Set by the job when a picture fails to open; only storeDecryptionKey or a new prepare clears
     * it, so the job waits until then, or until makeNow or stop.
     */
    private boolean waitingPassword;
    /**
     * Set to make the video from the pictures decrypted so far, without the rest.
     */
    private boolean makeNow;
    /**
     * Each prepare or stop moves it on; a job that sees another value than its own stops.
     */
    private int generation;
    /**
     * Passwords typed per camera sn; passwordOf prefers them over the saved password, and they are
     * kept for later jobs.
     */
    private final Map<String, String> passwords = new HashMap<>();

    public static TimeMachineVideoManager getInstance() {
        return instance;
    }

    /**
     * Clears flags a previous job left behind, so an old pause or pending password doesn't hold
     * the new job.
     */
    public synchronized void prepare(String recordId, DownloadListener listener) {
        paused = false;
        waitingPassword = false;
        makeNow = false;
        // Taken before the thread starts, so the job compares against its own number and not a
        // later value.
        final int job = ++generation;
        new Thread(() -> make(job, recordId, listener)).start();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    /**
     * The thread is not interrupted: a job in the middle of a download or of encode finishes that
     * step before it sees the change.
     */
    public synchronized void stop() {
        generation++;
        notifyAll();
    }

    /**
     * The password typed for camera sn: the job goes on decrypting with it.
     */
    public synchronized void storeDecryptionKey(String sn, String password) {
        passwords.put(sn, password);
        waitingPassword = false;
        notifyAll();
    }

    /**
     * Makes the video now from the pictures decrypted so far.
     */
    public synchronized void createVideoAsync() {
        makeNow = true;
        notifyAll();
    }

    /**
     * The temporary video offered when the password is not given: made from the pictures
     * decrypted so far.
     */
    public void createAltVideo() {
        createVideoAsync();
    }

    private void make(int job, String recordId, DownloadListener listener) {
        try {
            List<TimeMachineDetailsBean.ImagesBean> images = TimeMachineDownloader.fetchImages(recordId);
            // Per-record folders; loadPicture returns a picture already decrypted there, so
            // preparing the same record again skips those downloads.
            String tempDir = StorageDirs.getTimeMachineImagesTempDir() + recordId + "/";
            String resultDir = StorageDirs.getTimeMachineImagesResultDir() + recordId + "/";
            new File(tempDir).mkdirs();
            new File(resultDir).mkdirs();
            List<String> frames = new ArrayList<>();
            int i = 0;
            // i moves on only on success; after a failed decryption the same picture is tried
            // again with the password that ends the wait.
            while (i < images.size()) {
                TimeMachineDetailsBean.ImagesBean image = images.get(i);
                String password;
                synchronized (this) {
                    // makeNow wins over both pause and a pending password, so createVideoAsync can
                    // end the wait.
                    while (job == generation && !makeNow && (paused || waitingPassword)) {
                        wait();
                    }
                    if (job != generation) return;
                    if (makeNow) break;
                    password = TimeMachineDownloader.passwordOf(passwords, image.getSn());
                }
                String path = TimeMachineDownloader.loadPicture(image, tempDir, resultDir, password);
                // The flag is set before the listener is told, so a password stored in reply is
                // not overwritten afterwards.
                if (path == null) {
                    synchronized (this) {
                        waitingPassword = true;
                    }
                    listener.onImageDecrypted(image.getSn(), recordId, image.getId());
                    continue;
                }
                frames.add(path);
                i++;
                // For example, the 3rd of 12 pictures reports 0.25.
                listener.onProgress(recordId, i / (float) images.size());
            }
            // Reached with no pictures, or when makeNow came before any decrypted; encode needs a
            // first frame.
            if (frames.isEmpty()) {
                listener.onFailure(recordId);
                return;
            }
            // The temp and result files share this name, so renameTo only changes folders.
            String name = DateUtils.getCurrentDate(DateUtils.FILE_NAME_PATTERN) + "_" + recordId + ".mp4";
            File temp = new File(StorageDirs.getTimeMachineMp4TempDir(), name);
            encode(frames, temp, recordId);
            File result = new File(StorageDirs.getTimeMachineMp4ResultDir(), name);
            // Under the lock, a stop either comes first, deleting the temp file and reporting
            // nothing, or comes after the video is in place.
            synchronized (this) {
                if (job != generation) {
                    temp.delete();
                    return;
                }
                if (!temp.renameTo(result)) throw new IOException("cannot move " + temp);
            }
            listener.onVideoCreated(recordId);
        } catch (Exception e) {
            Logger.i(tag, "time video " + recordId + " failed: " + e);
            listener.onFailure(recordId);
        }
    }

    /**
     * Encodes the pictures in order, FRAME_RATE a second, at the first picture's size.
     */
    private void encode(List<String> frames, File mp4, String recordId) throws IOException {
        Bitmap first = BitmapFactory.decodeFile(frames.get(0));
        // Clearing the low bit makes each side even, as 4:2:0 chroma halves both; 1281x721 becomes
        // 1280x720, and later pictures are scaled to this size.
        int width = first.getWidth() & ~1;
        int height = first.getHeight() & ~1;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // For 1280x720 this asks for 1,843,200 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // One key frame a second, every 10 frames at FRAME_RATE.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaMuxer muxer = new MediaMuxer(mp4.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Stays -1 until the output format arrives; until then nothing is written and muxer.stop
        // is skipped.
        int track = -1;
        int next = 0;
        boolean inputDone = false;
        try {
            while (true) {
                if (!inputDone) {
                    // Timeouts are in microseconds, so each 10 ms wait keeps the loop alternating
                    // between feeding input and draining output.
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        // Microseconds: frame 25 at 10 fps is at 2,500,000.
                        long pts = next * 1_000_000L / FRAME_RATE;
                        // After the last picture an empty buffer carries end of stream, timed one
                        // frame past the last.
                        if (next == frames.size()) {
                            codec.queueInputBuffer(in, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            Bitmap picture = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(frames.get(next)), width, height, true);
                            fill(codec.getInputBuffer(in), picture, width, height);
                            // Y plane plus half-size interleaved UV: 1280x720 gives 921,600 +
                            // 460,800 = 1,382,400 bytes.
                            codec.queueInputBuffer(in, 0, width * height * 3 / 2, pts, 0);
                            next++;
                            // Encoding progress, separate from the download progress the listener
                            // got.
                            FloatValueListeners.getInstance().notifyFloatValue(recordId, next / (float) frames.size());
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000);
                // The track can only be added, and the muxer started, once the encoder states its
                // format, before the first encoded frame.
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (out >= 0) {
                    // Config buffers are left out because the track's format already holds them;
                    // empty buffers are left out too.
                    if (track >= 0 && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        muxer.writeSampleData(track, codec.getOutputBuffer(out), info);
                    }
                    codec.releaseOutputBuffer(out, false);
                    // The loop ends only once end of stream comes out of the encoder.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } finally {
            codec.stop();
            codec.release();
            // Stopping a muxer is only valid after start, which a track number shows happened.
            if (track >= 0) muxer.stop();
            muxer.release();
        }
    }

    /**
     * Writes the picture into the encoder's input buffer as the format's YUV 4:2:0 semi-planar
     * layout: the Y plane, then U and V interleaved at half size.
     */
    private static void fill(ByteBuffer buffer, Bitmap picture, int width, int height) {
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                // Integer video-range luma, 16 to 235: white gives ((220 × 255 + 128) >> 8) + 16 =
                // 235.
                buffer.put(y * width + x, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                // Chroma is taken from the top-left pixel of each 2x2 block only.
                if ((x & 1) == 0 && (y & 1) == 0) {
                    // Chroma row y/2 holds width bytes of U,V pairs; with width 4 and height 2,
                    // pixel (2,0) lands at 8 + 0 + 2 = 10.
                    int uv = width * height + y / 2 * width + x;
                    buffer.put(uv, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    buffer.put(uv + 1, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
    }
}
