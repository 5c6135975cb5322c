/*
 * Holds one GL program, three plane textures and the latest frame buffers. buildProgram must run
 * first, on the thread that owns the GL context. setFrameData then stores the planes, and each
 * draw uploads all three again, into the units starting at textureBase × 3, before drawing the
 * quad. Until both have happened, draw returns without touching GL. drawRotated goes through the
 * same path.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a YUV420 frame as a textured quad with OpenGL ES 2: the three planes go into luminance
 * textures and the fragment shader turns them into RGB (BT.601). The vertex shader applies the
 * matrix at mvpMatrixHandle, so moves, zoom and rotation come from the renderer.
 */
public class YuvDrawer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 vPosition;\n"
                    + "attribute vec2 a_texCoord;\n"
                    + "varying vec2 tc;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * vPosition;\n"
                    + "  tc = a_texCoord;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D tex_y;\n"
                    + "uniform sampler2D tex_u;\n"
                    + "uniform sampler2D tex_v;\n"
                    + "varying vec2 tc;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(tex_y, tc).r;\n"
                    + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
                    + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                    + "}\n";
    /**
     * Clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right,
     * with two floats each.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Paired with VERTICES by index. The bottom-left corner takes t = 1, so the first row of each
     * uploaded plane lands at the top of the screen.
     */
    private static final float[] TEXTURE = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /** The first texture unit this drawer uses is textureBase × 3. */
    private final int textureBase;
    private int program;
    private int positionHandle;
    private int coordHandle;
    /**
     * Location of uMVPMatrix, known only after buildProgram; the renderer writes the matrix
     * through it.
     */
    public int mvpMatrixHandle;
    private final int[] textures = new int[3];
    private final int[] samplers = new int[3];
    /**
     * Direct buffers in native byte order, because GL reads vertex data from outside the Java
     * heap.
     */
    private final FloatBuffer vertices = floats(VERTICES);
    private final FloatBuffer coords = floats(TEXTURE);
    private ByteBuffer y;
    private ByteBuffer u;
    private ByteBuffer v;
    private int width;
    private int height;

    public YuvDrawer(int textureBase) {
        this.textureBase = textureBase;
    }

    /**
     * program stays 0 before buildProgram, and also when glCreateProgram returns 0.
     */
    public boolean isProgramBuilt() {
        return program != 0;
    }

    public void buildProgram() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        coordHandle = GLES20.glGetAttribLocation(program, "a_texCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        samplers[0] = GLES20.glGetUniformLocation(program, "tex_y");
        samplers[1] = GLES20.glGetUniformLocation(program, "tex_u");
        samplers[2] = GLES20.glGetUniformLocation(program, "tex_v");
        GLES20.glGenTextures(3, textures, 0);
        GLES20.glUseProgram(program);
    }

    /**
     * Keeps the buffer references as given. Y holds width × height bytes and U and V a quarter of
     * that each; for example, 640 × 480 gives 307200 and 76800 bytes.
     */
    public void setFrameData(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        this.y = y;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    public void draw() {
        if (program == 0 || y == null) {
            return;
        }
        GLES20.glUseProgram(program);
        upload(0, y, width, height);
        // Chroma planes are half size in each direction. The halving is integer division, so a
        // width of 641 uploads 320 columns.
        upload(1, u, width / 2, height / 2);
        upload(2, v, width / 2, height / 2);
        // A stride of 8 bytes is two floats of four bytes: one x,y or s,t pair per vertex.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 8, coords);
        GLES20.glEnableVertexAttribArray(coordHandle);
        // Four strip vertices give two triangles that cover the whole quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(coordHandle);
    }

    /** The rotated (panoramic) view draws the same quad; its rotation is in the matrix. */
    public void drawRotated() {
        draw();
    }

    private void upload(int plane, ByteBuffer data, int w, int h) {
        // Each plane gets its own unit; for example, textureBase 2 with plane 1 uses GL_TEXTURE7,
        // so drawers with different bases keep separate bindings.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureBase * 3 + plane);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[plane]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // GL_LUMINANCE copies each byte into r, g and b, which is why the shader samples .r. The
        // texture is allocated and filled again on every draw.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0, GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE, data);
        // The sampler takes the unit's index, not the GL_TEXTUREn constant used in
        // glActiveTexture.
        GLES20.glUniform1i(samplers[plane], textureBase * 3 + plane);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
