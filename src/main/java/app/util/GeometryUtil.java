/*
 * Static plane-geometry helpers for hit testing on PointBean or raw float coordinates: point in
 * polygon, segment intersection, distances, angles and near-segment checks. Each method works only
 * on its arguments. Several tests allow a small fixed tolerance in place of exact equality.
 */
package app.util;

import com.sellalio.camera.bean.PointBean;

import java.util.List;

public class GeometryUtil {
    /**
     * 判断点是否在多边形内 PNPoly方法
     *
     * @param p       测试点
     * @param polygon 多边形的点顺序阵列
     * @return bool 内或外
     */
    public static boolean isPointInPolygon(PointBean p, List<PointBean> polygon) {
        // Counts the edges that lie directly above p (greater y) at p.x; an odd count means
        // inside. The polygon must have at least one point, and a point on a vertex or an edge
        // counts as inside.
        int nCount = polygon.size();
        int N = nCount;
        int nCross = 0;
        PointBean p1 = polygon.get(0);
        // i runs up to N so that i % N wraps the last edge back to vertex 0.
        for (int i = 1; i <= N; ++i) {
            // Vertex test relies on PointBean.equals.
            if (p.equals(p1)) {
                return true; //在顶点上
            }

            PointBean p2 = polygon.get(i % N);
            // An edge whose x-span does not include p.x cannot cross the vertical ray.
            if (p.getX() < Math.min(p1.getX(), p2.getX()) || p.getX() > Math.max(p1.getX(), p2.getX())) {
                p1 = p2;
                continue;
            }

            // Example: for the square (0,0),(2,0),(2,2),(0,2) and p (1,1), only the top edge spans
            // x=1 strictly and lies above p, so nCross ends at 1 and the point is inside.
            if (p.getX() > Math.min(p1.getX(), p2.getX()) && p.getX() < Math.max(p1.getX(), p2.getX())) {
                if (p.getY() <= Math.max(p1.getY(), p2.getY())) {
                    if (p1.getY() == p2.getY() && p.getY() >= Math.min(p1.getY(), p2.getY())) {
                        return true;//在边界上
                    }
                    if (p1.getY() == p2.getY()) {
                        if (p1.getY() == p.getY()) {
                            return true;//点p在同y坐标线段上
                        }
                        ++nCross;
                    } else {
                        // y of the edge at p.x, found by linear interpolation between p1 and p2.
                        double xx = (p.getX() - p1.getX()) * (p2.getY() - p1.getY()) / (p2.getX() - p1.getX()) + p1.getY();
                        if (Math.abs(p.getY() - xx) < 0.0000000002) {
                            return true;//在边界上
                        } else if (p.getY() < xx) {
                            ++nCross;
                        }
                    }
                }
            } else {
                // Reached only when p.x equals an end x. Counting only at p2 keeps a vertex from
                // being counted twice. If the neighbours p1 and p3 lie on either side of p.x, the
                // ray passes through (one crossing); otherwise it only touches (two crossings,
                // parity unchanged).
                if (p.getX() == p2.getX() && p.getY() <= p2.getY()) {
                    PointBean p3 = polygon.get((i + 1) % N);
                    if (p.getX() >= Math.min(p1.getX(), p3.getX()) && p.getX() <= Math.max(p1.getX(), p3.getX())) {
                        ++nCross;
                    } else {
                        nCross += 2;
                    }
                }
            }
            p1 = p2;
        }
        return nCross % 2 != 0;

    }

    /**
     * @return return true if line segments intersect (touch counts yes) otherwise
     * false
     */
    public static boolean isSegmentIntersect(PointBean l1p1, PointBean l1p2, PointBean l2p1, PointBean l2p2) {
        // Two near-vertical segments (x difference under 1e-6) report no intersection, as do
        // segments whose slopes differ by under 1e-6; otherwise touching counts as intersecting.
        if (Math.abs(l1p1.getX() - l1p2.getX()) < 0.000001
                && Math.abs(l2p1.getX() - l2p2.getX()) < 0.000001) {
            return false;
            // if not ,because when they both have slop .slop1 or slop2 will be "Infinity"
        } else if (Math.abs(l1p1.getX() - l1p2.getX()) < 0.000001) {
            // Segment 1 is vertical: evaluate segment 2's line at that x, then require the x to
            // lie within segment 2's span and the resulting y within segment 1's span.
            double param2 = (l2p2.getY() - l2p1.getY()) / (l2p2.getX() - l2p1.getX());
            double inter_y2 = param2 * ((double) l1p1.getX() - l2p1.getX()) + l2p1.getY();
            return (isBetween(l1p1.getX(), l2p1.getX(), l2p2.getX()) && isBetween(inter_y2,
                    l1p1.getY(), l1p2.getY()));
        } else if (Math.abs(l2p1.getX() - l2p2.getX()) < 0.000001) {
            double param1 = (l1p2.getY() - l1p1.getY()) / (l1p2.getX() - l1p1.getX());
            double inter_y1 = param1 * ((double) l2p1.getX() - l1p2.getX()) + l1p2.getY();
            return (isBetween(l2p1.getX(), l1p1.getX(), l1p2.getX()) && isBetween(inter_y1,
                    l2p1.getY(), l2p2.getY()));
        } else {
            double param1 = (l1p2.getY() - l1p1.getY()) / (l1p2.getX() - l1p1.getX());
            double param2 = (l2p2.getY() - l2p1.getY()) / (l2p2.getX() - l2p1.getX());
            if (Math.abs(param1 - param2) < 0.000001)
                return false;
            // eg: func1: y1 = x/2 return y1 =param1*(x-x1) + y1
            // func2: y2 = 2x+1 y2 = param2*(x-x2) +y2
            // param1 * x -param1*x1+y1 = param2 * x -param2 * x2 +y2
            // x*(param1-param2) = param1*x1 -y1 -param2 * x2 +y2
            // x = (y2-y1-(param2*x2-param1*x1))/(param1-param2)
            double inter_x = (l2p1.getY() - l1p1.getY() - (param2 * l2p1.getX() - param1 * l1p1.getX()))
                    / (param1 - param2);
            // The line intersection is on both segments only if inter_x lies within both x spans;
            // since neither segment is vertical here, x alone decides.
            return (isBetween(inter_x, l1p1.getX(), l1p2.getX()) && isBetween(inter_x,
                    l2p1.getX(), l2p2.getX()));
        }
    }

