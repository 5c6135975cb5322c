/*
 * Converts scan-region geometry between normalized screen ratios, camera frame pixels and screen
 * pixels, reading sizes and the cached scan rect from the shared ScanState.config. getScanRect
 * turns the configured ratio rect into a frame rect and caches it; createCropSource cuts that
 * region from a frame, and mapToScreen or mapToScreenSwapped map points found in the crop back
 * onto the display by adding the rect's origin and scaling. The estimators derive a code's size or
 * tilt from its points' centroid, and the rect helpers transpose, mirror, copy or grow rects with
 * clamping.
 */
package app.scan;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import core.ScanState;
import decode.YuvCropSource;
import decode.ResultPoint2;

public class ScanGeometry {
    /**
     * Transposes the normalized rect, then mirrors it top to bottom within 0..1. Example: (l 0.1,
     * t 0.2, r 0.3, b 0.6) transposes to (0.2, 0.1, 0.6, 0.3) and flips to (0.2, 0.7, 0.6, 0.9).
     */
    public static RectF flipVertical(RectF rect) { // y轴对称，里外翻转
        RectF rectF = rotateRect(rect);
        RectF resultF = new RectF();
        resultF.left = rectF.left;
        resultF.top = 1 - rectF.bottom;
        resultF.right = rectF.right;
        resultF.bottom = 1 - rectF.top;
        return resultF;
    }

    /**
     * Same transpose, then mirrored left to right: (0.1, 0.2, 0.3, 0.6) becomes (0.4, 0.1, 0.8,
     * 0.3).
     */
    public static RectF flipHorizontal(RectF rect) {
        RectF rectF = rotateRect(rect);
        RectF resultF = new RectF();
        resultF.left = 1 - rectF.right;
        resultF.top = rectF.top;
        resultF.right = 1 - rectF.left;
        resultF.bottom = rectF.bottom;
        return resultF;
    }

    /**
     * Pure axis swap, identical to transposeRect; both flip methods depend on it running first.
     */
    private static RectF rotateRect(RectF rect) { // 交换横纵坐标
        RectF resultF = new RectF();
        resultF.top = rect.left;
        resultF.right = rect.bottom;
        resultF.bottom = rect.right;
        resultF.left = rect.top;
        return resultF;
    }

    public static YuvCropSource createCropSource(byte[] data, int format, int size, Rect scanRect) {
        // An all-zero rect, which getScanRect returns on any failure, lands here; && binds before
        // ||, so either a zero-width or a zero-height span at the origin is rejected. The
        // exception exists only to log a stack trace before returning null, so callers must handle
        // null.
        if (scanRect.left == 0 && scanRect.right == 0 || scanRect.top == 0 && scanRect.bottom == 0) {
            try {
                throw new Exception("扫码解析区域异常");
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }
        } else {
            return new YuvCropSource(data, format, size, // 获取解析图像数据
                    scanRect.left, scanRect.top, scanRect.width(), scanRect.height()); // 指定解析图像区域
        }
    }

    /**
     * Averages absolute coordinates; null or empty input gives (0, 0). Example: (2, 4) and (4, 8)
     * give (3, 6).
     */
    public static PointF meanPoint(PointF[] points) {
        if (points == null || points.length == 0) {
            return new PointF();
        } else {
            PointF sumPoint = new PointF();
            for (PointF point : points) {
                sumPoint.x = sumPoint.x + Math.abs(point.x);
                sumPoint.y = sumPoint.y + Math.abs(point.y);
            }
            sumPoint.x = sumPoint.x / points.length;
            sumPoint.y = sumPoint.y / points.length;
            return sumPoint;
        }
    }

    /**
     * Returns 0 for null or empty input.
     */
    public static int estimateCodeSize(ResultPoint2[] points) { // 获取对角线长度
        if (points == null || points.length == 0) {
            return 0;
        } else {
            PointF sumPoint = new PointF();
            for (ResultPoint2 point : points) {
                sumPoint.x = sumPoint.x + Math.abs(point.getX());
                sumPoint.y = sumPoint.y + Math.abs(point.getY());
            }

            sumPoint.x = sumPoint.x / points.length;
            sumPoint.y = sumPoint.y / points.length;

            // The centroid-to-first-point distance over √2 is half a side when that point is a
            // corner of a square around the centroid, and ×2 gives the side. Example: centroid
            // (50, 50), first (20, 20): squares 900 and 900, √1800 ≈ 42.4, /√2 = 30, ×2 = 60; a
            // 1920-wide surface over a 960 resize gives ratio 2, so 120.
            int lMouse = (int) Math.pow(sumPoint.x - points[0].getX(), 2);
            int lHeight = (int) Math.pow(sumPoint.y - points[0].getY(), 2);
            // Compares the larger surface side with the larger resize side, so the ratio does not
            // depend on orientation.
            float ratioWidth = Math.max(ScanState.config.getSurfaceWidth(), ScanState.config.getSurfaceHeight()) / (float) Math.max(ScanState.config.getResizeWidth(), ScanState.config.getResizeHeight());
            return (int) (Math.sqrt(lMouse + lHeight) / Math.sqrt(2) * 2 * ratioWidth);
        }
    }


