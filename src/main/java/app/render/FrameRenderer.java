/*
 * Renders a video frame from separate Y, U and V planes (a full-size luma plane plus two
 * quarter-size chroma planes) with OpenGL ES 2.0, and lets the user pan and zoom it. A producer
 * calls updateFrame, which sizes the buffers through allocateBuffers and fills both the draw
 * buffers and a second set of copies. GLSurfaceView calls onSurfaceChanged and onDrawFrame on its
 * render thread: the first sets the projection and base scales, and the second hands the draw
 * buffers to yuvDrawer and draws through computeMvpMatrix. All of these share the plane buffers
 * and the frame size under bufferLock; onDrag and zoom change the pan offsets and scales that
 * onDrawFrame reads.
 */
package app.render;

import android.annotation.SuppressLint;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.util.AppConfig;
import app.util.Logger;
import app.util.StackTraces;

public class FrameRenderer implements GLSurfaceView.Renderer {
    private final String tag = "GLFrameRenderer";

    /** Width and height of the frame */
    public int w = 0, h = 0;
    public int reserved = 0;

    /**
     * The yBuffer, uBuffer and vBuffer set feeds the drawer; the yCopy, uCopy and vCopy set holds
     * the same bytes for readFrame, so reading never moves the positions of the draw buffers.
     */
    public ByteBuffer yBuffer = null, uBuffer = null, vBuffer = null, yCopy = null, uCopy = null, vCopy = null;
    private byte[] yData, uData, vData;
    /**
     * Guards the buffers and w/h between the producer and the GL render thread. It is reentrant,
     * so allocateBuffers can lock again while updateFrame already holds it.
     */
    private Lock bufferLock = new ReentrantLock();

    public YuvDrawer yuvDrawer = new YuvDrawer(0);
    /**
     * mX and mY are pan offsets applied as a translation in the non-0xffffffff render mode; onDrag
     * and zoom keep them clamped.
     */
    public float mX = 0, mY = 0, mZ = 0;
    public float rotationY = 0, rotationX = 0, offset = 0;
    public float scaleX = 0.6f, scaleY = 0.6f, scaleZ = 0.6f;
    public float scale = 0.1f;

    public float aspect; // width / height ratio
    public float depth = 0;


    public float scaleInitX = 0.6f, scaleInitY = 1;
    public int flag_drag = 1;

