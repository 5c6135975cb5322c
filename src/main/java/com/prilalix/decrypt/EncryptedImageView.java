/*
 * Displays a device picture that may be encrypted, using EncryptedPicCache as the shared record of
 * decrypted paths and status codes. setEncryptedImage shows a cached decrypted file if there is
 * one. Otherwise it shows the cached state and, on a worker thread, downloads the file with Glide,
 * decrypts it with MNJni using the password stored for the device, writes the result, and posts
 * back to the main thread. While attached, the view listens to the cache, so any notification for
 * its encryptedId runs refreshView. refreshView chooses between the decrypted file, the default
 * URL, a lock overlay or a default resource. The setImageResource overloads skip all of this and
 * clear encryptedId.
 */
package com.prilalix.decrypt;

import MNSDK.MNJni;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.alarm.download.EncryptedDataListener;
import app.alarm.download.EncryptedPicCache;
import app.alarm.download.EncryptionPasswordManager;

import com.bumptech.glide.Glide;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.io.File;

import app.util.AppConfig;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

public class EncryptedImageView extends RelativeLayout implements EncryptedDataListener {

    private String tag = EncryptedImageView.class.getSimpleName();

    private TextView tipText;

    private ImageView imageView;
    private ImageView backgroundImage;

    private ImageView lockIcon;

    private LinearLayout centerLayout;

    private View lockedView;

    private String tipString;

    private int layoutMode = 0;

    private int tipTextSize = 18;

    private int tipImageRes;

    /**
     * An index into ImageView.ScaleType.values(). -1 keeps the scale type set in the layout.
     */
    private int scaleTypeIndex = -1;

    /**
     * Loaded by refreshView when the status is not -1, is not below -1, and there is no decrypted
     * path. The value 0 skips the load.
     */
    private int defaultImageRes = R.mipmap.pl_img_home;

    /**
     * 0 shows the centre tip layout when the image is locked. Any other value shows the small lock
     * icon instead; 2 also moves that icon to the top-left corner.
     */
    private int lockStyle;

    private String encryptedId;
    private String showUrl = null;
    private String defaultUrl;

    /**
     * Makes refreshView run once per request. setEncryptedImage and matching cache notifications
     * set it again.
     */
    private boolean needsRefresh = true;

    public RectF drawRect = null;
    public Paint paint = null;
    private ImageSizeType sizeType = ImageSizeType.BIG_TYPE;

    public EncryptedImageView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initPaint() {
        this.drawRect = new RectF(0, 0,
                getWidth(), getHeight());
        this.paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public enum ImageSizeType {
        BIG_TYPE,
        SMALL_TYPE
    }

    /**
     * Glide's blocking get() must not run on the main thread, so the download and decryption run
     * on the app's thread pool.
     */
    private void downloadAndDecrypt(String sn, String url, String encryptedId) {
        // 在线程池中下载并解密
        BaseApplication.threadPool.execute(() -> decryptImage(encryptedId, url, sn));
    }

    public EncryptedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Switches the view to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {// 关闭硬件加速
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.EncryptedImageView);
            tipString = typedArray.getString(R.styleable.EncryptedImageView_eiv_tipText);
            // -1 means no tip image was set; the check below then leaves the image view unchanged.
            tipImageRes = typedArray.getResourceId(R.styleable.EncryptedImageView_eiv_tipImage, -1);
            defaultImageRes = typedArray.getResourceId(R.styleable.EncryptedImageView_eiv_defaultImage, -1);
            scaleTypeIndex = typedArray.getInt(R.styleable.EncryptedImageView_eiv_scaleType, -1);
            // With XML attributes the default size is 16; without them the field keeps 18.
            // setTextSize(float) treats the value as sp.
            tipTextSize = typedArray.getInt(R.styleable.EncryptedImageView_eiv_tipTextSize, 16);
            lockStyle = typedArray.getInt(R.styleable.EncryptedImageView_eiv_lockStyle, 0);
            layoutMode = typedArray.getInt(R.styleable.EncryptedImageView_eiv_layoutMode, 0);
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.view_encrypted_image, this);
        tipText = findViewById(R.id.tv_text);
        imageView = findViewById(R.id.iv_image);
        backgroundImage = findViewById(R.id.iv_image_bg);
        lockIcon = findViewById(R.id.iv_lock);
        centerLayout = findViewById(R.id.ll_center_layout);
        lockedView = findViewById(R.id.lockedView);