    /**
     * Inclusive range test that accepts the ends in either order, with tolerances of 1e-8 and 1e-6
     * at the edges.
     */
    public static boolean isBetween(double target_value, double end_val1, double end_val2) {
        if (target_value - end_val1 < 0.00000001 && target_value - end_val2 > -0.00000001
                || target_value - end_val2 < 0.000001 && target_value - end_val1 > -0.00000001)
            return true;
        return false;
    }

    /**
     * Argument order is both x values first, then both y values.
     */
    public static double distance(float x1, float x2, float y1, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public static double distanceBetween(PointBean p01, PointBean p02) {
        float x1 = p01.x, x2 = p02.x, y1 = p01.y, y2 = p02.y;
        double dist = Math.sqrt(Math.abs((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
        return dist;
    }

    /**
     * 计算两点之间的角度
     * 两点计算角度，排除x轴或y轴存在0的情况
     * <p>
     * Y
     * |_ _ _X
     *
     * @return 圆心角
     */
    public static float computeAngle(float x1, float y1, float x2, float y2) {
        // Degrees clockwise from the negative y direction (up on a screen), with 0 only for
        // identical points; straight up gives 360, right 90, down 180, left 270.
        if (x1 == x2 && y1 == y2)
        {
            return 0f;
        } else if (x1 != x2 && y1 == y2)//x轴
        {
            if (x1 < x2) {
                return 90f;
            } else {
                return 270f;
            }
        } else if (x1 == x2 && y1 != y2)//y轴
        {
            if (y1 < y2) {
                return 180f;
            } else {
                return 360.0f;
            }
        } else {
            double start, end;
            start = 0;
            end = (double) (y2 - y1) / (x2 - x1);

            // With start at 0 this reduces to atan(|slope|) in degrees. For (0,0) to (1,-1) it is
            // 45, and the first-quadrant branch gives 90 - 45 = 45; for (0,0) to (1,1) the result
            // is 90 + 45 = 135.
            double tmp = Math.atan(Math.abs(start - end) / (1 + start * end)) / Math.PI * 180;
            double ang;
            if (x2 > x1 && y2 < y1) {//第一象限
                ang = 90 - tmp;
            } else if (x2 > x1 && y2 > y1) {//第四象限
                ang = 90 + tmp;
            } else if (x2 < x1 && y2 > y1) {//第三象限
                ang = 270 - tmp;
            } else if (x2 < x1 && y2 < y1) {//第二象限
                ang = 270 + tmp;
            } else if (x2 == x1 && y2 > y1) {
                ang = 180;
            } else {
                ang = 0;
            }
            return (float) ang;
        }
    }

    /**
     * 计算两点之间的角度
     */
    public static float bearing(PointBean latlng1, PointBean latlng2) {
        float x1 = latlng1.x, y1 = latlng1.y, x2 = latlng2.x, y2 = latlng2.y;
        // atan2 takes the x difference as its first argument, measured from point 2 to point 1;
        // for (0,0) and (1,0) the result is -90, and results fall in (-180, 180].
        return (float) (Math.atan2(x1 - x2, y1 - y2) * 180.0 / Math.PI);
    }

    /**
     * 判断点是否在点阵之间
     *
     * @param selectPoint 选中的点
     * @param start       开始的点
     * @param end         结束的点
     * @param range       误差范围(屏幕范围)
     */
    public static boolean isPointOnSegment(PointBean selectPoint, PointBean start, PointBean end, int range) {
        // Only axis-aligned segments are tested: the point must lie within the segment's extent
        // inclusively and be strictly closer than range across it. Any sloped segment gives false,
        // and a zero-length segment takes the vertical branch.
        float max_x = start.getX() > end.getX() ? start.getX() : end.getX();
        float min_x = start.getX() > end.getX() ? end.getX() : start.getX();
        float max_y = start.getY() > end.getY() ? start.getY() : end.getY();
        float min_y = start.getY() > end.getY() ? end.getY() : start.getY();
        if (start.getX() == end.getX()) {      //线段垂直
            return selectPoint.getY() >= min_y && selectPoint.getY() <= max_y &&
                    Math.abs(start.getX() - selectPoint.getX()) < range;
        } else if (start.getY() == end.getY()) { //线段平行
            return selectPoint.getX() >= min_x && selectPoint.getX() <= max_x
                    && Math.abs(start.getY() - selectPoint.getY()) < range;
        } else {
            return false;
        }
    }
}
