/*
 * Lets the user edit or delete an existing linkage scene passed in through the intent as
 * "scenesBean". The scene's fields are copied into the RequestCache entry "KEY_CPNFIG", which acts
 * as the shared working copy: child screens are opened from here, onResume reloads conditions and
 * actions from that entry, and the save button submits it through EditScenesPresenter. Deletion
 * goes through DeletePresenter with a JSON body holding only the scene id. Both presenters report
 * back through the DeleteView and EditScenesView callbacks, which close the loading dialog and
 * finish with result 2000 on success. onCreate must fill the cache and build the adapters before
 * onResume reads them.
 */
package com.sellalio.camera.activity.valrezo.edit;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.LinkBackGroundActivity;
import com.sellalio.camera.activity.valrezo.LinkConditionActivity;
import com.sellalio.camera.activity.valrezo.LinkDoPtzPointActivity;
import com.sellalio.camera.activity.valrezo.LinkExecutionActivity;
import com.sellalio.camera.activity.valrezo.LinkIfDevEditSetPointActivity;
import com.sellalio.camera.activity.valrezo.LinkReNameActivity;
import com.sellalio.camera.activity.valrezo.LinkTimeModelActivity;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.activity.valrezo.bean.LinkScenesListBean;
import com.sellalio.camera.activity.valrezo.bean.RequestBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;

import java.util.List;

import valrezo.cache.RequestCache;
import app.scene.DeleteContract;
import app.scene.DeletePresenter;
import app.scene.DeleteView;
import app.dialog.RuleDialog;
import app.scenes.EditScenesContract;
import app.scenes.EditScenesPresenter;
import app.scenes.EditScenesView;
import app.popup.LoadingDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 编辑联动场景
 */
public class LinkAddEditSceneActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, DeleteView, EditScenesView {

    private static String TAG = "LinkAddSceneActivity";
    /**
     * Rebuilt on every long press and cleared right after show, so it never holds a dialog between
     * presses.
     */
    private RuleDialog ruleAlertDialog;
    @BindView(R.id.link_add_background)
    public RelativeLayout linkAddBackground;
    @BindView(R.id.link_add_if)
    public ImageView linkAddIf;
    @BindView(R.id.link_edit_btn_do)
    public Button linkEdit;
    @BindView(R.id.link_add_do)
    public ImageView linkAddDo;
    @BindView(R.id.add_line)
    public View addLine;
    @BindView(R.id.add_do_line)
    public View doAddLine;
    @BindView(R.id.linkAddName)
    public TextView linkAddName;
    @BindView(R.id.if_one_iv)
    public ImageView ifOneIv;
    @BindView(R.id.if_all_iv)
    public ImageView ifAllIv;
    @BindView(R.id.link_if_rv)
    public RecyclerView linkIfRv;
    @BindView(R.id.link_do_rv)
    public RecyclerView linkDoRv;
    private EditIfAdapter linkIfAdapter;
    private EditDoAdapter editDoAdapter;
    /**
     * Last background choice returned by LinkBackGroundActivity, 1 to 6; it decides which icon and
     * image code are used.
     */
    public int backgroundType;
    public String linkName;
    /**
     * After onResume these point at the cached lists, so the save check and the write-back in
     * onViewClicked see the latest edits.
     */
    public List<ActionsBean> actions;
    public List<ConditionsBean> conditions;
    /**
     * Stays "" until a background is picked in onActivityResult; the scene's own image code is
     * passed to initEditScenesBean as a local value.
     */
    public String image = "";
    /**
     * Built lazily the first time the delete title button is tapped and then reused for every
     * later tap.
     */
    private RuleDialog delateRuleAlertDialog;
    /**
     * Scene being edited, read from the intent extra; its id is used for both the edit and delete
     * requests.
     */
    public LinkScenesListBean.ScenesBean scenesBean;

