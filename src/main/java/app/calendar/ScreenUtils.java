/*
 * Scales views so that a layout drawn for the 720x1280 design fits the current screen.
 * adaptViewTree walks a hierarchy and passes each view to adaptView, which scales text size, fixed
 * width and height, padding, margins and minimum size. Every number goes through scaleForScreen,
 * which applies a density adjustment and then scaleToScreen's design ratio. The values are read
 * and written back scaled, so running this twice on the same views scales them twice. Separate
 * helpers measure list and grid heights and convert unit codes to pixels.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 屏幕适配工具：按参考分辨率缩放视图的尺寸、内外边距和字号。
 */
public class ScreenUtils {

	/**
	 * Equals Integer.MIN_VALUE and is passed as a size or margin to mean leave it unchanged; no
	 * real pixel size can take this value.
	 */
	public static final int UNSPECIFIED = -1 << 31;

	/**
	 * Unit codes 0 to 5 follow TypedValue's px, dp, sp, pt, in and mm. Points are 1/72 inch and
	 * millimetres 1/25.4 inch, both computed through xdpi, and unknown codes give 0.
	 */
	public static float toPixels(int unit, float size, DisplayMetrics metrics) {
		switch (unit) {
			case 0:
				return size;
			case 1:
				return size * metrics.density;
			case 2:
				return size * metrics.scaledDensity;
			case 3:
				return size * metrics.xdpi * (1.0f / 72);
			case 4:
				return size * metrics.xdpi;
			case 5:
				return size * metrics.xdpi * (1.0f / 25.4f);
			default:
				return 0;
		}
	}



	public static void adaptListHeight(AbsListView mListView, int span, int padding) {
		int height = measureListHeight(mListView, span, padding);
		ViewGroup.LayoutParams params = mListView.getLayoutParams();
		
		// Requires existing MarginLayoutParams: missing params fail here, and params of another
		// type fail at the cast below.
		params.height = height;
		ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
		margins.setMargins(0, 0, 0, 0);
		mListView.setLayoutParams(params);
	}

	public static int measureListHeight(AbsListView mListView, int span, int padding) {
		int totalHeight = 0;
		int defaultSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int childWidthSpec = defaultSpec;
		int childHeightSpec = defaultSpec;
		// Items are measured with an unconstrained 0 spec, so each reports its natural height.
		// getView gets no recycled view, so every row is built anew.
		mListView.measure(childWidthSpec, childHeightSpec);
		ListAdapter listAdapter = mListView.getAdapter();		
		if (listAdapter == null) {
			return 0;
		}
		int count = listAdapter.getCount();
        if (mListView instanceof ListView) {
            for (int i = 0; i < count; i++) {
                View listItem = listAdapter.getView(i, null, mListView);
                listItem.measure(childWidthSpec, childHeightSpec);
                totalHeight += listItem.getMeasuredHeight();
            }
            // Dividers add count - 1 times the divider height; padding is used in this branch only
            // when the list is empty.
            if (count == 0) {
                // 列表为空时返回传入的 padding
                totalHeight = padding;
            } else if (count > 1) {
                totalHeight += ((ListView) mListView).getDividerHeight()
                        * (count - 1);
            }
        } else if (mListView instanceof GridView) {
            // Rows round up: 7 items in 3 columns give 2 + 1 = 3 rows, so the height is 3 times
            // the first item's height plus 2 gaps of padding. A span of 0 throws
            // ArithmeticException here, and other AbsListView types fall through with 0.
            int plusRow = count % span > 0 ? 1 : 0;
            if (listAdapter.getCount() != 0) {
                View listItem = listAdapter.getView(0, null, mListView);
                listItem.measure(childWidthSpec, childHeightSpec);
                int rows = (count / span + plusRow);
                totalHeight = listItem.getMeasuredHeight() * rows + (rows - 1)
                        * padding;
            } else {
                // 列表为空时返回传入的 padding
                totalHeight = padding;
            }
        }

		return totalHeight;
	}



	public static DisplayMetrics getDisplayMetrics2(Context c) {
		Resources resources;

		if (c != null) {
			resources = c.getResources();
		} else {
			// A null context falls back to the display metrics of the system resources.
			resources = Resources.getSystem();
		}
		return resources.getDisplayMetrics();
	}


