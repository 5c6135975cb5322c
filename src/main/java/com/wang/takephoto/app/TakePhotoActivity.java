/*
 * Provides an abstract activity that drives photo capture and picture selection, and reports
 * outcomes through three abstract callbacks that subclasses implement. Its lifecycle and result
 * methods forward to a lazily created TakePhoto, which TakePhotoInvocationHandler builds around a
 * TakePhotoImpl that reports to the inner listener. The public takePhoto and selectPhotoFormAlbum
 * entry points fix defaults (an 800 by 800 crop output and the own crop tool). They then delegate
 * to private overloads that build options and a temporary file URI named by the current time.
 * Permission checks go through invoke, which keeps the pending call when the answer is WAIT so
 * that onRequestPermissionsResult can pass it on. onCreate must run before any other call, because
 * it creates the TakePhoto instance and applies the default compression.
 */
package com.wang.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.takephoto.SelectPictureEnum;
import com.wang.takephoto.compress.CompressConfig;
import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.InvokeParam;
import com.wang.takephoto.model.LubanOptions;
import com.wang.takephoto.model.TContextWrap;
import com.wang.takephoto.model.TExceptionType;
import com.wang.takephoto.model.TResult;
import com.wang.takephoto.model.TakePhotoOptions;
import com.wang.takephoto.permission.InvokeListener;
import com.wang.takephoto.permission.PermissionManager;
import com.wang.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public abstract class TakePhotoActivity extends AppCompatActivity implements InvokeListener {

    private static final String TAG = TakePhotoActivity.class.getName();
    private static final int READ_REQUEST_CODE = 1042;
    /**
     * Only getTakePhoto assigns this. The private capture and selection methods and configCompress
     * read it directly, so it stays null until onCreate has run.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call whose permission check answered WAIT, so that the permission result can be
     * handed over with it. It stays null until such a check happens.
     */
    private InvokeParam invokeParam;
    /**
     * Created along with the activity, so it already exists when getTakePhoto hands it to
     * TakePhotoImpl.
     */
    private TakePhotoListener photoListener = new TakePhotoListener();

    public TakePhotoActivity() {
    }

    /**
     * Returns null when no crop is wanted, but every caller passes isNeedCrop as true, so callers
     * always get options. aspectOrOutput decides whether width and height set the crop ratio or
     * the fixed output size. For example, false with 800 and 800 asks for an 800 by 800 result.
     */
    private CropOptions getCropOptions(boolean isNeedCrop, boolean isNeedOwnCrop,boolean aspectOrOutput, int height, int width) {
        if (!isNeedCrop) {
            return null;
        }
        CropOptions.Builder builder = new CropOptions.Builder();
        // 设置是否裁切的aspectX，aspectOutX
        if (aspectOrOutput) {
            builder.setAspectX(width).setAspectY(height);
        } else {
            builder.setOutputX(width).setOutputY(height);
        }
        // 设置是否使用自带的裁切工具
        builder.setWithOwnCrop(isNeedOwnCrop);
        return builder.create();
    }

    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is bound through TakePhotoInvocationHandler for this activity, and
            // the returned object is cast to TakePhoto.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, photoListener));
        }
        return takePhoto;
    }

    /**
     * A positive selectLengMax takes the multi-select branch. Zero or less picks a single image,
     * from the gallery when isNeedGallery is true and otherwise from documents.
     */
    private void selectPhotoFormAlbum(int selectLengMax, boolean isWithOwnGallery, boolean isNeedGallery, boolean isNeedCrop,
                                      boolean isNeedOwnCrop, boolean aspectOrOutput, int height, int width) {

        // A new builder is made on every call, and the own-gallery flag is only ever set to true
        // here, never explicitly to false.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // 设置是否使用自带的相册
        if (isWithOwnGallery) {
            builder.setWithOwnGallery(true);
        }
        takePhoto.setTakePhotoOptions(builder.create());
        if (selectLengMax > 0) {
            if (isNeedCrop) {
                takePhoto.onPickMultipleWithCrop(selectLengMax, getCropOptions(isNeedCrop, isNeedOwnCrop,aspectOrOutput, height, width));
            } else {
                takePhoto.onPickMultiple(selectLengMax);
            }
        } else {
            // 设置图片存储路径
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/temp/" + System.currentTimeMillis() + ".jpg");
            // The file goes in a temp folder under the app's external Pictures directory and is
            // named after the current time in milliseconds with a .jpg suffix. The parent folder
            // is created if it is missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Only the crop variants receive this URI as their output target; the plain gallery
            // and document picks do not take it.
            Uri imageUri = Uri.fromFile(file);
            if (isNeedGallery) {
                if (isNeedCrop) {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions(isNeedCrop, isNeedOwnCrop,aspectOrOutput, height, width));
                } else {
                    takePhoto.onPickFromGallery();
                }
            } else {
                if (isNeedCrop) {
                    takePhoto.onPickFromDocumentsWithCrop(imageUri, getCropOptions(isNeedCrop, isNeedOwnCrop,aspectOrOutput, height, width));
                } else {
                    takePhoto.onPickFromDocuments();
                }
            }
        }
    }

    /**
     * Builds a temp file named by time, as the selection path does, and turns on rotation
     * correction when asked. It then captures either straight to that URI or with cropping.
     */
    private void takePhoto(boolean isNeedCorrectImage, boolean isNeedCrop, boolean isNeedOwnCrop, boolean aspectOrOutput, int height, int width) {
        //设置图片存储路径
        File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // 设置拍照后是否需要纠正旋转角度
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        if (isNeedCorrectImage) {
            builder.setCorrectImage(true);
        }
        takePhoto.setTakePhotoOptions(builder.create());
        if (isNeedCrop) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions(isNeedCrop, isNeedOwnCrop,aspectOrOutput, height, width));
        } else {
            takePhoto.onPickFromCapture(imageUri);
        }
    }

    /**
     * 配置图片压缩
     *
     * @param isCompress            true开启压缩：false，不开启压缩
     * @param compressSize          图片压缩大小
     * @param compressWidth         图片压缩宽度
     * @param compressHeight        图片压缩高度
     * @param isShowCompressDialog  是否显示压缩进度
     * @param isRawFileRetained     是否保留原图片
     * @param isUseOwnCompressTool  是否使用自带压缩工具
     */
    public void configCompress(boolean isCompress,int compressSize,int compressWidth,int compressHeight,boolean isShowCompressDialog,
                               boolean isRawFileRetained, boolean isUseOwnCompressTool) {
        // With compression off, a null config and no dialog are passed to the TakePhoto instance.
        if (!isCompress) {
            takePhoto.onEnableCompress(null, false);
            return;
        }
        CompressConfig config;
        if (isUseOwnCompressTool) {
            // The own tool takes a single pixel limit, the larger of width and height, so 800 by
            // 600 gives 800.
            config = new CompressConfig.Builder().setMaxSize(compressSize).setMaxPixel(compressWidth < compressHeight ? compressHeight : compressWidth).enableReserveRaw(isRawFileRetained).create();
        } else {
            // Luban keeps width and height as separate limits, and raw retention is set on the
            // config after it is built.
            config = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(compressHeight).setMaxWidth(compressWidth).setMaxSize(compressSize).create());
            config.enableReserveRaw(isRawFileRetained);
        }
        takePhoto.onEnableCompress(config, isShowCompressDialog);
    }

    /**
     * 拍照结果回调
     *
     * @param result 拍照结果
     */
    public abstract void takePhotoSuccess(TResult result);

    /**
     * 拍照失败回调
     *
     * @param message 错误
     */
    public abstract void takePhotoFail(String message);

    /**
     * 拍照取消回调
     */
    public abstract void takePhotoCancel();

    /**
     * 调取相册以及相机权限
     *
     * @param invokeParam 调取的权限
     * @return 返回权限状态
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // 权限类型
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT answer stores the call; any other answer leaves the earlier stored value in
        // place.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 传递activityResult状态给拍照类处理
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 传递创建状态给拍照类处理
        getTakePhoto().onCreate(savedInstanceState);
        // getTakePhoto on the line above is where the TakePhoto instance is created, before the
        // superclass onCreate. The default compression below therefore finds it set, with a 102400
        // size limit, 800 by 800, no dialog, the raw file kept and the own tool.
        super.onCreate(savedInstanceState);
        // 默认压缩
        configCompress(true,102400,800,800,false,true,true );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands over the call that invoke stored on its last WAIT answer, together with the
        // listener, so the permission outcome can be acted on.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, photoListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 传递保存状态给拍照类处理
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void takePhoto(boolean isNeedCrop) {
        // Defaults are rotation correction on, the own crop tool, and a fixed 800 by 800 output
        // when cropping.
        takePhoto(true, isNeedCrop, true,false,800,800);
    }

    public void selectPhotoFormAlbum(SelectPictureEnum spe,boolean isNeedCrop) {
        // SELECT_FORM_CUSTOM uses the own gallery, SELECT_FORM_DOCUMENT uses the documents picker,
        // and any other value, album included, uses the default gallery. Each picks one image with
        // the own crop tool at an 800 by 800 output.
        if (spe == SelectPictureEnum.SELECT_FORM_CUSTOM) {
            selectPhotoFormAlbum(0, true, true, isNeedCrop, true,false,800,800);
        } else if (spe == SelectPictureEnum.SELECT_FORM_DOCUMENT) {
            selectPhotoFormAlbum(0, false, false, isNeedCrop, true,false,800,800);
        } else {
            selectPhotoFormAlbum(0, false, true, isNeedCrop, true,false,800,800);
        }

    }

    /**
     * 拍照回调接口类
     */
    public class TakePhotoListener implements TakePhoto.TakeResultListener {

        private TakePhotoListener() {
        }

        @Override
        public void takeSuccess(TResult tResult) {
            // A success that carries neither a single image nor an image list is turned into a
            // failure callback.
            if (tResult == null || (tResult.getImage() == null && tResult.getImages() == null)) {
                takePhotoFail("Picture is not stored correctly");
            } else {
                takePhotoSuccess(tResult);
            }
        }

        @Override
        public void takeFail(TResult tResult, TExceptionType tExceptionType) {
            if (tResult == null || (tResult.getImage() == null && tResult.getImages() == null)) {
                takePhotoFail("Picture is not stored correctly");
            } else {
                takePhotoSuccess(tResult);
            }
        }

        @Override
        public void takeCancel() {
            takePhotoCancel();
        }
    }
}