    /**
     * Callers must pass at least one point, since points[0] is read directly. Both offsets are
     * absolute and cut to int, so atan2 lies in 0..90 degrees and the result in −45..45.
     */
    public static float estimateAngle(PointF[] points) { // 查询扫码识别到的二维码码元的旋转角度
        PointF getMeanPoint = meanPoint(points);                             // 获取码元数组的中心点位置
        float dY = Math.abs(getMeanPoint.x - points[0].x);                    // 获取中心到第一个码元的X轴距离
        float dX = Math.abs(getMeanPoint.y - points[0].y);                   // 获取中心到第一个码元的Y轴距离
        // atan2 takes the horizontal offset as its first argument. Example: equal offsets of 10
        // give 45°, so 0; a horizontal offset of 10 with vertical 0 gives 90°, so 45.
        float preDegree = (float) ((float) Math.atan2((int) dY, (int) dX) / 2 / Math.PI * 360);
        return preDegree - 45;
    }


    /**
     * Field-wise copy, so callers can change the result without altering the source rect.
     */
    public static Rect copyRect(Rect rect) {
        Rect resultR = new Rect();
        resultR.left = rect.left;
        resultR.top = rect.top;
        resultR.right = rect.right;
        resultR.bottom = rect.bottom;
        return resultR;
    }


    public static RectF copyRectF(RectF rect) {
        RectF resultR = new RectF();
        resultR.left = rect.left;
        resultR.top = rect.top;
        resultR.right = rect.right;
        resultR.bottom = rect.bottom;
        return resultR;
    }



    /**
     * Returns 0 when no scan rect is cached yet or when fewer than three points are given; a null
     * array fails at points.length.
     */
    public static int estimateModuleSize(ResultPoint2[] points) { // 根据中心到第一个码元的距离估算尺寸
        if (ScanState.config.getScanRect() == null) {
            return 0;
        } else if (points.length < 3) {
            return 0;
        } else {
            PointF sumPoint = new PointF();
            for (ResultPoint2 point : points) {
                sumPoint.x = sumPoint.x + point.getX();
                sumPoint.y = sumPoint.y + point.getY();
            }
            sumPoint.x = sumPoint.x / points.length;
            sumPoint.y = sumPoint.y / points.length;

            // Unlike estimateCodeSize, the centroid uses signed coordinates and each offset is cut
            // to int before squaring. Example: centroid (40, 40), first (10, 10) gives 30 and 30,
            // so √1800 / √2 × 2 = 60.
            int lMouse = (int) (sumPoint.x - points[0].getX());
            int lHeight = (int) (sumPoint.y - points[0].getY());
            // The scan rect's height is the frame axis getScanRect fills from the ratio's left and
            // right, so it pairs with the surface width; 1080 over 540 gives 2, making the example
            // above 120.
            float ratioWidth = ScanState.config.getSurfaceWidth() / (float) ScanState.config.getScanRect().height();
            return (int) (Math.sqrt(lMouse * lMouse + lHeight * lHeight) / Math.sqrt(2) * 2 * ratioWidth);
        }
    }

    public static Rect getScanRect(int width, int height) { // 获取生成图像的扫码区域
        try {
            // Without a ratio there is nothing to map, and the empty rect makes createCropSource
            // return null.
            if (ScanState.config.getScanRectRatio() == null) {
                return new Rect(0, 0, 0, 0);
            }
            RectF scaleScanRect = ScanState.config.getScanRectRatio();
            // Only a landscape-shaped frame is handled; a taller-than-wide frame falls through to
            // the empty rect.
            if (width >= height) { // 传入的width>height是预览图像默认的方向，高度小于宽度
                // Computed once and cached in config; later calls return that same shared object
                // regardless of width and height, so editing it edits the cache.
                if (ScanState.config.getScanRect() == null) { //初始化
                    ScanState.config.setScanRect(new Rect());
                    // Rotates the screen ratio into the frame: ratio top/bottom scale the frame
                    // width and ratio right/left, mirrored, scale the height. Example: ratio (0.1,
                    // 0.2, 0.9, 0.8) on 1920×1080 gives left 384, top 108, right 1536, bottom 972.
                    ScanState.config.getScanRect().left = (int) (scaleScanRect.top * width);
                    ScanState.config.getScanRect().top = (int) ((1 - scaleScanRect.right) * height);
                    ScanState.config.getScanRect().right = (int) (scaleScanRect.bottom * width);
                    ScanState.config.getScanRect().bottom = (int) ((1 - scaleScanRect.left) * height);
                }
                return ScanState.config.getScanRect();
            }
        } catch (Exception ef) {
            // 出错时返回空区域
        }
        return new Rect(0, 0, 0, 0);
    }