        tipText.setTextSize(tipTextSize);

        // A null tip leaves the layout's own text. An empty tip hides the text view.
        if (tipString != null) {
            tipText.setText(tipString);
            if (TextUtils.isEmpty(tipString)) {
                tipText.setVisibility(GONE);
            }
        }

        if (tipImageRes != -1) {
            imageView.setImageResource(tipImageRes);
        }

        // The bounds check keeps an out-of-range attribute value from indexing past the enum
        // array.
        if (scaleTypeIndex >= 0 && ImageView.ScaleType.values().length > scaleTypeIndex) {
            backgroundImage.setScaleType(ImageView.ScaleType.values()[scaleTypeIndex]);
        }

        // Both lock indicators start hidden; refreshView shows one of them only for a locked
        // status.
        lockIcon.setVisibility(View.GONE);
        centerLayout.setVisibility(GONE);

        if (lockStyle == 1) {
            centerLayout.setVisibility(GONE);
        } else if (lockStyle == 2) {
            centerLayout.setVisibility(GONE);
            // For lockStyle 2 the icon's rules change from right-aligned to left-aligned, with 6
            // px on each side given as raw pixels.
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) lockIcon.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            final int deviceWidth = 6;
            final int deviceHeight = 6;
            final int widthPx = 6;
            final int heightPx = 6;
            params.setMargins(deviceWidth, deviceHeight, widthPx, heightPx);// 设置锁图标的左上右下边距
            lockIcon.setLayoutParams(params);
        }

    }

    /**
     * Both helpers are posted to the main thread from decryptImage. They call the listener method
     * directly, so this view refreshes even if it is not registered with the cache.
     */
    private void onDecrypted(String encryptedId, String encryptFile, int errorCode) {
        onEncryptedDataNotify(encryptedId, encryptFile, errorCode);
    }

    private void onDecryptedUi(String encryptedId, String encryptFile, int errorCode) {
        onEncryptedDataNotify(encryptedId, encryptFile, errorCode);
    }

    /**
     * 解密图片
     */
    private void decryptImage(String fileName, String imageUrl, String sn) {
        try {
            // An encrypted copy already on disk is reused, and the download is skipped.
            File encryptFile = new File(getEncryptedFilePath(fileName));
            if (!encryptFile.exists()) {
                File imageFile = Glide.with(getContext())
                        .asFile()
                        .load(imageUrl)
                        .submit()
                        .get();

                Logger.info(tag,"===== 下载 ===== imageFile.exists() : " + imageFile.exists() + " , " + imageFile.getPath());
                if (imageFile == null || !imageFile.exists()) {
                    return;
                }
                // A zero-length download is deleted and not kept as the encrypted copy.
                if (imageFile != null && imageFile.exists() && imageFile.length() == 0) {
                    imageFile.delete();
                    return;
                }

                // Moves Glide's file to the encrypted path, or copies it if the rename fails. If
                // neither leaves a file there, Glide's own file is decrypted in place.
                boolean renameResult = imageFile.renameTo(encryptFile);
                if (!renameResult) {
                    MediaFileUtils.copyFileChannel(imageFile, encryptFile);
                }
                if (!encryptFile.exists()) {
                    encryptFile = imageFile;
                }
                Logger.info(tag, "===== renameResult : " + renameResult);
            }

            Logger.info(tag, "===== 解密结果 ===== encryptFile.exists() : " + encryptFile.exists() + " , " + encryptFile.getPath());
            if (encryptFile != null && encryptFile.exists()) {
                byte[] pEncryData = MediaFileUtils.readFileBytes(encryptFile);
                if (pEncryData == null) {
                    return;
                }
                int dwEncryLen = pEncryData.length;

                // The output buffer is the same size as the input; the native call writes the
                // decrypted bytes into it.
                byte[] pData = new byte[dwEncryLen];
                // Uses the password saved for this serial; DecryptDialog adds passwords to the
                // same manager.
                String password = EncryptionPasswordManager.getInstance().getCurrentPassword(sn);
                int result = MNJni.DidDecryptPicData(
                        sn, password,
                        pEncryData,
                        dwEncryLen,
                        pData
                );
                Logger.info(tag, "===== 解密结果 ===== result : " + result);
                // For result 0 or below -1, no decrypted file is written. Only the encrypted path
                // and the code are cached, and refreshView then shows either the default resource
                // (0) or the lock (below -1).
                if (result <= 0 && result != -1) {
                    EncryptedPicCache.getInstance().putOriginalAndStatus(fileName, encryptFile.getPath(), result);
                    BaseApplication.mainHandler.post(() -> onDecryptedUi(fileName, imageUrl, result));
                } else {
                    // Decrypted output is written as <unencrypted dir>/<id>.png.
                    String finalFile = StorageDirs.getEncryptionUnencryptedDir() + AppConfig.SEPARATOR + fileName + ".png";
                    File file = new File(finalFile);
                    // -1 writes the downloaded bytes unchanged. A positive result writes the
                    // decrypted bytes and saves the password again for the device.
                    if (result == -1) {
                        MediaFileUtils.writeBytesToFile(pEncryData, file);
                    } else {
                        MediaFileUtils.writeBytesToFile(pData, file);
                        EncryptionPasswordManager.getInstance().addPassword(sn, password);
                    }

                    // Output of 20 bytes or less is written but not cached or reported. For
                    // example, a 15-byte file leaves the view in its earlier state.
                    if (file != null && file.exists() && file.length() > 20) {
                        Logger.info(tag, "===== 解密成功 =====" + file.exists() + " , " + file.length() + " , " + file.getPath());
                        EncryptedPicCache.getInstance().putDecryptedAndStatus(fileName, file.getPath(), result);
                        BaseApplication.mainHandler.post(() -> onDecrypted(fileName, finalFile, result));
                    }
                }
                Logger.info(tag, "===================================  setEncryptedData end  ===================================");
            }
        } catch (Exception e) {
        }
    }

    /**
     * This is the path that decryptImage checks first, so an existing file here skips the
     * download.
     */
    public String getEncryptedFilePath(String encryptedId) {
        String path = StorageDirs.getEncryptionDir() + encryptedId + ".png";
        return path;
    }

    public ImageView getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * A known decrypted path is returned only while its file still exists; a deleted file gives
     * null, not defaultUrl. defaultUrl is used only when no decrypted path is known.
     */
    public String getShowUrl() {
        if (TextUtils.isEmpty(showUrl)) {
            if (!TextUtils.isEmpty(defaultUrl)) {
                return defaultUrl;
            }
            return null;
        } else {
            File file = new File(showUrl);
            if (file.exists()) {
                return showUrl;
            } else {
                return null;
            }
        }
    }

    /**
     * The branches below are chosen in order: a decrypted path shows the image, status -1 loads
     * defaultUrl, status below -1 shows the lock, and any other status shows the default resource.
     */
    public void refreshView() {
        try {
            // Stops before loading into a destroyed activity, which Glide rejects.
            if (getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).isDestroyed()) {
                return;
            }

            if (!needsRefresh) {
                return;
            }
            // Cleared before the work, so repeated calls without a new request or notification do
            // nothing.
            needsRefresh = false;

            showUrl = EncryptedPicCache.getInstance().getDecryptedPath(encryptedId);
            int status = EncryptedPicCache.getInstance().getEncryptionStatus(encryptedId);
            Logger.info(tag, "===  onDraw mEncryptedId = " + encryptedId + " , start === status : " + status + " , mShowUrl : " + showUrl);
            if (showUrl != null) {
                lockedView.setVisibility(INVISIBLE);
                centerLayout.setVisibility(GONE);
                lockIcon.setVisibility(GONE);
                ImageLoader.getInstance().loadImage(getContext(), backgroundImage, showUrl);
            } else if (status == -1) {
                lockedView.setVisibility(INVISIBLE);
                ImageLoader.getInstance().loadImage(getContext(), backgroundImage, defaultUrl);
            } else if (status < -1) {
                lockedView.setVisibility(VISIBLE);
                if (lockStyle == 0) {
                    centerLayout.setVisibility(VISIBLE);
                    lockIcon.setVisibility(GONE);
                } else {
                    centerLayout.setVisibility(GONE);
                    lockIcon.setVisibility(VISIBLE);
                }
            } else {
                lockedView.setVisibility(INVISIBLE);
                centerLayout.setVisibility(GONE);
                lockIcon.setVisibility(GONE);
                if (defaultImageRes != 0) {
                    ImageLoader.getInstance().loadImage(getContext(), backgroundImage, defaultImageRes);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry point for encrypted pictures. The id links this view to cache entries and
     * notifications.
     */
    public void setEncryptedImage(String deviceSn, String encryptedId, String defaultUrl, int defaultRes) {
        this.encryptedId = encryptedId;
        this.defaultUrl = defaultUrl;
        this.defaultImageRes = defaultRes;

        showUrl = EncryptedPicCache.getInstance().getDecryptedPath(this.encryptedId);

        // A null, empty or non-http URL is treated as having no encrypted source. The default
        // resource is shown, and any decrypted file cached for this id is deleted.
        if (TextUtils.isEmpty(defaultUrl) || !defaultUrl.startsWith("http")) {
            ImageLoader.getInstance().loadImage(getContext(), backgroundImage, defaultRes);
            if (!TextUtils.isEmpty(showUrl)) {
                File file = new File(showUrl);
                if (file.exists()) {
                    file.delete();
                }
            }
            lockedView.setVisibility(INVISIBLE);
            backgroundImage.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(GONE);
            lockIcon.setVisibility(GONE);
            return;
        }

        // A cached decrypted path is loaded without decrypting again.
        if (!TextUtils.isEmpty(showUrl)) {
            ImageLoader.getInstance().loadImage(getContext(), backgroundImage, showUrl);
            lockedView.setVisibility(INVISIBLE);
            backgroundImage.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(GONE);
            lockIcon.setVisibility(GONE);
        } else {
            // refreshView first shows whatever state is already cached, such as a lock from an
            // earlier attempt. The download then starts, and its result comes back through
            // onDecrypted or onDecryptedUi.
            needsRefresh = true;
            refreshView();
            downloadAndDecrypt(deviceSn, defaultUrl, encryptedId);
        }
    }

    /**
     * Registers only while attached, so detached views receive no cache notifications.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EncryptedPicCache.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EncryptedPicCache.getInstance().removeListener(this);
    }

    @Override
    public void onEncryptedDataNotify(String encryptedId, String encryptFile, int errorCode) {
        // Only notifications for this view's own id count. After setImageResource clears the id,
        // no notification matches.
        if (encryptedId != null && encryptedId.equals(this.encryptedId)) {
            needsRefresh = true;
            Logger.info(tag, "===================================  onEncryptedDataNotify()  ===================================");
            refreshView();
        }
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    /**
     * Loads a plain image. Clearing encryptedId keeps later cache notifications from replacing it.
     */
    public void setImageResource(String imageUrl) {
        Logger.info(tag,"setImageResource : " + imageUrl);
        encryptedId = null;
        lockedView.setVisibility(INVISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);
        lockIcon.setVisibility(GONE);
        centerLayout.setVisibility(GONE);

        if (getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).isDestroyed()) {
            return;
        }
        ImageLoader.getInstance().loadImage(getContext(), backgroundImage, imageUrl);
    }

    public void setTipText(String tip) {
        tipText.setText(tip);
    }

    /**
     * Same as the URL overload, but loads a resource id.
     */
    public void setImageResource(int imageRes) {
        Logger.info(tag,"setImageResource  : " + imageRes);
        encryptedId = null;
        lockedView.setVisibility(INVISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);
        centerLayout.setVisibility(GONE);
        lockIcon.setVisibility(GONE);

        if (getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).isDestroyed()) {
            return;
        }
        ImageLoader.getInstance().loadImage(getContext(), backgroundImage, imageRes);
    }
}
