/*
 * Decides whether a detected face's yaw, pitch and roll suit a requested pose, returning an
 * AngleResult that says whether the turn is right, too large or too small.
 */
package app.util;

/**
 * <p>
 * Function : 人脸检测接口
 */

public class FaceDetectUtil {
    /**
     * index picks the pose: 0 frontal, 1 or 2 side, 3 head down, 4 head up. All bounds are strict,
     * so a value exactly on a bound fails the OK test.
     */
    public static AngleResult checkFaceAngle(double yaw, double pitch, double roll,int index) {
        Logger.i("FaceDetectUtil","id :"+index+" , yawAngle : "+yaw+" , pitchAngle :"+pitch+" , yawAngle :"+yaw);
        // Roll must lie strictly within (-20, 20) for every pose; otherwise the result is LARGE.
        if (roll > -20  && roll < 20 ) {
            if (index == 0) {//正脸
                if(yaw > -20 && yaw <20 &&pitch > -20 &&pitch < 20){
                    Logger.i("FaceDetectUtil","正脸");
                    return AngleResult.ANGLE_IS_OK;
                }else {
                    return AngleResult.ANGLE_IS_LARGE;
                }
            } else if (index == 1 || index == 2) {
                // Side poses accept a yaw of 5 to 45 degrees to either side, without checking
                // which side matches index 1 or 2.
                if((yaw > -45 &&yaw < -5 || yaw > 5 && yaw < 45) && pitch > -20 && pitch < 20){
                    Logger.i("FaceDetectUtil","侧脸适合");
                    return AngleResult.ANGLE_IS_OK;
                }else if(yaw < -45 ||yaw > 45 ||pitch < -20 || pitch > 20){
                    return AngleResult.ANGLE_IS_LARGE;
                }else if(yaw > -5 && yaw < 5 ){
                    return AngleResult.ANGLE_IS_SMALL;
                }
            } else if(index == 3){
                // Head down needs pitch in (10, 30). Example: yaw 0, pitch 5 gives SMALL, while
                // pitch exactly 30 or 10 falls through to LARGE.
                if(yaw > -20 && yaw < 20 && pitch> 10  && pitch < 30){
                    Logger.i("FaceDetectUtil","低头");
                    return AngleResult.ANGLE_IS_OK;
                }else if(pitch > 30 || yaw < -20 ||yaw > 20){
                    return AngleResult.ANGLE_IS_LARGE;
                }else if(pitch < 10){
                    return AngleResult.ANGLE_IS_SMALL;
                }
            } else if(index == 4){
                // Head up mirrors head down with pitch in (-30, -10); pitch above -10 means the
                // head is not raised enough.
                if(yaw > -20 && yaw < 20 && pitch> -30 && pitch < -10){
                    Logger.i("FaceDetectUtil","抬头");
                    return AngleResult.ANGLE_IS_OK;
                }else if( pitch < -30 || yaw < -20 ||yaw > 20){
                    return AngleResult.ANGLE_IS_LARGE;
                }else if(pitch > -10 ){
                    return AngleResult.ANGLE_IS_SMALL;
                }
            }
            // Reached by boundary values the branches above miss and by any index outside 0..4.
            return AngleResult.ANGLE_IS_LARGE;
        } else {
            return AngleResult.ANGLE_IS_LARGE;
        }
    }

    /**
     * Only LARGE, SMALL and OK are returned by checkFaceAngle.
     */
    public enum AngleResult {
        /**
         * 角度太大
         */
        ANGLE_IS_LARGE,
        /**
         * 角度太小
         */
        ANGLE_IS_SMALL,
        /**
         * 面部朝向适合
         */
        ANGLE_IS_OK,
        /**
         * 人脸检测错误
         */
        ANGLE_DETECT_ERR,
        /**
         * 人脸上传错误
         */
        FACE_UPLOAD_ERR,
        /**
         * 人脸上传成功
         */
        FACE_UPLOAD_SUC
    }
}
