/*
 * Renders an external OES texture through one linked shader program, as a flat quad, as a
 * spherical cap of small quads, or as a ring mesh that buildGrid precomputes. The constructor
 * builds the quad's direct buffers and links the program, so it and every draw call need a current
 * GL context on the calling thread. buildGrid fills vertexGrid and uvGrid from the screen and lens
 * fields and must run before drawGrid, which reads those arrays. No draw method uploads
 * uProjectMatrix; the public mvpMatrixHandle and getMvpMatrix let other code supply it.
 */
package app.media2;

import android.annotation.TargetApi;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class TexturedSphereRenderer{

    /**
     * Multiplies each position by uProjectMatrix and hands the texture coordinate unchanged to the
     * fragment stage.
     */
    private final String vertexShaderCode = "" +
    "attribute vec4 vPosition;" +
    "attribute vec2 inputTextureCoordinate;" +
    "uniform mat4 uProjectMatrix;\n" +
    "varying vec2 textureCoordinate;" +
    "void main()" +
    "{"+
        "gl_Position = uProjectMatrix *vPosition;"+
        "textureCoordinate = inputTextureCoordinate;" +
    "}";


    /**
     * The newline after the extension directive is required, because a GLSL preprocessor line ends
     * only at a newline; without it the rest of the shader would be swallowed into the directive.
     */
    private final String fragmentShaderCode =
        "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
        "}";

    /**
     * The quad buffers are filled once in the constructor and are read only by draw and the final
     * indexed draws.
     */
    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;
    private FloatBuffer texBuffer;
    private int textureId;
    private int positionHandle;
    private int texCoordHandle;
    /**
     * Location of uProjectMatrix, set after linking; the methods here never upload a matrix to it.
     */
    public int mvpMatrixHandle;

    private final int program;

    /**
     * Four clip-space corners in the order bottom-left, bottom-right, top-left, top-right, so the
     * quad covers the whole viewport.
     */
    public static float VERTEX_COORDS[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * The v coordinate is flipped against the vertex y: the bottom-left vertex samples (0,1), so
     * the image's top row lands at the top of the screen.
     */
    public static float TEXTURE_COORDS[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,

            1.0f, 0.0f,
    };
    /**
     * Two triangles (0,2,1) and (1,2,3) that share the 1–2 diagonal and together fill the quad.
     */
    private short drawOrder[] = { 0, 2, 1, 1, 2, 3 }; // order to draw vertices


    /**
     * Eight bytes, two floats, is correct for both the position and texture arrays because both
     * have two components per vertex.
     */
    private final int vertexStride = 2 * 4; // 4 bytes per float
    private static final int COORDS_PER_VERTEX = 2;

    /**
     * getMvpMatrix resets this matrix to identity after every use, so changes to it last for one
     * call.
     */
    public final float[] modelMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];

    //for spherical vertex calculation
    public int curCol = 0;
    public int curRow = 0;
    /**
     * Thirty-six rings of thirty-six slots each, holding a unit-length xyz point that buildGrid
     * computes.
     */
    public float[][][] vertexGrid = new float[36][36][3];
    /**
     * Texture coordinates for the same ring and slot as vertexGrid.
     */
    public float[][][] uvGrid = new float[36][36][2];
    /**
     * Used in drawSphere to turn degrees into radians as degrees / 180 × piValue.
     */
    public float piValue = 3.14f;
    public float screenWidth = 1920;
    public float screenHeight = 1080;
    public float originX = 946;
    public float originY = 680.64f;
    public double lensCoeff0 = 567.4796752929688;
    public double lensCoeff1 = -0.000710350000;
    public double lensCoeff2 = 0.00000034579;
    public double lensCoeff3 = -0.00000000051822;
    /**
     * Computed once when the object is built: 1920 / 72 gives about 26.67. Changing screenWidth
     * later does not update it.
     */
    public double widthInches = screenWidth/72.0f;
    public double heightInches = screenHeight/72.0f;

    /**
     * Needs a current GL context, since it compiles shaders and links the program.
     */
    public TexturedSphereRenderer(int texId){

        textureId = texId;
        ByteBuffer bb;
        // A direct buffer in native byte order is what the Android GL bindings read vertex data
        // from; four bytes per float.
        bb = ByteBuffer.allocateDirect(VERTEX_COORDS.length*4);
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(VERTEX_COORDS);
        // Rewinds after put, so GL reads from the first element and not from the end.
        vertexBuffer.position(0);


        // Two bytes per short index.
        bb = ByteBuffer.allocateDirect(drawOrder.length * 2);
        bb.order(ByteOrder.nativeOrder());
        indexBuffer = bb.asShortBuffer();
        indexBuffer.put(drawOrder);
        indexBuffer.position(0);


        bb = ByteBuffer.allocateDirect(TEXTURE_COORDS.length*4);
        bb.order(ByteOrder.nativeOrder());
        texBuffer = bb.asFloatBuffer();
        texBuffer.put(TEXTURE_COORDS);
        texBuffer.position(0);


        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        // The program is linked once; attribute locations are looked up again in each draw method.
        GLES20.glLinkProgram(program);

        // Uniform locations exist only after linking, so this lookup must follow glLinkProgram.
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uProjectMatrix");
        // With an identity projection, getMvpMatrix returns a copy of modelMatrix's values in
        // mvpMatrix.
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    /**
     * Returns the shader handle for attaching; the source string must be set before compiling.
     */
    private int compileShader(int type, String code) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        return shader;
    }  //调用glCompileShader编译该shader

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public void draw(float[] eyeProjection){

        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES , textureId );

        // Stored in a field that drawSphere and drawGrid also overwrite.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);

        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);

        texCoordHandle = GLES20.glGetAttribLocation(program,
                "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, texBuffer);

        // Six indices from drawOrder give the two triangles of the quad.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length,
                GLES20.GL_UNSIGNED_SHORT, indexBuffer);


        // Leaves both attribute arrays disabled after each draw.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);

    }

    /**
     * Draws a spherical cap as 60 × 10 = 600 quads. Each quad gets freshly allocated direct
     * buffers, then the final indexed draw runs with the texture bound, and glFinish waits for
     * completion.
     */
    public void drawSphere() {

        GLES20.glUseProgram(program);

        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);

        texCoordHandle = GLES20.glGetAttribLocation(program,
                "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(texCoordHandle);





        // i is the azimuth in degrees, from 0 to 354 in steps of 6, for 60 columns.
        for(int i=0; i<360; i+=6) {


            // j is the polar angle from the +z axis, from 0 to 54; with the j+6 edge the cap
            // reaches 60 degrees. At j = 0, sin is 0, so corners 0 and 1 both sit at the pole
            // (0,0,1) and that quad collapses to a triangle.
            for(int j = 0;j<60;j+=6) {
//j,i
                float x0 = (float)Math.sin(j/180.0*piValue)*(float)Math.cos(i/180.0*piValue);
                float y0 = (float)Math.sin(j/180.0*piValue)*(float)Math.sin(i/180.0*piValue);
                float z0 = (float)Math.cos(j/180.0*piValue);
//j,i+6
                float x1 = (float)Math.sin(j/180.0*piValue)*(float)Math.cos((i+6)/180.0*piValue);
                float y1 = (float)Math.sin(j/180.0*piValue)*(float)Math.sin((i+6)/180.0*piValue);
                float z1 = (float)Math.cos(j/180.0*piValue);
//j+6,i+6
                float x2 = (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.cos((i+6)/180.0*piValue);
                float y2 = (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.sin((i+6)/180.0*piValue);
                float z2 = (float)Math.cos(((j+6)%360)/180.0*piValue);


//j+6,i
                float x3 = (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.cos(i/180.0*piValue);
                float y3 = (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.sin(i/180.0*piValue);
                float z3 = (float)Math.cos(((j+6)%360)/180.0*piValue);



                // Corners run (j,i), (j,i+6), (j+6,i+6), (j+6,i), so a fan from corner 0 splits
                // the cell along one diagonal.
                float trianglesCoords[] = {   // in counterclockwise order:
                        // front
                        x0,
                        y0,
                        z0,
                        x1,
                        y1,
                        z1,
                        x2,
                        y2,
                        z2,

                        x3,
                        y3,
                        z3
                };


                // Each texture coordinate projects the sphere point straight onto xy and maps
                // [-1,1] to [0,1], flipping v. At j = 0 this gives the centre (0.5,0.5); at j =
                // 54, i = 0, sin is about 0.808, so u is about 0.904 and v is 0.5.
                float textureCoords[] = new float[8];
                textureCoords[0] = 0.5f+(float)Math.sin(j/180.0*piValue)*(float)Math.cos(i/180.0*piValue)*0.5f;
                textureCoords[1] = 1.0f-(0.5f + (float)Math.sin(j/180.0*piValue)*(float)Math.sin(i/180.0*piValue)*0.5f);

                textureCoords[2] = 0.5f+(float)Math.sin(j/180.0*piValue)*(float)Math.cos((i+6)/180.0*piValue)*0.5f;
                textureCoords[3] = 1.0f-(0.5f + (float)Math.sin(j/180.0*piValue)*(float)Math.sin((i+6)/180.0*piValue)*0.5f);

                textureCoords[4] = 0.5f+(float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.cos((i+6)/180.0*piValue)*0.5f;
                textureCoords[5] = 1.0f-(0.5f + (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.sin((i+6)/180.0*piValue)*0.5f);

                textureCoords[6] = 0.5f+(float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.cos(i/180.0*piValue)*0.5f;
                textureCoords[7] = 1.0f-(0.5f + (float)Math.sin(((j+6)%360)/180.0*piValue)*(float)Math.sin(i/180.0*piValue)*0.5f);


                // This local buffer shadows the quad field of the same name, so the fields stay
                // untouched; a new direct buffer is allocated for every quad.
                FloatBuffer vertexBuffer =
                        ByteBuffer.allocateDirect(trianglesCoords.length*4).
                                order(ByteOrder.nativeOrder()).
                                asFloatBuffer();
                vertexBuffer.put(trianglesCoords).position(0);

                FloatBuffer texBuffer =
                        ByteBuffer.allocateDirect(textureCoords.length*4).
                                order(ByteOrder.nativeOrder()).
                                asFloatBuffer();
                texBuffer.put(textureCoords).position(0);



                // A stride of 0 means tightly packed: three floats per position here, against two
                // in the quad buffers.
                GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

                GLES20.glEnableVertexAttribArray(positionHandle);

                GLES20.glVertexAttribPointer(texCoordHandle, 2,GLES20.GL_FLOAT,false, 0, texBuffer);

                GLES20.glEnableVertexAttribArray(texCoordHandle);


                // A fan of four vertices draws triangles (0,1,2) and (0,2,3).
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);



            }

        }

        // The indexed draw after the loop uses the attribute pointers left by the last quad; index
        // values 0 to 3 stay within its four vertices.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES , textureId );
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length,
                GLES20.GL_UNSIGNED_SHORT, indexBuffer);

        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);




        // Blocks until every GL command issued so far has completed.
        GLES20.glFinish();



    }

    /**
     * Computes mvp = projection × model into the shared mvpMatrix, which the next call overwrites,
     * then resets modelMatrix to identity.
     */
    public  float[] getMvpMatrix() {

        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix , 0, modelMatrix, 0);


        Matrix.setIdentityM(modelMatrix, 0);

        return mvpMatrix;
    }



    /**
     * Ring radius r in pixels is (ring+1) × 0.97 × screenWidth / 72. Each slot is a 10-degree
     * step. Height pz is a polynomial in r; the point (px, py, pz) is scaled to unit length with z
     * negated, and its texture coordinate is the pixel position around the origin divided by the
     * screen size. Until this runs, both grids are all zeros.
     */
    public void buildGrid() {

        //init vertex and uv coordinate
        for (int  currentIndex = 0; currentIndex < 36; currentIndex++) {
            for (int vertexSlot = 0; vertexSlot < 36; vertexSlot++) {


                // With the default width of 1920, ring 0 gives 0.97 × 1920 / 72 ≈ 25.87 and ring
                // 35 gives 36 times that, ≈ 931.2.
                float r = (float)((currentIndex + 1) * 0.97 * screenWidth / 72.0);

                // Holds radians despite its name: slot × 10 × 2π / 360, so slot 9 gives about
                // 1.5708, which is 90 degrees.
                double thetaInDegrees = vertexSlot * 10.0f * 3.1415927f * 2.0f / 360.0f;

                // Slot 0 points along +y, because x uses sin and y uses cos.
                float px = (float)Math.sin(thetaInDegrees) * r;
                float py = (float)Math.cos(thetaInDegrees) * r;

                double rt = r;


                // The polynomial has no linear term. For ring 0 (r ≈ 25.87) the terms are about
                // 567.48 − 0.475 + 0.006 − 0.0002, giving pz ≈ 567.01.
                float pz = (float)(this.lensCoeff0 + this.lensCoeff1 * rt * rt +
                        this.lensCoeff2 *rt * rt * rt +
                        this.lensCoeff3 *rt * rt * rt * rt);

                // The length of (px, py, pz); dividing by it below puts each grid point on the
                // unit sphere.
                float f = (float)(Math.sqrt(px * px + py * py + pz*pz));

                float displayU = (originX + px)/screenWidth;

                // py is subtracted because texture v grows downward. Ring 0, slot 0 gives v =
                // (680.64 − 25.87) / 1080 ≈ 0.606, and u = 946 / 1920 ≈ 0.493.
                float displayV = (originY - py)/screenHeight;



                vertexGrid[currentIndex][vertexSlot][0] = px/f;
                vertexGrid[currentIndex][vertexSlot][1] = py/f;
                // The negated z puts the grid on the z < 0 side, where drawGrid also places its
                // apex (0,0,-1).
                vertexGrid[currentIndex][vertexSlot][2] = -pz/f;

                uvGrid[ currentIndex ][ vertexSlot ][ 0 ] = displayU;
                uvGrid[ currentIndex ][ vertexSlot ][ 1 ] =   displayV;

            }
        }




    }


    /**
     * Reads vertexGrid and uvGrid, so buildGrid must run first. Row 0 is a fan of 36 triangles
     * around the apex; each later row draws two triangles per cell between ring row−1 and ring
     * row, giving 36 + 35 × 36 × 2 = 2556 triangles. Each triangle gets its own pair of freshly
     * allocated direct buffers.
     */
    public void drawGrid() {

        GLES20.glUseProgram(program);

        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);

        texCoordHandle = GLES20.glGetAttribLocation(program,
                "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(texCoordHandle);



        // 37 − 1 is 36, the grid size, so col + 1 is indexed only in the branches where col is
        // below 35.
        for(int row =0; row<37-1;row++){
            for(int col=0; col < 37-1; col++) {

//以origin為開始的第一個點，所以只有兩個所以只形成一個三角形
                if (row == 0) {
                    // The last slot joins back to slot 0, which closes the ring.
                    if(col==35) {
                        //斜線右邊與邊邊在一起
                        float[] trianglesCoords = new float[]{
                                0, 0, -1,
                                vertexGrid[row][col][0], vertexGrid[row][col][1], vertexGrid[row][col][2],
                                vertexGrid[row][0][0], vertexGrid[row][0][1], vertexGrid[row][0][2]};

                        // The apex samples the lens origin, which is the texture point a grid
                        // vertex would get with px = py = 0.
                        float textureCoords[] = new float[]{
                                originX / screenWidth, originY / screenHeight,
                                uvGrid[row][col][0], uvGrid[row][col][1],
                                uvGrid[row][0][0], uvGrid[row][0][1]};


                        FloatBuffer vertexBuffer =
                                ByteBuffer.allocateDirect(trianglesCoords.length * 4).
                                        order(ByteOrder.nativeOrder()).
                                        asFloatBuffer();
                        vertexBuffer.put(trianglesCoords).position(0);

                        FloatBuffer texBuffer =
                                ByteBuffer.allocateDirect(textureCoords.length * 4).
                                        order(ByteOrder.nativeOrder()).
                                        asFloatBuffer();
                        texBuffer.put(textureCoords).position(0);

                        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

                        GLES20.glEnableVertexAttribArray(positionHandle);

                        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texBuffer);

                        GLES20.glEnableVertexAttribArray(texCoordHandle);


                        // Three vertices from the three-element arrays just bound make one
                        // triangle.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);

                    }
                    else {
                        //row0
                        float[] trianglesCoords = new float[]{
                                0, 0, -1,
                                vertexGrid[row][col][0], vertexGrid[row][col][1], vertexGrid[row][col][2],
                                vertexGrid[row][col + 1][0], vertexGrid[row][col +1][1], vertexGrid[row][col + 1][2]};

                        float textureCoords[] = new float[]{
                                originX / screenWidth, originY / screenHeight,
                                uvGrid[row][col][0], uvGrid[row][col][1],
                                uvGrid[row][col + 1][0], uvGrid[row][col + 1][1]};


                        FloatBuffer vertexBuffer =
                                ByteBuffer.allocateDirect(trianglesCoords.length * 4).
                                        order(ByteOrder.nativeOrder()).
                                        asFloatBuffer();
                        vertexBuffer.put(trianglesCoords).position(0);

                        FloatBuffer texBuffer =
                                ByteBuffer.allocateDirect(textureCoords.length * 4).
                                        order(ByteOrder.nativeOrder()).
                                        asFloatBuffer();
                        texBuffer.put(textureCoords).position(0);

                        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

                        GLES20.glEnableVertexAttribArray(positionHandle);

                        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texBuffer);

                        GLES20.glEnableVertexAttribArray(texCoordHandle);


                        GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);
                    }

                }
                else if(col == 35) {

                    //左邊第一個三角形
                    float trianglesCoords[] = {
                            vertexGrid[row-1][col][0], vertexGrid[row-1][col][1] ,vertexGrid[row-1][col][2],
                            vertexGrid[row][col][0], vertexGrid[row][col][1] ,vertexGrid[row][col][2],
                            vertexGrid[row][0][0], vertexGrid[row][0][1] ,vertexGrid[row][0][2]};

                    float textureCoords[] = new float[] {
                            uvGrid[row-1][col][0],uvGrid[row-1][col][1],
                            uvGrid[row][col][0],uvGrid[row][col][1],

                            uvGrid[row][0][0],uvGrid[row][0][1],
                    };




                    FloatBuffer vertexBuffer =
                            ByteBuffer.allocateDirect(trianglesCoords.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    vertexBuffer.put(trianglesCoords).position(0);

                    FloatBuffer texBuffer =
                            ByteBuffer.allocateDirect(textureCoords.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    texBuffer.put(textureCoords).position(0);

                    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

                    GLES20.glEnableVertexAttribArray(positionHandle);

                    GLES20.glVertexAttribPointer(texCoordHandle , 2,GLES20.GL_FLOAT,false,0,texBuffer);

                    GLES20.glEnableVertexAttribArray(texCoordHandle);


                    // First wrap triangle: (row−1,35), (row,35), (row,0).
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);

                    //左邊第二個三角形
                    float trianglesCoords1[] = {
                            vertexGrid[row-1][col][0], vertexGrid[row-1][col][1] , vertexGrid[row-1][col][2],
                            vertexGrid[row][0][0], vertexGrid[row][0][1]  ,vertexGrid[row][0][2],
                            vertexGrid[row-1][0][0], vertexGrid[row-1][0][1], vertexGrid[row-1][0][2] };

                    // Second wrap triangle: (row−1,35), (row,0), (row−1,0). Its texture
                    // coordinates follow the same vertex order.
                    float textureCoords1[] = new float[] {
                            uvGrid[row-1][col][0],uvGrid[row-1][col][1],
                            uvGrid[row][0][0],uvGrid[row][0][1],
                            uvGrid[row-1][0][0],uvGrid[row-1][0][1]};


                    FloatBuffer vertexBuffer1 =
                            ByteBuffer.allocateDirect(trianglesCoords1.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    vertexBuffer1.put(trianglesCoords1).position(0);

                    FloatBuffer texBuffer1 =
                            ByteBuffer.allocateDirect(textureCoords1.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    texBuffer1.put(textureCoords1).position(0);

                    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer1);

                    GLES20.glEnableVertexAttribArray(positionHandle);

                    GLES20.glVertexAttribPointer(texCoordHandle , 2,GLES20.GL_FLOAT,false, 0, texBuffer1);

                    GLES20.glEnableVertexAttribArray(texCoordHandle);


                    GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);

                }

                else { //existent col and row

                    //左邊第一個三角形
                    float trianglesCoords[] = {vertexGrid[row-1][col][0], vertexGrid[row-1][col][1] ,vertexGrid[row-1][col][2],
                            vertexGrid[row][col][0], vertexGrid[row][col][1] ,vertexGrid[row][col][2],
                            vertexGrid[row][col+1][0], vertexGrid[row][col+1][1] ,vertexGrid[row][col+1][2]};

                    // First triangle of a cell: (row−1,col), (row,col), (row,col+1). Its uv
                    // entries match those vertices one for one.
                    float textureCoords[] = new float[] {uvGrid[row-1][col][0],uvGrid[row-1][col][1],
                            uvGrid[row][col][0],uvGrid[row][col][1],
                            uvGrid[row][col+1][0],uvGrid[row][col+1][1],
                    };




                    // Fresh direct buffers are allocated for each triangle; none is reused across
                    // iterations.
                    FloatBuffer vertexBuffer =
                            ByteBuffer.allocateDirect(trianglesCoords.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    vertexBuffer.put(trianglesCoords).position(0);

                    FloatBuffer texBuffer =
                            ByteBuffer.allocateDirect(textureCoords.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    texBuffer.put(textureCoords).position(0);

                    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

                    GLES20.glEnableVertexAttribArray(positionHandle);

                    GLES20.glVertexAttribPointer(texCoordHandle , 2,GLES20.GL_FLOAT,false,0,texBuffer);

                    GLES20.glEnableVertexAttribArray(texCoordHandle);


                    GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);

                    //左邊第二個三角形
                    float trianglesCoords1[] = {vertexGrid[row-1][col][0], vertexGrid[row-1][col][1] , vertexGrid[row-1][col][2],
                            vertexGrid[row][col+1][0], vertexGrid[row][col+1][1]  ,vertexGrid[row][col+1][2],
                            vertexGrid[row-1][col+1][0], vertexGrid[row-1][col+1][1], vertexGrid[row-1][col+1][2] };

                    // Second triangle: (row−1,col), (row,col+1), (row−1,col+1). With the first, it
                    // splits the cell along its diagonal.
                    float textureCoords1[] = new float[] {   uvGrid[row-1][col][0],uvGrid[row-1][col][1],
                            uvGrid[row][col+1][0],uvGrid[row][col+1][1],
                            uvGrid[row-1][col+1][0],uvGrid[row-1][col+1][1]};


                    FloatBuffer vertexBuffer1 =
                            ByteBuffer.allocateDirect(trianglesCoords1.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    vertexBuffer1.put(trianglesCoords1).position(0);

                    FloatBuffer texBuffer1 =
                            ByteBuffer.allocateDirect(textureCoords1.length*4).
                                    order(ByteOrder.nativeOrder()).
                                    asFloatBuffer();
                    texBuffer1.put(textureCoords1).position(0);

                    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer1);

                    GLES20.glEnableVertexAttribArray(positionHandle);

                    GLES20.glVertexAttribPointer(texCoordHandle , 2,GLES20.GL_FLOAT,false,0,texBuffer1);

                    GLES20.glEnableVertexAttribArray(texCoordHandle);


                    GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,3);

                }
            }
        }

        // The external texture is bound to unit 0 here, after the loop, just before the indexed
        // draw.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES , textureId );
        // Only the first triangle (0,2,1) of the index list fits the last three-vertex arrays.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 3,
                GLES20.GL_UNSIGNED_SHORT, indexBuffer);

        // Both attribute arrays are left disabled on return, as in the other draw methods.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);


        // Waits until every queued GL command, including all grid triangles, has completed.
        GLES20.glFinish();



    }

}
