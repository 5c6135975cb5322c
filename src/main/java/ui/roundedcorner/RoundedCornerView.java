/*
 * Contract for views with configurable corner radii, a border stroke, circle mode and background
 * clipping; RoundedCornerHelper sets state-dependent stroke colors through setStrokeColor.
 */
package ui.roundedcorner;

public interface RoundedCornerView {

    void setRadius(int radius);
    void setTopLeftRadius(int radius);
    void setTopRightRadius(int radius);
    void setBottomRightRadius(int radius);
    void setBottomLeftRadius(int radius);
    float getTopLeftRadius();
    float getTopRightRadius();
    float getBottomLeftRadius();
    float getBottomRightRadius();

    void setStrokeWidth(int width);
    int getStrokeWidth();
    void setStrokeColor(int color);
    int getStrokeColor();

    void setRoundAsCircle(boolean roundAsCircle);
    boolean isRoundAsCircle();

    void setClipBackground(boolean clipBackground);
    boolean isClipBackground();
}