    /**
     * Returns null for null or empty points or when no scan rect is cached; points are relative to
     * the crop, so the rect's origin is added first.
     */
    public static PointF[] mapToScreen(ResultPoint2[] points) { // 把相机图像上的数值转化成显示界面上对应的数值
        if (points == null || points.length == 0)
            return null;
        if (ScanState.config.getScanRect() == null)
            return null;
        // 缩放系数
        float ratioWidth, ratioHeight;
        float surfaceWidth = ScanState.config.getSurfaceWidth();
        float surfaceHeight = ScanState.config.getSurfaceHeight();

        float surplusWidth = ScanState.config.getSurplusWidth();
        float surplusHeight = ScanState.config.getSurplusHeight();
        // Portrait swaps which resize side each surface side is divided by, because the frame is
        // transposed against the screen.
        if (ScanState.isLandscape() || ScanState.isReverseLandscape()) {  //当前的方向为横向，对应的是x和y
            ratioWidth = (surfaceWidth + surplusWidth) / ScanState.config.getResizeWidth();
            ratioHeight = (surfaceHeight + surplusHeight) / ScanState.config.getResizeHeight();
        } else { // 当前的方向为竖向，需要转置
            ratioWidth = (surfaceWidth + surplusWidth) / ScanState.config.getResizeHeight();
            ratioHeight = (surfaceHeight + surplusHeight) / ScanState.config.getResizeWidth();
        }

        PointF[] resultP = new PointF[points.length]; // 创建与传入大小一样的指针数组
        for (int i = 0; i < points.length; i++) {
            float pointX;
            float pointY;
            if (ScanState.isLandscape()) { // 水平向
                // Subtracting half the surplus shifts the scaled frame as if its extra extent were
                // split evenly between both edges.
                pointX = (ScanState.config.getScanRect().left + points[i].getX()) * ratioWidth - surplusWidth / 2; // 这里的X坐标表示的是纵向
                pointY = (ScanState.config.getScanRect().top + points[i].getY()) * ratioHeight - surplusHeight / 2; // 这里的Y坐标表示横向
            } else if (ScanState.isReverseLandscape()) { // 横向反转

                // Reverse landscape mirrors both axes against the surface size, so the
                // half-surplus shift changes sign.
                pointX = surfaceWidth - (ScanState.config.getScanRect().left + points[i].getX()) * ratioWidth + surplusWidth / 2; // 这里的X坐标表示的是纵向
                pointY = surfaceHeight - (ScanState.config.getScanRect().top + points[i].getY()) * ratioHeight + surplusHeight / 2; // 这里的Y坐标表示横向
            } else {
                // Frame y becomes mirrored screen x and frame x becomes screen y. Example: surface
                // 1080×1920, resize 1920×1080, no surplus, rect origin (384, 108), point (100, 50)
                // maps to x 1080 − 158 = 922, y 484.
                pointX = surplusWidth / 2 + surfaceWidth - (ScanState.config.getScanRect().top + points[i].getY()) * ratioWidth;
                pointY = (ScanState.config.getScanRect().left + points[i].getX()) * ratioHeight - surplusHeight / 2;
            }

            resultP[i] = new PointF(pointX, pointY);
        }
        return resultP;
    }

