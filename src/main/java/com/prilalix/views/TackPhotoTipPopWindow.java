/*
 * Shows a full-screen dialog that pages through four sample photo poses in a ViewPager, updating a
 * tip text and four dot indicators as the page changes. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroyView. Both the skip text and the start button call one
 * listener that the host sets through setTvJumpLinstener. onCreateView also adds translucent
 * status and navigation flags to the host activity's window and records which ones it newly added,
 * so that onDestroyView clears only those. onStart sizes the dialog window to the display's pixel
 * size.
 */
package com.prilalix.views;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照提示弹窗
 */
public class  TackPhotoTipPopWindow extends DialogFragment {
    @BindView(R.id.tv_jump_over)
    public TextView tvJumpOver;
    @BindView(R.id.iv_one)
    public ImageView ivOne;
    @BindView(R.id.iv_two)
    public ImageView ivTwo;
    @BindView(R.id.iv_three)
    public ImageView ivThree;
    @BindView(R.id.iv_four)
    public ImageView ivFour;
    @BindView(R.id.tv_photo_tip)
    public TextView tvPhotoTip;
    @BindView(R.id.bt_is_start)
    public Button btIsStart;
    /**
     * Drawable ids in page order; the index of each entry is the position that setSelected maps to
     * a tip and a dot.
     */
    private List<Integer> _mImageList = new ArrayList<Integer>();
    private ViewPager mViewPager;
    public Unbinder unbinder;
    @BindView(R.id.ll_point_lay)
    public LinearLayout llPointLay;
    /**
     * Page index the pager is set to when the view is created; always reset to 0 in onCreateView.
     */
    private int selected = 0;

    private OnPopClickListener mLinster;


    /**
     * Only the most recently created page view; each instantiateItem call replaces it, so earlier
     * pages are not referenced here.
     */
    private ImageView photoView = null;

    /**
     * Bitmask of window flags this fragment itself added to the activity; 0 when it added none or
     * after they were cleared.
     */
    private int mAddedHostFlags = 0;

    /**
     * Supplies one full-size ImageView per entry of _mImageList, so the page count follows that
     * list's size.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return _mImageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page object returned by instantiateItem is the view itself, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, keeping the pager's children in
            // step with its live pages.
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            int resId = _mImageList.get(position);
            // Stops any animation on the previously created page and drops the reference before a
            // new page takes its place.
            if (photoView != null) {

                photoView.clearAnimation();
                photoView = null;
            }
            // The container background is set again on every page creation, not just once.
            container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_photo_pop_normal));
            photoView = new ImageView(container.getContext());
            photoView.setImageResource(resId);

            // add the image to the ViewPager and return it
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            // This view is the key that isViewFromObject and destroyItem receive back.
            return photoView;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with a translucent, untitled theme so that the layout fills the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TranslucentNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.take_photo_tip_pop_w, container);
        unbinder = ButterKnife.bind(this, view);

        // Clearing first matters because onCreateView can run again on the same instance after
        // onDestroyView; without it a second run would leave eight pages instead of four.
        _mImageList.clear();
        _mImageList.add(R.mipmap.add_family_front);
        _mImageList.add(R.mipmap.add_family_side);
        _mImageList.add(R.mipmap.add_family_down);
        _mImageList.add(R.mipmap.add_family_up);

        // Always restarts on the first page (front photo) whenever the view is rebuilt.
        selected = 0;
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mViewPager.setAdapter(new SamplePagerAdapter());
        mViewPager.setCurrentItem(selected);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPagerPageChangeListener();

        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These flags go on the host activity's window, not the dialog's. Those that were not
            // already set are cleared again in onDestroyView.
            mAddedHostFlags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    & ~getActivity().getWindow().getAttributes().flags;
            // Example: if the activity already had FLAG_TRANSLUCENT_STATUS, the mask above keeps
            // only the navigation flag, so onDestroyView will not remove a status flag the
            // activity set itself.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }
        return view;
    }

    /**
     * Registers the page listener; of its callbacks, only onPageSelected changes the UI.
     */
    private void mViewPagerPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                String message = "onPageSelected position = " + position;
                // Each settled page refreshes the tip text, the dots and the start button through
                // setSelected.
                setSelected(position);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                String message = "onPageScrollStateChanged state = " + state;
            }
        });
    }


    /**
     * Index 0, 1 and 2 highlight the matching dot. Any other index, including 3, takes the last
     * branch, which shows the start button and hides the dot row.
     */
    private void setSelected(int index) {
        if (index == 0) {
            tvPhotoTip.setText(R.string.positive_picture);
            ivOne.setImageResource(R.mipmap.add_family_point_selected);
            ivTwo.setImageResource(R.mipmap.add_family_point);
            ivThree.setImageResource(R.mipmap.add_family_point);
            ivFour.setImageResource(R.mipmap.add_family_point);
            btIsStart.setVisibility(View.GONE);
            llPointLay.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            tvPhotoTip.setText(R.string.side_photos);
            ivOne.setImageResource(R.mipmap.add_family_point);
            ivTwo.setImageResource(R.mipmap.add_family_point_selected);
            ivThree.setImageResource(R.mipmap.add_family_point);
            ivFour.setImageResource(R.mipmap.add_family_point);
            btIsStart.setVisibility(View.GONE);
            llPointLay.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            tvPhotoTip.setText(R.string.low_head_photograph);
            ivOne.setImageResource(R.mipmap.add_family_point);
            ivTwo.setImageResource(R.mipmap.add_family_point);
            ivThree.setImageResource(R.mipmap.add_family_point_selected);
            ivFour.setImageResource(R.mipmap.add_family_point);
            btIsStart.setVisibility(View.GONE);
            llPointLay.setVisibility(View.VISIBLE);
        } else {
            tvPhotoTip.setText(R.string.photo_of_45_degrees);
            ivOne.setImageResource(R.mipmap.add_family_point);
            ivTwo.setImageResource(R.mipmap.add_family_point);
            ivThree.setImageResource(R.mipmap.add_family_point);
            ivFour.setImageResource(R.mipmap.add_family_point_selected);
            btIsStart.setVisibility(View.VISIBLE);
            llPointLay.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the single callback used by both the skip text and the start button; calling it again
     * replaces the earlier listener.
     */
    public void setTvJumpLinstener(OnPopClickListener linstener) {
        mLinster = linstener;
    }


    /**
     * Both ids are routed to this one handler; when no listener has been set, clicks do nothing.
     */
    @OnClick({R.id.tv_jump_over, R.id.bt_is_start})
    public void onClick() {
        if (mLinster != null) {
            mLinster.onPopClick();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binding throws IllegalStateException if unbind is
        // called a second time.
        unbinder.unbind();
        // Clears only the flags this fragment added, and skips this when the fragment is no longer
        // attached to an activity.
        if (mAddedHostFlags != 0 && getActivity() != null) {
            getActivity().getWindow().clearFlags(mAddedHostFlags);
        }
        // Reset so that a later destroy with no new flags does not clear anything.
        mAddedHostFlags = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 铺满全屏
        DisplayMetrics dm = new DisplayMetrics();
        // Needs an attached activity; reads the default display's size in pixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the dialog window to the full display width and height, which makes the dialog
        // cover the screen.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Callback fired when the user taps skip or the start button.
     */
    public interface OnPopClickListener {
        void onPopClick();
    }
}