    @BindView(R.id.tv_right1)
    public ImageView tvRight1;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    public DeleteContract deleteScenePresenter;
    private LoadingDialog loadingDialog;
    private EditScenesContract editScenesPresenter;
    @BindView(R.id.tv_left)
    public TextView tvLeft;

    /**
     * Binds the layout, fills the header from the scene, then seeds the cache and adapters, which
     * must happen before onResume uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_linkaddscene);
        setTvTitle(getString(R.string.link_add_smart));
        setRight(getString(R.string.link_add_delete));
        setRightClickListener(this);
        linkEdit.setVisibility(View.VISIBLE);
        scenesBean = (LinkScenesListBean.ScenesBean) getIntent().getSerializableExtra("scenesBean");
        // Without a scene the rest of setup is skipped.
        if (scenesBean == null) return;
        String image = scenesBean.getImage();
        linkAddName.setText(scenesBean.getName());
        linkName = scenesBean.getName();

        // Maps the stored image code to a circle icon; an unknown or null code falls back to the
        // green icon, the same one backgroundType 1 gives.
        if ("82aaae".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_green_1);
        } else if ("3779a4".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_blue_2);
        } else if ("7e7291".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_blue_3);
        } else if ("ebcfc6".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_yellow_1);
        } else if ("feb8a6".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_yellow_2);
        } else if ("e5919b".equals(image)) {
            tvRight1.setImageResource(R.drawable.link_circle_red_1);
        } else {
            tvRight1.setImageResource(R.drawable.link_circle_green_1);
        }
        //若condition_operation为1时，为并且，为2时为或者
        int condition_operation = scenesBean.getCondition_operation();
        // Any value other than 1 or 2 leaves both check icons as the layout defines them.
        if (condition_operation == 1) {
            ifAllIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
            ifOneIv.setImageResource(R.mipmap.add_setout_btn_check);
        } else if (condition_operation == 2) {
            ifOneIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
            ifAllIv.setImageResource(R.mipmap.add_setout_btn_check);
        }
        // Taken from the scene so initEditScenesBean can store them in the cache.
        conditions = scenesBean.getConditions();
        actions = scenesBean.getActions();
        // Must run before initSwipe, which uses the adapters this creates.
        initEditScenesBean(image);
        initSwipe();
        deleteScenePresenter = new DeletePresenter(this);
        loadingDialog = new LoadingDialog(this);
        editScenesPresenter = new EditScenesPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the cache every time the screen comes back, so changes made to the cached
        // request while another screen was on top are shown and later submitted.
        conditions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();
        actions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
        Logger.debug("EditIfAdapter", "conditions.size()==>" + conditions.size());
        linkIfAdapter.setList(conditions);
        editDoAdapter.setList(actions);
        // The hint line under each section is shown only while that list is empty.
        if (conditions.size() > 0) {
            addLine.setVisibility(View.GONE);
        } else {
            addLine.setVisibility(View.VISIBLE);
        }
        if (actions.size() > 0) {
            doAddLine.setVisibility(View.GONE);
        } else {
            doAddLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化通过接口获取的场景数据
     */
    private void initEditScenesBean(String image) {
        // Removing the key before ensureRequest keeps fields from an earlier edit session under
        // the same key from mixing into this scene.
        RequestCache.getInstance().removeRequest("KEY_CPNFIG");
        RequestCache.getInstance().ensureRequest("KEY_CPNFIG");
        RequestBean requestBeanSaved = RequestCache.getInstance().getRequest("KEY_CPNFIG");
        requestBeanSaved.setId(scenesBean.getId());
        requestBeanSaved.setName(scenesBean.getName());
        requestBeanSaved.setType(scenesBean.getType());
        requestBeanSaved.setState(scenesBean.getState());
        requestBeanSaved.setImage(image);
        requestBeanSaved.setCondition_operation(scenesBean.getCondition_operation());
        requestBeanSaved.setStart_time(scenesBean.getStart_time());
        requestBeanSaved.setEnd_time(scenesBean.getEnd_time());
        requestBeanSaved.setRepeat(scenesBean.getRepeat());
        requestBeanSaved.setHour_offset(scenesBean.getHour_offset());
        // The scene's own lists are stored, so the cache and the adapters work on the same data
        // from here on.
        requestBeanSaved.setConditions(conditions);
        requestBeanSaved.setActions(actions);
        if (requestBeanSaved.getConditions().size() > 0) {
            addLine.setVisibility(View.GONE);
        } else {
            addLine.setVisibility(View.VISIBLE);
        }
        if (requestBeanSaved.getActions().size() > 0) {
            doAddLine.setVisibility(View.GONE);
        } else {
            doAddLine.setVisibility(View.VISIBLE);
        }
        // The adapters are built from the lists held by the cached request; later removals there
        // are reflected once setList is called.
        linkIfAdapter = new EditIfAdapter(requestBeanSaved.getConditions());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        linkIfRv.setLayoutManager(layoutManager);
        linkIfRv.setAdapter(linkIfAdapter);

        editDoAdapter = new EditDoAdapter(requestBeanSaved.getActions());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        linkDoRv.setLayoutManager(layoutManager1);
        linkDoRv.setAdapter(editDoAdapter);

        // AppConfig.clickEnabled lets only one navigation start until onStop sets it back to true,
        // which blocks double taps from opening two screens.
        linkIfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ConditionsBean conditionsBean = (ConditionsBean) adapter.getItem(position);
                    // A condition without a device id is treated as a time condition; everything
                    // else, including a null item, opens the device set-point screen with the row
                    // position.
                    if (conditionsBean != null && TextUtils.isEmpty(conditionsBean.getDevice_id())) {
                        Intent intent = new Intent(LinkAddEditSceneActivity.this, LinkTimeModelActivity.class);
                        intent.putExtra("ConditionsBean", conditionsBean);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LinkAddEditSceneActivity.this, LinkIfDevEditSetPointActivity.class);
                        intent.putExtra("ConditionsBean", conditionsBean);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            }
        });
        // Every action row opens the same point-setting screen with the bean and its row position.
        editDoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ActionsBean actionsBean = (ActionsBean) adapter.getItem(position);
                    Intent intent = new Intent(LinkAddEditSceneActivity.this, LinkDoPtzPointActivity.class);
                    intent.putExtra("actionsBean", actionsBean);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets up left swipe and long-press deletion for both lists; the swipe callbacks only log and
     * paint, because the adapter's draggable module does the removal itself.
     */
    private void initSwipe() {
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {

            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.info(TAG, "IF onItemSwipeStart===>" + pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                // The adapter's rows are the cached conditions, so a completed swipe has already
                // removed the condition there; a cancelled one keeps it.
                Logger.info(TAG, "IF clearView===>" + pos + ",,," + RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().size());
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.info(TAG, "IF onItemSwiped===>" + pos);

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Fills the whole row canvas with blue while the row is being swiped.
                canvas.drawColor(androidx.core.content.ContextCompat.getColor(LinkAddEditSceneActivity.this, R.color.style_blue_2_color));
            }
        };
        linkIfAdapter.getDraggableModule().setSwipeEnabled(true);
        linkIfAdapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener);
        // 只允许向起始方向侧滑
        linkIfAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START);

        // Long press asks for confirmation and then removes the condition at that position from
        // the cached list.
        linkIfAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ruleAlertDialog = new RuleDialog(LinkAddEditSceneActivity.this).create().setTitle("确认删除该执行条件吗?")
                        .setPositiveButton(getString(R.string.ok_text), view12 -> {
                            // Removes from the cached list first, then hands that list back to the
                            // adapter so rows and cache stay in step.
                            RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions().remove(position);
                            linkIfAdapter.setList(RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions());
                        })
                        .setNegativeTextColor(getResources().getColor(R.color.style_gray_2_text_color_dark))
                        .setNegativeButton(getString(R.string.cancel_text), null);
                ruleAlertDialog.show();
                // Returning true consumes the long press, so no item click follows it.
                ruleAlertDialog = null;
                return true;
            }
        });


        // Same swipe handling as for conditions, applied to the action list.
        OnItemSwipeListener onItemSwipeListener1 = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.info(TAG, "onItemSwipeStart do===>" + pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                // As for conditions, the adapter's own removal on a completed swipe updates the
                // cached actions.
                Logger.info(TAG, "clearView do===>" + pos + "....." + RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().size());
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.info(TAG, "onItemSwiped do===>" + pos);
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                canvas.drawColor(androidx.core.content.ContextCompat.getColor(LinkAddEditSceneActivity.this, R.color.style_blue_2_color));
            }
        };
        editDoAdapter.getDraggableModule().setSwipeEnabled(true);
        editDoAdapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener1);
        // Actions may also be swiped only toward the start side, as for conditions.
        editDoAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START);
        editDoAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return showDeleteDoDialog(adapter, view, position);
            }
        });
    }

    /**
     * Confirms and deletes one action; the adapter and view arguments are not used, only position.
     */
    private boolean showDeleteDoDialog(BaseQuickAdapter adapter, View view, int position) {
        ruleAlertDialog = new RuleDialog(LinkAddEditSceneActivity.this).create()
                .setTitle(getString(R.string.link_edit_delete))
                .setPositiveButton(getString(R.string.ok_text), view1 -> deleteDoAction(position, view1))
                .setNegativeTextColor(getResources().getColor(R.color.style_gray_2_text_color))
                .setNegativeButton(getString(R.string.cancel_text), null);

        ruleAlertDialog.show();
        ruleAlertDialog = null;
        return true;
    }

    /**
     * Removes the action from the cached list and refreshes the adapter from that same list, e.g.
     * position 1 of three actions leaves two rows.
     */
    private void deleteDoAction(int position, View view1) {
        RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().remove(position);
        editDoAdapter.setList(RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions());
    }

    /**
     * Single handler for the header, section and option taps; the four navigation cases share the
     * clickEnabled guard and request codes 100 to 103.
     */
    @OnClick({R.id.link_add_background, R.id.link_add_if, R.id.link_edit_btn_do, R.id.link_add_do,
            R.id.link_add_name, R.id.if_one, R.id.if_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.link_add_name:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent linkReNameIntent = new Intent(LinkAddEditSceneActivity.this, LinkReNameActivity.class);
                    linkReNameIntent.putExtra("linkName", linkName);
                    startActivityForResult(linkReNameIntent, 101);
                }
                break;
            case R.id.link_add_background:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent linkBackGroundIntent = new Intent(LinkAddEditSceneActivity.this, LinkBackGroundActivity.class);
                    startActivityForResult(linkBackGroundIntent, 100);
                }
                break;
            case R.id.link_add_if:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(LinkAddEditSceneActivity.this, LinkConditionActivity.class);
                    startActivityForResult(intent, 102);
                }
                break;
            case R.id.link_add_do:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(LinkAddEditSceneActivity.this, LinkExecutionActivity.class);
                    startActivityForResult(intent, 103);
                }
                break;
            // "Any one" selection writes 2 to the cached request and "all" writes 1, the same
            // codes onCreate reads to set the check icons; these two taps are not guarded by
            // clickEnabled.
            case R.id.if_one:
                ifOneIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
                ifAllIv.setImageResource(R.mipmap.add_setout_btn_check);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setCondition_operation(2);
                break;
            case R.id.if_all:
                ifOneIv.setImageResource(R.mipmap.add_setout_btn_check);
                ifAllIv.setImageResource(R.mipmap.add_setout_btn_check_pre);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setCondition_operation(1);
                break;
            // Save needs at least one condition and one action; either empty list shows its own
            // toast and sends nothing.
            case R.id.link_edit_btn_do:
                if (conditions == null || conditions.size() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.iot_scence_setif));
                    return;
                }
                if (actions == null || actions.size() == 0) {
                    ToastUtil.showToastPosted(getString(R.string.iot_scence_setdo));
                    return;
                }
                loadingDialog.show();
                // Writes the current lists back into the cached request before the whole request
                // is submitted.
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setConditions(conditions);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setActions(actions);
                // The result arrives in onEditScenesSuccess or onEditScenesFail, which close the
                // loading dialog shown above.
                editScenesPresenter.editScenes(RequestCache.getInstance().getRequest("KEY_CPNFIG"));
                break;
        }
    }

    /**
     * Title-bar delete button; opens the shared confirm dialog, whose OK button calls deleteScene.
     */
    @Override
    public void onRightTitleItemClock() {
        if (delateRuleAlertDialog == null) {
            delateRuleAlertDialog = new RuleDialog(LinkAddEditSceneActivity.this).create()
                    .setTitle(getString(R.string.link_edit_delete_sccenes))
                    .setPositiveButton(getString(R.string.ok_text), view -> deleteScene(view))
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_2_text_color))
                    .setNegativeButton(getString(R.string.cancel_text), null);
        }
        delateRuleAlertDialog.show();
    }

    /**
     * 删除场景
     */
    private void deleteScene(View view) {
        // Loading stays visible until deleteSuccess or deleteFail dismisses it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // This toast appears as soon as the request is sent, before any reply.
        ToastUtil.showToastPosted(getString(R.string.link_add_delete));
        JSONObject jsonObject = new JSONObject();
        // The body carries only the scene id, e.g. {"id": 12} for scene 12.
        jsonObject.put("id", scenesBean.getId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        deleteScenePresenter.delete(requestBody);
    }

    /**
     * Failure only closes loading and shows the message; the screen stays open for another try.
     */
    @Override
    public void deleteFail(String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 2000 means success: result 2000 is set and the screen finishes; other codes show the
     * server message, and a null reply only closes loading.
     */
    @Override
    public void deleteSuccess(BaseBean baseBean) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (baseBean != null) {
                if (baseBean.getCode() == 2000) {
                    ToastUtil.showToastPosted(getString(R.string.link_edit_delete_succ));
                    setResult(2000);
                    finish();
                } else {
                    ToastUtil.showToastPosted(baseBean.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch needs matching request and result codes, e.g. 101 with 101; results for 102 and
     * 103 are not handled here, since onResume reloads the cache.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 101 && resultCode == 101) {
                // The new name goes to the label, the field and the cached request, so a later
                // save sends it.
                linkName = data.getStringExtra("linkName");
                linkAddName.setText(linkName);
                RequestCache.getInstance().getRequest("KEY_CPNFIG").setName(linkName);
            } else if (requestCode == 100 && resultCode == 100) {
                // A missing extra counts as 1; e.g. 4 sets the yellow_1 icon and stores "ebcfc6"
                // in the cache, while values outside 1 to 6 keep the previous icon and image.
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
     * 编辑场景结果接口
     */
    @Override
    public void onEditScenesFail(String msg) {
        // finally makes sure the failure message is shown even if dismissing the dialog throws.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } finally {
            ToastUtil.showToastPosted(msg);
        }
    }

    /**
     * Mirrors deleteSuccess: code 2000 toasts, sets result 2000 and finishes; other codes show the
     * server message.
     */
    @Override
    public void onEditScenesSuccess(BaseBean baseBean) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (baseBean != null) {
                if (baseBean.getCode() == 2000) {
                    ToastUtil.showToastPosted(getString(R.string.link_edit_succ));
                    setResult(2000);
                    finish();
                } else {
                    ToastUtil.showToastPosted(baseBean.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls call() on each presenter that was created, then dismisses and drops the loading
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteScenePresenter != null) {
            deleteScenePresenter.call();
        }
        if (editScenesPresenter != null) {
            editScenesPresenter.call();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the shared click flag once this screen is covered or closed, so taps work again
        // on return.
        AppConfig.clickEnabled = true;
    }
}