	public static void measureWrapContent(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// These default params are used only for this measurement and are not attached to the
		// view.
		if (params == null)
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A fixed width or a positive height is measured exactly; otherwise that side is
		// unconstrained.
		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int height = params.height;
		int heightSpec;
		if (height > 0)
			heightSpec = View.MeasureSpec.makeMeasureSpec(height,
					View.MeasureSpec.EXACTLY);
		else
			heightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);  // 使用这些常量去创建一个32位整形的 MeasureSpec.
		view.measure(widthSpec, heightSpec);
	}
	
	public static int scaleToScreen(int w, int h, float size) {
		int size1 = 0;

		float genWidth = 1.0f;
		if(size == 0)
			return 0;

		// Swaps without a temporary so that w is the shorter side, matching the portrait design.
		if(w > h){
			w = w + h;
			h = w - h;
			w = w - h;
		}

		try{
      	//根据 参考分辨率的  指定高度 规则进行缩放
			//理论上的缩放
			genWidth = Math.min(w / (float)ScreenConfig.designWidth, h / (float)ScreenConfig.designHeight);
		}catch(Exception e){
		}
		// Adding 0.5 before Math.round pushes halves upward: on 1080x1920 the factor is 1.5, and a
		// size of 10 becomes round(15.5) = 16.
		size1 = Math.round(size * genWidth + 0.5f);
		return size1;
	}

	public static int adaptSize(Context context, float defaultSize) {
		
		return scaleForScreen(context, defaultSize);
	}



	public static int scaleForScreen(Context c, float size) {
		DisplayMetrics dm = ScreenUtils.getDisplayMetrics2(c);
		int w = dm.widthPixels;
		int h = dm.heightPixels;

		int tempHeight = w>h?h:w;
		// With scaledDensity 4 and a 1440-pixel short side, the factor is 1.3 - 0.25 = 1.05. A
		// short side of exactly 720 leaves the size unchanged.
		if (dm.scaledDensity >= ScreenConfig.densityThreshold) {
			//高分屏缩放
			if(tempHeight > ScreenConfig.designWidth){
				size *= (1.3f -1/dm.scaledDensity);
			}else if(tempHeight< ScreenConfig.designWidth){
				size *= (1f -1/dm.scaledDensity);
			}
		} else {
			//低分屏按与密度阈值的差值缩放
			int densityDiff = ScreenConfig.densityThreshold - dm.scaledDensity > 0.5f ? 90 : 95;
			size *= densityDiff/100f;
		}
		return scaleToScreen(w, h, size);
	}


	/**
	 * 	Adapter screen type, set the layout parameters & padding & margin etc.
	 */
	public static void adaptViewTree(ViewGroup root) {
		// Each group adapts itself before its children, and child groups are adapted inside their
		// own recursion, so every view is adapted once per call.
		ScreenUtils.adaptView(root);
		if(root.getChildCount() > 0){
			for(int i = 0; i < root.getChildCount(); i++){
				View childView = root.getChildAt(i);
				if(childView instanceof ViewGroup){
					adaptViewTree((ViewGroup)childView);
				}else{
					adaptView(root.getChildAt(i));
				}
			}
		}
	}


	@SuppressLint("NewApi")
	public static void adaptView(View view) {
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			float size = tv.getTextSize();
			ScreenUtils.adaptTextSize(tv, size);
		}

		ViewGroup.LayoutParams vlp = view.getLayoutParams();
		if (vlp != null) {
			int top = ScreenUtils.UNSPECIFIED;
			int left = vlp.width;
			// Only fixed sizes scale: WRAP_CONTENT and MATCH_PARENT become UNSPECIFIED, so
			// adaptLayoutSize keeps them.
			if (left == ViewGroup.LayoutParams.WRAP_CONTENT || left == ViewGroup.LayoutParams.MATCH_PARENT) {
				left = ScreenUtils.UNSPECIFIED;
			}
			top = vlp.height;
			if (top == ViewGroup.LayoutParams.WRAP_CONTENT || top == ViewGroup.LayoutParams.MATCH_PARENT) {
				top = ScreenUtils.UNSPECIFIED;
			}

			ScreenUtils.adaptLayoutSize(view, left, top);
			ScreenUtils.adaptPadding(view, view.getPaddingStart(), view.getPaddingTop(),
					view.getPaddingEnd(), view.getPaddingBottom());
		}

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams mvlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			if (mvlp != null) {
				ScreenUtils.adaptMargins(view, mvlp.leftMargin, mvlp.topMargin, mvlp.rightMargin, mvlp.bottomMargin);
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// Minimum sizes are scaled only on API 16 and later, and 0 stays 0 because
			// scaleToScreen returns 0 for it.
			int left = scaleForScreen(view.getContext(), view.getMinimumWidth());
			int top = scaleForScreen(view.getContext(), view.getMinimumHeight());

			view.setMinimumWidth(left);
			view.setMinimumHeight(top);
		}
	}

	/**
	 * Set margins.
	 */
	public static void adaptMargins(View view, int leftMargin, int topMargin,
									int rightMargin, int bottomMargin) {
		int left = scaleForScreen(view.getContext(), leftMargin);
		int top = scaleForScreen(view.getContext(), topMargin);
		int right = scaleForScreen(view.getContext(), rightMargin);
		int bottom = scaleForScreen(view.getContext(), bottomMargin);

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			if (mp != null) {
				// All four values are scaled first, but only those that are not UNSPECIFIED are
				// written back.
				if (leftMargin != UNSPECIFIED) {
					mp.leftMargin = left;
				}
				if (rightMargin != UNSPECIFIED) {
					mp.rightMargin = right;
				}
				if (topMargin != UNSPECIFIED) {
					mp.topMargin = top;
				}
				if (bottomMargin != UNSPECIFIED) {
					mp.bottomMargin = bottom;
				}
				view.setLayoutParams(mp);
			}
		}
	}

	/**
	 * Set padding.
	 */
	public static void adaptPadding(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
		int left = scaleForScreen(view.getContext(), paddingLeft);
		int top = scaleForScreen(view.getContext(), paddingTop);
		int right = scaleForScreen(view.getContext(), paddingRight);
		int bottom = scaleForScreen(view.getContext(), paddingBottom);

		// Unlike margins and size, padding has no UNSPECIFIED check, so all four sides are
		// written.
		view.setPadding(left, top, right, bottom);
	}

	/**
	 * Set text. Only works for TextView.
	 */
	public static void adaptTextSize(TextView textView, float textSize) {
		// getTextSize is in pixels, so the scaled value, rounded to an integer, is set back in
		// pixels.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adaptSize(textView.getContext(), textSize));
	}

	/**
	 * Set size.
	 */
	public static void adaptLayoutSize(View view, int width, int height) {
		int w = scaleForScreen(view.getContext(), width);
		int h = scaleForScreen(view.getContext(), height);
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			if (width != UNSPECIFIED) {
				lp.width = w;
			}
			// A height of exactly 1 is left unscaled; width has no such exception.
			if (height != UNSPECIFIED && height != 1) {
				lp.height = h;
			}
			view.setLayoutParams(lp);
		}
	}
}
