/*
 * Builds a new linkage scene in a shared RequestCache entry under the key "KEY_CPNFIG": a list of
 * conditions, a list of actions, a name and a background color. The entry is recreated in
 * onCreate, read back into the two adapters on every onResume after the condition and action
 * screens started here return, and removed in onDestroy, so it lasts only as long as this screen.
 * Swipes and long-press confirmation dialogs delete items from the cached lists. The title's right
 * button checks the name, conditions and actions, writes fixed schedule fields and passes the
 * cached request to the presenter, whose callbacks close the loading dialog. The shared flag
 * AppConfig.clickEnabled blocks double launches: it is cleared when a screen is started and set
 * again in onStop.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkDoAdapter;
import com.sellalio.camera.activity.valrezo.adapter.LinkIfAdapter;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;

import app.valrezo.add.LinkAddContract;
import app.valrezo.add.LinkAddPresenter;
import app.valrezo.add.LinkAddView;
import app.popup.LoadingDialog;
import app.dialog.RuleDialog;
import valrezo.cache.RequestCache;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkAddSceneActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, LinkAddView {
    private static String TAG = "LinkAddSceneActivity";
    @BindView(R.id.add_line)
    public View addLine;
    @BindView(R.id.link_if_rv)
    public RecyclerView linkIfRv;
    @BindView(R.id.add_do_line)
    public View doAddLine;
    @BindView(R.id.link_add_do)
    public ImageView linkAddDo;
    @BindView(R.id.link_do_rv)
    public RecyclerView linkDoRv;
    @BindView(R.id.add_if_go)
    public TextView addIfGo;
    @BindView(R.id.add_action_go)
    public TextView addActionGo;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right1)
    public ImageView tvRight1;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.link_add_background)
    public RelativeLayout linkAddBackground;
    @BindView(R.id.if_one)
    public LinearLayout ifOne;
    @BindView(R.id.if_all)
    public LinearLayout ifAll;
    @BindView(R.id.link_add_if)
    public ImageView linkAddIf;
    @BindView(R.id.link_edit_btn_do)
    public Button linkEditBtnDo;
    @BindView(R.id.if_one_iv)
    public ImageView ifOneIv;
    @BindView(R.id.if_all_iv)
    public ImageView ifAllIv;
    @BindView(R.id.linkAddName)
    public TextView linkAddName;
    /**
     * Set from the background picker's result; only 1 to 6 change the icon and color code, and 1
     * is the default when the extra is missing.
     */
    public int backgroundType;
    private LinkIfAdapter linkIfAdapter;
    private RuleDialog ruleAlertDialog;

    private LinkDoAdapter linkDoAdapter;
    /**
     * Starts empty and only seeds the condition adapter; onResume replaces the adapter's data with
     * the cached conditions.
     */
    private List<ConditionsBean> ifList = new ArrayList<>();
    private LinkAddContract linkAddPresenter;

    //背景颜色
    public String image = "82aaae";

    public String linkName;
    private LoadingDialog loadingDialog;
    /**
     * The if_one option sets 2 and if_all sets 1; the default 2 matches if_one, and the value is
     * written to the request again on submit.
     */
    private int conditionOperation = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_linkaddscene);
        setTvTitle(getString(R.string.link_add_title));
        setRight(getString(R.string.link_ok));
        setRightClickListener(this);
        // The action adapter below starts with its own empty list; both adapters get their real
        // data from the cache in onResume.
        linkIfAdapter = new LinkIfAdapter(this, ifList);

        LinearLayoutManager vertical = new LinearLayoutManager(this);
        linkIfRv.setLayoutManager(vertical);
        linkIfRv.setAdapter(linkIfAdapter);


        linkDoAdapter = new LinkDoAdapter(new ArrayList<>());
        LinearLayoutManager dovertical = new LinearLayoutManager(this);
        linkDoRv.setLayoutManager(dovertical);
        linkDoRv.setAdapter(linkDoAdapter);
        // initSwipe only registers listeners. Every later getRequest("KEY_CPNFIG") call in this
        // class uses its result without a null check, so it depends on the entry being ensured
        // right after this line, before onResume runs.
        initSwipe();
        //删除上一次的数据
        RequestCache.getInstance().removeRequest("KEY_CPNFIG");
        //创建一个新的联动场景
        RequestCache.getInstance().ensureRequest("KEY_CPNFIG");
        // A condition with an empty device_id opens the time-model editor, and any other condition
        // opens the device set-point editor, including a null item. The position is passed so the
        // editor can find the entry. The click flag is only checked here, not cleared.
        linkIfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AppConfig.clickEnabled) {
                    ConditionsBean bean = (ConditionsBean) adapter.getItem(position);
                    if (bean != null && TextUtils.isEmpty(bean.getDevice_id())) {
                        Intent intent = new Intent(LinkAddSceneActivity.this, LinkTimeModelActivity.class);
                        intent.putExtra("ConditionsBean", bean);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LinkAddSceneActivity.this, LinkIfDevEditSetPointActivity.class);
                        intent.putExtra("ConditionsBean", bean);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }

                }

            }
        });
        // Every action, whatever its content, opens the PTZ point editor with its position; as
        // with conditions, the click flag is checked but not cleared.
        linkDoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AppConfig.clickEnabled) {
                    ActionsBean bean = (ActionsBean) adapter.getItem(position);
                    Intent intent = new Intent(LinkAddSceneActivity.this, LinkDoPtzPointActivity.class);
                    intent.putExtra("actionsBean", bean);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

            }
        });
        // Both objects are used by onRightTitleItemClock and the presenter callbacks, so they must
        // exist before the right button can be pressed.
        linkAddPresenter = new LinkAddPresenter(this);
        loadingDialog = new LoadingDialog(this);

    }

    /**
     * Removes the action at swipePos from the cached list, then gives the adapter that same list
     * again so the view matches the cache. For example, with 3 actions and a press at 1, index 1
     * is removed and 2 rows remain. The view argument is not used. doAddLine visibility is only
     * recomputed in onResume.
     */
    private void removeDoAction(final int swipePos, View view) {
        RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().remove(swipePos);
        linkDoAdapter.setList(RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions());
    }

    /**
     * Sets up both lists the same way: swipes toward the start edge remove an item from the cached
     * list while a blue color fills the canvas during the drag, and a long press asks for
     * confirmation before deleting.
     */
    private void initSwipe() {

        OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "IF onItemSwipeStart===>" + pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "IF clearView===>" + pos);
            }

            // Only a completed swipe at a non-negative position is removed from the cached
            // conditions. Any exception from the removal, such as an index past the end, is
            // printed and ignored, so the gesture never crashes the screen.
            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "IF onItemSwiped===>" + pos);
                if (pos >= 0) {
                    try {
                        RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().remove(pos);
                        Logger.i(TAG, "IF clearView===>" + pos + ",,," + RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

                // Fills the canvas behind the moving row with the blue style color on every frame
                // of the drag, whatever dX is.
                canvas.drawColor(ContextCompat.getColor(LinkAddSceneActivity.this, R.color.style_blue_2_color));
            }
        };
        // Swiping must be enabled on the draggable module before the listener and flags below take
        // effect for the condition list.
        linkIfAdapter.getDraggableModule().setSwipeEnabled(true);
        linkIfAdapter.getDraggableModule().setOnItemSwipeListener(swipeListener);
        // Only swipes toward the start edge are recognized, so a swipe toward the end neither
        // moves nor removes a row.
        linkIfAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START);


        // The position is captured when the long press happens and is used later by the dialog's
        // OK button. Setting ruleAlertDialog to null after show() only drops the field's reference
        // while the dialog stays on screen. Returning true marks the long press as handled.
        linkIfAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ruleAlertDialog = new RuleDialog(LinkAddSceneActivity.this).create().
                        setTitle(getString(R.string.link_delete_if)).
                        setPositiveButton(getString(R.string.ok_text), view1 -> deleteCondition(position, view1)).
                        setNegativeTextColor(getResources().getColor(R.color.style_gray_2_text_color_dark)).
                        setNegativeButton(getString(R.string.cancel_text), null);
                ruleAlertDialog.show();
                ruleAlertDialog = null;
                return true;
            }

            // Mirrors removeDoAction for conditions: removes by index from the cached list, then
            // resets the adapter with that list. addLine visibility is only updated in onResume.
            private void deleteCondition(final int swipePos, View view) {
                RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().remove(swipePos);
                linkIfAdapter.setList(RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions());
            }
        });


        // Same behavior as the condition listener, applied to the cached actions list.
        OnItemSwipeListener swipeListener1 = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "onItemSwipeStart do===>" + pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "clearView do===>" + pos);
            }

            // As with conditions, only positions of 0 or more are removed, and any exception from
            // the removal is printed and ignored.
            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.i(TAG, "onItemSwiped do===>" + pos);
                if (pos >= 0) {
                    try {
                        RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().remove(pos);
                        Logger.i(TAG, "clearView do===>" + pos + "....." + RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

                canvas.drawColor(ContextCompat.getColor(LinkAddSceneActivity.this, R.color.style_blue_2_color));
            }
        };
        // Swiping is enabled and limited to the start edge for the action list in the same order
        // as for the condition list.
        linkDoAdapter.getDraggableModule().setSwipeEnabled(true);
        linkDoAdapter.getDraggableModule().setOnItemSwipeListener(swipeListener1);
        linkDoAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START);


        // Inside this lambda, this is the activity itself, so RuleDialog(this) matches the
        // LinkAddSceneActivity.this used by the anonymous condition listener.
        linkDoAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            ruleAlertDialog = new
                    RuleDialog(this)
                    .create().
                    setTitle(getString(R.string.link_delete_do)).
                    setPositiveButton(getString(R.string.ok_text), view1 -> removeDoAction(position, view1))

                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_2_text_color_dark))
                    .setNegativeButton(getString(R.string.cancel_text), null);
            ruleAlertDialog.show();
            ruleAlertDialog = null;
            return true;
        });
    }

    /**
     * Acts only when data is present and the request code equals the result code: 101 is the
     * rename screen and 100 is the background screen. Requests 102 and 103 have no branch here;
     * their lists are refreshed from the cache in onResume instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 101 && resultCode == 101) {
                // The name is kept in the field, so it is passed back to the rename screen as its
                // starting text, and in the cache, where submit checks it.
                linkName = data.getStringExtra("linkName");
                linkAddName.setText(linkName);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setName(linkName);
            } else if (requestCode == 100 && resultCode == 100) {
                // Each value from 1 to 6 selects an icon and a color code; for example, 3 gives
                // link_circle_blue_3 and "7e7291". Any other value leaves both unchanged, but the
                // current image is still written to the cache below.
                backgroundType = data.getIntExtra("backgroundType", 1);
                if (backgroundType == 1) {
                    tvRight1.setImageResource(R.drawable.link_circle_green_1);
                    image = "82aaae";
                } else if (backgroundType == 2) {
                    tvRight1.setImageResource(R.drawable.link_circle_blue_2);
                    image = "3779a4";
                } else if (backgroundType == 3) {
                    tvRight1.setImageResource(R.drawable.link_circle_blue_3);
                    image = "7e7291";
                } else if (backgroundType == 4) {
                    tvRight1.setImageResource(R.drawable.link_circle_yellow_1);
                    image = "ebcfc6";
                } else if (backgroundType == 5) {
                    tvRight1.setImageResource(R.drawable.link_circle_yellow_2);
                    image = "feb8a6";
                } else if (backgroundType == 6) {
                    tvRight1.setImageResource(R.drawable.link_circle_red_1);
                    image = "e5919b";
                }
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setImage(image);
            }
        }


    }

    /**
     * The cache entry is dropped so the next visit starts empty. The loading dialog is dismissed
     * before the field is cleared so it does not outlive the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestCache.getInstance().removeRequest("KEY_CPNFIG");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * The loading dialog is shown first, so each failed check must dismiss it before returning.
     * The checks run in a fixed order: name, then conditions, then actions, and only the first
     * failure is shown as a toast.
     */
    @Override
    public void onRightTitleItemClock() {
        //提交
        //先判断必要数据
        loadingDialog.show();
        String name = RequestCache.getInstance().getRequest("KEY_CPNFIG").getName();
        // Catches both a null name and an empty name.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.link_add_scenes_name));
            loadingDialog.dismiss();
            return;
        }
        // Conditions are checked before actions, matching the rule in onViewClicked that actions
        // cannot be added until a condition exists.
        List<ActionsBean> actions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
        List<ConditionsBean> conditions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();
        if (conditions == null || conditions.size() == 0) {
            ToastUtil.showToast(getString(R.string.link_add_scenes_if));
            loadingDialog.dismiss();
            return;
        }
        if (actions == null || actions.size() == 0) {
            ToastUtil.showToast(getString(R.string.link_add_scenes_do));
            loadingDialog.dismiss();
            return;
        }
        //联动创建
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setCondition_operation(conditionOperation);
        // The lines from here to the presenter call always send the same values: type 2, state 1,
        // a window from 00:00:00 to 23:59:59, the seven repeat values 0 to 6 and an hour offset of
        // 8.
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setType(2);
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setState(1);
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setStart_time("00:00:00");
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setEnd_time("23:59:59");
        // Arrays.asList returns a fixed-size list backed by this array.
        Integer[] repeats = new Integer[]{0, 1, 2, 3, 4, 5, 6};
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setRepeat(Arrays.asList(repeats));
        RequestCache.getInstance().getRequest("KEY_CPNFIG").setHour_offset(8);
        Logger.print("DEV-APP-IOT", "\u958b\u59cb\u8acb\u6c42----");
        // The loading dialog stays open until onLinkAddSuccess or onLinkAddFail dismisses it.
        linkAddPresenter.submitLink(RequestCache.getInstance().getRequest("KEY_CPNFIG"));
    }

    /**
     * Only code 2000 counts as success: it shows a toast, sets result 2000 for the caller and
     * finishes. Any other code shows the server's message and keeps the screen open for another
     * try. A null response only closes the dialog.
     */
    @Override
    public void onLinkAddSuccess(BaseBean resp) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (resp != null) {
            if (resp.getCode() == 2000) {
                ToastUtil.showToast(getString(R.string.link_add_scenes_succ));
                setResult(2000);
                finish();
            } else {
                ToastUtil.showToast(resp.getMsg());
            }
        }
    }

    /**
     * The failure message is shown as it arrives, and the screen stays open with the cached scene
     * intact.
     */
    @Override
    public void onLinkAddFail(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
    }

    /**
     * Runs on first display and after each child screen returns, so changes those screens make to
     * the cached lists appear here. size() is called directly, so this relies on the cache
     * returning non-null lists. An empty list shows its add placeholder line, and a non-empty list
     * hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<ConditionsBean> conditions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();
        List<ActionsBean> actions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
        linkIfAdapter.setList(conditions);
        if (conditions.size() > 0) {
            addLine.setVisibility(View.GONE);
        } else {
            addLine.setVisibility(View.VISIBLE);
        }
        linkDoAdapter.setList(actions);
        if (actions.size() > 0) {
            doAddLine.setVisibility(View.GONE);
        } else {
            doAddLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Launch buttons share the clickEnabled guard: the first tap clears it and later taps are
     * ignored until onStop sets it again. The if_all and if_one options act like a radio pair and
     * store the operation in both the cache and the field; for example, tapping if_all stores 1.
     */
    @OnClick({R.id.link_add_background, R.id.link_add_name, R.id.if_one,
            R.id.if_all, R.id.link_add_if, R.id.link_add_do, R.id.add_if_go, R.id.add_action_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.link_add_background://背景
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, LinkBackGroundActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.link_add_name:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, LinkReNameActivity.class);
                    intent.putExtra("linkName", linkName);
                    startActivityForResult(intent, 101);
                }
                break;

            case R.id.if_all:
                ifOneIv.setImageResource(R.mipmap.add_setout_btn_check);
                ifAllIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setCondition_operation(1);
                conditionOperation = 1;
                break;
            case R.id.if_one:
                ifOneIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
                ifAllIv.setImageResource(R.mipmap.add_setout_btn_check);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setCondition_operation(2);
                conditionOperation = 2;
                break;
            case R.id.add_if_go:
            case R.id.link_add_if://如果
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, LinkConditionActivity.class);
                    startActivityForResult(intent, 102);
                }
                break;
            case R.id.link_add_do://那么
            case R.id.add_action_go:
                // The actions screen can only open once at least one condition exists. Returning
                // early leaves clickEnabled unchanged, so other buttons still respond.
                if (RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions() == null
                        || RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().size() == 0) {
                    ToastUtil.showToast(getString(R.string.link_add_scenes_if));
                    return;
                }
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, LinkExecutionActivity.class);
                    startActivityForResult(intent, 103);
                }
                break;
        }

    }

    /**
     * Runs once a launched screen fully covers this one, which turns taps back on for when the
     * user returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }
}