    /**
     * Identical to mapToScreen except each point's getX and getY trade places in every formula,
     * suiting points given with x and y exchanged.
     */
    public static PointF[] mapToScreenSwapped(ResultPoint2[] points) { // 把相机图像上的数值转化成显示界面上对应的数值
        if (points == null || points.length == 0)
            return null;
        if (ScanState.config.getScanRect() == null)
            return null;
        // 缩放系数
        float ratioWidth, ratioHeight;
        float surfaceWidth = ScanState.config.getSurfaceWidth();
        float surfaceHeight = ScanState.config.getSurfaceHeight();

        float surplusWidth = ScanState.config.getSurplusWidth();
        float surplusHeight = ScanState.config.getSurplusHeight();
        if (ScanState.isLandscape()||ScanState.isReverseLandscape()) { //当前的方向为水平向
            ratioWidth = (surfaceWidth + surplusWidth)/ ScanState.config.getResizeWidth();
            ratioHeight = (surfaceHeight + surplusHeight)/ ScanState.config.getResizeHeight();
        }else{ // 当前的方向为竖向，需要转置
            ratioWidth = (surfaceWidth + surplusWidth)/ ScanState.config.getResizeHeight();
            ratioHeight = (surfaceHeight + surplusHeight)/ ScanState.config.getResizeWidth();
        }

        PointF[] resultP = new PointF[points.length]; // 创建与传入大小一样的指针数组
        for (int i = 0; i < points.length; i++) {
            float pointX;
            float pointY;
            if (ScanState.isLandscape()) { // 水平向
                pointX = (ScanState.config.getScanRect().left + points[i].getY()) * ratioWidth - surplusWidth / 2; // 这里的X坐标表示的是纵向
                pointY = (ScanState.config.getScanRect().top + points[i].getX()) * ratioHeight - surplusHeight / 2; // 这里的Y坐标表示横向
            } else if (ScanState.isReverseLandscape()) { // 横向反转

                pointX = surfaceWidth - (ScanState.config.getScanRect().left + points[i].getY()) * ratioWidth + surplusWidth / 2; // 这里的X坐标表示的是纵向
                pointY = surfaceHeight - (ScanState.config.getScanRect().top + points[i].getX()) * ratioHeight + surplusHeight / 2; // 这里的Y坐标表示横向
            } else {
                pointX = surplusWidth / 2 + surfaceWidth - (ScanState.config.getScanRect().top + points[i].getX()) * ratioWidth;
                pointY = (ScanState.config.getScanRect().left + points[i].getY()) * ratioHeight - surplusHeight / 2;
            }

            resultP[i] = new PointF(pointX, pointY);
        }
        return resultP;
    }

    /**
     * Swaps the horizontal and vertical edges, so width and height exchange.
     */
    public static RectF transposeRect(RectF rect) {
        RectF resultF = new RectF();
        resultF.left = rect.top;
        resultF.top = rect.left;
        resultF.right = rect.bottom;
        resultF.bottom = rect.right;
        return resultF;
    }

    /**
     * Grows the rect about its centre by ratio, then clamps each edge to 0..width or 0..height;
     * ratio 1 leaves it unchanged and below 1 shrinks it.
     */
    public static Rect expandRect(Rect rect, float ratio, int width, int height) {
        Rect resultR = copyRect(rect);

        resultR.left = (int) (resultR.left - resultR.width() * (ratio - 1) / 2);
        resultR.top = (int) (resultR.top - resultR.height() * (ratio - 1) / 2);
        // Right and bottom use the source rect's size, because the copy's width already changed
        // when left moved. Example: (100, 100, 200, 300) with 1.5 becomes (75, 50, 225, 350), and
        // a width of 220 clamps right to 220.
        resultR.right = (int) (resultR.right + rect.width() * (ratio - 1) / 2);
        resultR.bottom = (int) (resultR.bottom + rect.height() * (ratio - 1) / 2);

        if (resultR.left < 0 || resultR.left > width) {
            resultR.left = resultR.left < 0 ? 0 : width;
        }

        if (resultR.top < 0 || resultR.top > height) {
            resultR.top = resultR.top < 0 ? 0 : height;
        }

        if (resultR.right < 0 || resultR.right > width) {
            resultR.right = resultR.right < 0 ? 0 : width;
        }

        if (resultR.bottom < 0 || resultR.bottom > height) {
            resultR.bottom = resultR.bottom < 0 ? 0 : height;
        }
        return resultR;
    }


    /**
     * Same growth about the centre for a normalized rect, clamping every edge to 0..1; right and
     * bottom again use the source's size.
     */
    public static RectF expandRectF(RectF rect, float ratio) {
        RectF resultF = copyRectF(rect);

        resultF.left = (float) (resultF.left - resultF.width() * (ratio - 1) / 2);
        resultF.top = (float) (resultF.top - resultF.height() * (ratio - 1) / 2);
        resultF.right = (float) (resultF.right + rect.width() * (ratio - 1) / 2);
        resultF.bottom = (float) (resultF.bottom + rect.height() * (ratio - 1) / 2);

        if (resultF.left < 0 || resultF.left > 1) {
            resultF.left = resultF.left < 0 ? 0 : 1;
        }

        if (resultF.top < 0 || resultF.top > 1) {
            resultF.top = resultF.top < 0 ? 0 : 1;
        }

        if (resultF.right < 0 || resultF.right > 1) {
            resultF.right = resultF.right < 0 ? 0 : 1;
        }

        if (resultF.bottom < 0 || resultF.bottom > 1) {
            resultF.bottom = resultF.bottom < 0 ? 0 : 1;
        }
        return resultF;
    }


}