    public 	 final float[] modelMatrix=new float[16];
    private final float[] projectionMatrix = new float[16];
    public 	 final float[] mvpMatrix = new float[16];
    /**
     * Returns projection × model in the shared mvpMatrix array, which the next call overwrites, so
     * model transforms must be applied before calling.
     */
    public float[] computeMvpMatrix(){
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0);
        // Reset the model matrix so the next frame starts from identity
        Matrix.setIdentityM(modelMatrix, 0);
        return mvpMatrix;
    }

    /** Default data width and height */
    public int defDataWidth = 352, defDataHeight = 288;

    public FrameRenderer(){
        super();
    }

    @SuppressLint("InlinedApi")
    private int genTextures() {
        // Creates one texture for the external-OES target with linear filtering and edge clamping,
        // and returns its id. It needs a current GL context.
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return texture[0];
    }

    /**
     * Drops the plane buffers and staging arrays but leaves the copies and w/h as they are.
     */
    public void releaseBuffers() {
        this.yBuffer = null;
        this.uBuffer = null;
        this.vBuffer = null;
        this.yData = null;
        this.uData = null;
        this.vData = null;
    }

    public void release() {

        // clearBuffers zeroes w/h, so readFrame then returns null and onDrawFrame skips drawing,
        // because the plane buffers are null.
        this.clearBuffers();
        yuvDrawer = null;

        Logger.debug(tag, "\u6e05\u7a7arender");
    }

    public void onDrag(float x,float y) {
        // The raw drag delta is scaled by 0.002, so a 50-pixel move shifts by 0.1. The result is
        // also stored in the public rightShift.
        rightShift = Math.abs(mX + x * 0.002f);
        Logger.debug(tag, "drag  scaleX==>" + scaleX);
        Logger.debug(tag, "drag  scaleInitY==>" + scaleInitX);
        Logger.debug(tag, "drag  dx==>" + x);
        Logger.debug(tag, "drag  mX==>" + mX);
        Logger.debug(tag, "drag  rightShift==>" + rightShift);

        // dx > 0: finger moves to the right
        if (x > 0) {
            // The horizontal limit is scaleX - scaleInitX. For example, with scaleX 0.5 and
            // scaleInitX 0.28125, mX is pinned at ±0.21875 once the shift would pass that.
            if (rightShift > (scaleX - scaleInitX)) {
                mX = scaleX - scaleInitX;
                Logger.debug(tag, "drag  dx > 0 \u8fb9\u754c==>"  + mX);
            } else {
                mX = mX + x * 0.002f;
                Logger.debug(tag, "drag  dx > 0   mX==>" + mX);
            }
        }

        // dx < 0: finger moves to the left
        else if (x < 0) {
            if (rightShift > (scaleX - scaleInitX)) {
                mX = -(scaleX - scaleInitX);
                Logger.debug(tag, "drag dx < 0 \u8fb9\u754c==>"  + mX);
            } else {
                mX = mX + x * 0.002f;
            }
        }

        float upShift = Math.abs(mY - y * 0.002f);
        Logger.debug(tag, "drag  upShift==>" + upShift);
        // The vertical limit is relative: with scaleY 1.0 and scaleInitY 0.5, upDistance is 1.0,
        // so mY stays within ±0.5. The y delta is subtracted because screen y grows downward.
        float upDistance = (scaleY - scaleInitY) / scaleInitY;
        // dy > 0: the image is shifted the opposite way
        if (y > 0) {
            if (upShift > (upDistance / 2)) {
                mY = -upDistance / 2;
            } else {
                mY = mY - y * 0.002f;
            }
        }
        // dy < 0
        if (y < 0) {
            if (upShift > (upDistance / 2)) {
                mY = (upDistance) / 2;
            } else {
                mY = mY - y * 0.002f;
            }
        }
    }

    public float rightShift;

    /** Captures the current frame as a Y, U, V byte buffer */
    public ByteBuffer readFrame(int[] i, int[] j) {
        ByteBuffer dataBuffer = null;
        if (this.w != 0 && this.h != 0) {
            try {
                this.bufferLock.lock();
                // A 352×288 frame gives 101376 luma bytes plus two 25344-byte chroma planes,
                // 152064 in total. The result's position ends at the last byte, so callers must
                // flip or rewind it before reading.
                int len = this.w * this.h;
                dataBuffer = ByteBuffer.allocate(len * 3 / 2);
                Logger.info(this.tag, ", py : " + this.yCopy.position() + " , pu : " + this.uCopy.position() + " , pv : " + this.vCopy.position());
                i[0] = this.w;
                j[0] = this.h;
                // Each copy is rewound because updateFrame's put left its position at the end, and
                // put(ByteBuffer) only moves the remaining bytes.
                this.yCopy.position(0);
                dataBuffer.put(this.yCopy);
                this.uCopy.position(0);
                dataBuffer.put(this.uCopy);
                this.vCopy.position(0);
                dataBuffer.put(this.vCopy);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                this.bufferLock.unlock();
            }
        }
        return dataBuffer;
    }

    public void zoom(float d) {
        // Zooming out stops at a scaleY of 0.5, the value onSurfaceChanged sets.
        if (scaleY - d < 0.5f) d = scaleY - 0.5f;
        // zoomRatios is how far the zoom enlarges the frame over its initial size. For example,
        // with scaleY 1.0, d 0.25 and scaleInitY 0.5 it is (0.75 - 0.5) / 0.5 = 0.5, so mY is then
        // held within ±0.25. A positive d shrinks the image.
        float zoomRatios = (scaleY - d - scaleInitY) / scaleInitY; // zoom ratio
        float zoomRatiosX = (scaleX - d - scaleInitX) / scaleInitX; // zoom ratio
        Logger.debug(tag, "narrow  zoomRatiosX==>" + zoomRatiosX);
        Logger.debug(tag, "narrow  zoomRatiosY==>" + zoomRatios);
        if(mX > 0) {
            if(mX > (zoomRatiosX / 2)) {
                mX = zoomRatiosX / 2;
                Logger.debug(tag, "narrow mX > zoomRatiosX / 2==>" + mX);
            }
        }else if(mX < 0) {
            if (mX < (-zoomRatiosX / 2)) {
                mX = -zoomRatiosX / 2;
                Logger.debug(tag, "narrow mX < -zoomRatiosX / 2=>" + mX);
            }
        }
        if(mY > 0) {
            if (mY > zoomRatios / 2) {
                mY = zoomRatios / 2;
                Logger.debug(tag, "narrow  mY > zoomRatios / 2=>" + mY);
            }
        } else if(mY < 0){
            if (mY < - zoomRatios / 2) {
                mY = -zoomRatios / 2;
                Logger.debug(tag, "narrow  mY < -zoomRatios / 2=>" + mY);
            }
        }

        // scaleX shrinks by aspect × d, so if scaleX / scaleY equaled aspect before, it still
        // does.
        scaleX = scaleX - aspect * d ;
        scaleY = scaleY - d ;
    }

    /** Clears the plane buffers, drops them and resets the frame size */
    public void clearBuffers() {
        // Takes no lock. The glClearColor call needs a current GL context; any exception is only
        // logged.
        try {
            if (this.yBuffer != null) {
                this.yBuffer.clear();
            }
            if (this.uBuffer != null) {
                this.uBuffer.clear();
            }
            if (this.vBuffer != null) {
                this.vBuffer.clear();
            }
            this.yBuffer = null;
            this.uBuffer = null;
            this.vBuffer = null;
            this.w = 0;
            this.h = 0;
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        } catch (Exception e) {
            Logger.info(this.tag, StackTraces.formatException(e));
        }
    }

    /** Reallocates the buffers for a new frame size */
    public void allocateBuffers(int width, int height) {
        try {
            if (width > 0 && height > 0) {
                // It does nothing for a non-positive size or for an unchanged size. The lock is
                // held only while the arrays and buffers are swapped.
                if (width != this.w || height != this.h) {
                    this.bufferLock.lock();
                    this.w = width;
                    this.h = height;
                    int size = width * height;
                    int sizeQuat = size / 4;
                    this.yData = new byte[size];
                    this.uData = new byte[sizeQuat];
                    this.vData = new byte[sizeQuat];

                    this.yBuffer = ByteBuffer.allocate(size);
                    this.uBuffer = ByteBuffer.allocate(sizeQuat);
                    this.vBuffer = ByteBuffer.allocate(sizeQuat);

                    this.yCopy = ByteBuffer.allocate(size);
                    this.uCopy = ByteBuffer.allocate(sizeQuat);
                    this.vCopy = ByteBuffer.allocate(sizeQuat);
                    this.bufferLock.unlock();
                }
            }
        } catch (Exception e) {
            Logger.error(this.tag, StackTraces.formatException(e));
        }
    }

    /** Updates the buffer data from the given Y, U and V planes */
    public void updateFrame(ByteBuffer yPlane, ByteBuffer uPlane, ByteBuffer vPlane) {
        try {
            this.bufferLock.lock();
            // A frame that arrives before any sizing gets the default 352×288 buffers.
            if (this.yBuffer == null || this.uBuffer == null || this.vBuffer == null) {
                this.allocateBuffers(this.defDataWidth, this.defDataHeight);
            }
            this.yBuffer.clear();
            this.uBuffer.clear();
            this.vBuffer.clear();

            // Each incoming plane must have at least the allocated plane length remaining, or get
            // throws. The exception is logged and rethrown after the lock is released.
            yPlane.get(this.yData, 0, this.yData.length);
            uPlane.get(this.uData, 0, this.uData.length);
            vPlane.get(this.vData, 0, this.vData.length);

            if (AppConfig.renderMode == 0xffffffff) {
                // Black out the first and last rows of the frame
                for (int i = 0; i < w; i++) {
                    // With w 352 and h 288, the last luma row starts at 352 × 287 = 101024.
                    this.yData[i] = 0x00;
                    this.yData[(w * (h - 1)) + i] = 0x00;
                }

                // The chroma planes are half width and half height, so their last row starts at
                // 176 × 143 = 25168. Chroma 0x80 paired with luma 0 gives black.
                for (int i = 0; i < w / 2; i++) {
                    this.uData[i] = (byte)0x80;
                    this.uData[(w / 2 * (h / 2 - 1)) + i] = (byte)0x80;
                    this.vData[i] = (byte)0x80;
                    this.vData[(w / 2 * (h / 2 - 1)) + i] = (byte)0x80;
                }

            }

            this.yBuffer.put(this.yData, 0, this.yData.length);
            this.uBuffer.put(this.uData,0,this.uData.length);
            this.vBuffer.put(this.vData, 0 ,this.vData.length);

            // The second copy is filled from the same arrays, so readFrame returns exactly what is
            // drawn, border included.
            this.yCopy.clear();
            this.uCopy.clear();
            this.vCopy.clear();

            this.yCopy.put(this.yData, 0, this.yData.length);
            this.uCopy.put(this.uData, 0, this.uData.length);
            this.vCopy.put(this.vData, 0, this.vData.length);

        } catch (Exception e) {
            Logger.error(this.tag, StackTraces.formatException(e));
            throw e;
        } finally {
            this.bufferLock.unlock();
        }
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        try {
            // The lock is held for the whole draw, so updateFrame cannot replace plane data
            // partway through a frame.
            this.bufferLock.lock();
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            if(this.yBuffer != null && this.uBuffer !=null && this.vBuffer != null){
                // Rewinding matters because updateFrame's put left each draw buffer's position at
                // its end.
                this.yBuffer.position(0);
                this.uBuffer.position(0);
                this.vBuffer.position(0);
                this.yuvDrawer.setFrameData(this.yBuffer, this.uBuffer, this.vBuffer, this.w, this.h);

                // When renderMode is 0xffffffff and flag_drag is 0, the frame is moved to depth
                // and rotated about X and then Y. When renderMode is 0xffffffff and flag_drag is
                // not 0, it is only scaled. In any other mode it is panned and then scaled.
                if (AppConfig.renderMode == 0xffffffff) {
                    if (flag_drag == 0) {
                        Matrix.translateM(modelMatrix, 0, 0, 0, depth);
                        Matrix.rotateM(modelMatrix, 0, -rotationX, 1, 0, 0);
                        Matrix.rotateM(modelMatrix, 0, -rotationY, 0, 1, 0);
                    } else {
                        // A z scale of 0 flattens the quad onto the z=0 plane.
                        Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 0);
                    }
                } else {
                    Matrix.translateM(modelMatrix, 0, mX, mY, mZ);
                    Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 0);
                }
                // Pass the final transform matrix to the shader
                GLES20.glUniformMatrix4fv(this.yuvDrawer.mvpMatrixHandle, 1, false, computeMvpMatrix(), 0);

                // The same condition as the rotation branch picks the rotated draw.
                if (AppConfig.renderMode == 0xffffffff && flag_drag == 0) {
                    yuvDrawer.drawRotated();
                } else {
                    yuvDrawer.draw();
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so a failed frame shows only the cleared
            // background.
            Logger.error(this.tag, StackTraces.formatException(e));
        }finally {
            this.bufferLock.unlock();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // For a 1080×1920 surface, aspect is 0.5625, which makes scaleX and scaleInitX 0.28125 and
        // scaleY and scaleInitY 0.5. zoom and onDrag measure their bounds from these values.
        aspect = (float) width/height;
        scaleY = 0.5f;
        scaleX = aspect * 0.5f;
        scaleInitX = aspect / 2;
        scaleInitY = 0.5f;
        // The near plane at distance 1 spans ±aspect horizontally and ±1 vertically.
        Matrix.frustumM(projectionMatrix, 0, -aspect, aspect, -1, 1, 1, 80);

        Matrix.setIdentityM(modelMatrix, 0);  // set to identity

        Matrix.setIdentityM(mvpMatrix,0);
        // The view is scaled by 4 and then placed at z = -2, where the visible half-height is 2.
        // At the initial scale, a vertex at x = ±1 and y = ±1 lands exactly on the viewport edges
        // (1 × 0.5 × 4 = 2).
        Matrix.translateM(projectionMatrix,0,0.0f,0.0f,-2f); // move the picture back
        Matrix.scaleM(projectionMatrix, 0, 4.0f, 4.0f, 4.0f);
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        // The program is built only once, and not at all after release has nulled yuvDrawer.
        if (this.yuvDrawer != null && !yuvDrawer.isProgramBuilt()) {
            this.yuvDrawer.buildProgram();
        }
        // Set the background frame color
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

        // LEQUAL lets fragments at equal depth pass, so redrawing on the same plane is not
        // rejected.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthFunc(GLES20.GL_LEQUAL);
    }

}
