/*
 * Renders each linkage scene as a card in a list. convert writes the name, a switch icon picked by
 * state and a card colour picked by the image string, then hands the condition and action lists to
 * setPic. setPic lays them into four fixed icon slots plus an overflow marker. Conditions come
 * first, then a link icon, then actions fill the slots that remain. initSetImage turns a bean's
 * device_type into the icon for one slot, for both conditions and actions.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.activity.valrezo.bean.LinkScenesListBean;

import java.util.List;

/**
 * Items are ScenesBean rows bound to the item_linkage layout. Taps on the switch view are reported
 * through the library's child-click mechanism, and this adapter never changes a scene's state
 * itself.
 */
public class LinkScenesAdapter extends BaseQuickAdapter<LinkScenesListBean.ScenesBean, BaseViewHolder> {

    /**
     * Held only to resolve colour resources in convert.
     */
    private Context mContext;

    public LinkScenesAdapter(Context context, @Nullable List<LinkScenesListBean.ScenesBean> data) {
        super(R.layout.item_linkage, data);
        this.mContext = context;
        // Registering link_swith lets a child-click listener set on this adapter receive taps on
        // the switch icon of any row.
        addChildClickViewIds(R.id.link_swith);
    }

    /**
     * Sets the icon in view linkImgId from a device_type. conditionsBean wins when both beans are
     * given. Every caller in this file passes enjoy_card_icon_twentysix as the default.
     */
    private void initSetImage(ConditionsBean conditionsBean, ActionsBean actionsBean, BaseViewHolder holder, int linkImgId, int defaultImg) {
        // Stays 0 when both beans are null, and 0 matches no branch, so defaultImg is shown.
        int device_type = 0;
        if (conditionsBean != null) {
            device_type = conditionsBean.getDevice_type();
        } else if (actionsBean != null) {
            device_type = actionsBean.getDevice_type();
        }
        // Example: device_type 21 shows add_choice_img_4g, while device_type 5 falls through to
        // defaultImg.
        if (device_type == 10) {
            holder.setImageResource(linkImgId, R.mipmap.enjoy_card_icon_10);
        } else if (device_type == 16) {
            holder.setImageResource(linkImgId, R.mipmap.enjoy_card_icon_16);
        } else if (device_type == 21) {
            holder.setImageResource(linkImgId, R.mipmap.add_choice_img_4g);
        } else if (device_type == 26) {
            holder.setImageResource(linkImgId, R.mipmap.enjoy_set_btn_twentysix);
        } else {
            holder.setImageResource(linkImgId, defaultImg);
        }
    }

    /**
     * Slots if_1, if_2, if_control and if_control_end sit in that order, and if_control_more is
     * the overflow marker. Each branch sets the visibility of all five views, so a recycled row
     * does not keep another row's visibility. Condition counts 4+, 3, 2 and 1 give 0, 0, 1 and 2
     * action slots.
     */
    private void setPic(BaseViewHolder helper, List<ConditionsBean> conditions, List<ActionsBean> actions) {
        // 有条件
        // 如果四个以上显示四个条件
        if (conditions != null && conditions.size() > 0) {
            //先把条件图片显示出来
            if (conditions.size() >= 4) { //大于等于四个条件
                // The body reads only indices 0 to 3, so the size >= 4 check above keeps get(3) in
                // range.
                for (int i = 0; i < conditions.size(); i++) {
                    helper.setVisible(R.id.if_1, true);
                    helper.setVisible(R.id.if_2, true);
                    helper.setVisible(R.id.if_control, true);
                    helper.setVisible(R.id.if_control_end, true);
                    //第一条件  图片
                    ConditionsBean conditionsBean = conditions.get(0);
                    // Condition types 0 and 1 share the time icon, and type 3 takes a device icon
                    // through initSetImage.
                    if (conditionsBean.getType() == 1 || conditionsBean.getType() == 0) {
                        helper.setImageResource(R.id.if_1, R.mipmap.enjoy_card_icon_time);
                    } else if (conditionsBean.getType() == 3) {
                        //设备条件
                        int device_type = conditionsBean.getDevice_type();
                        initSetImage(conditionsBean, null, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    //第二条件  图片
                    ConditionsBean conditionsBean2 = conditions.get(1);
                    if (conditionsBean2.getType() == 1 || conditionsBean2.getType() == 0) {
                        helper.setImageResource(R.id.if_2, R.mipmap.enjoy_card_icon_time);
                    } else if (conditionsBean2.getType() == 3) {
                        //设备条件
                        initSetImage(conditionsBean2, null, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    //第三条件 控制器
                    ConditionsBean conditionsBean3 = conditions.get(2);
                    if (conditionsBean3.getType() == 1 || conditionsBean3.getType() == 0) {
                        helper.setImageResource(R.id.if_control, R.mipmap.enjoy_card_icon_time);
                    } else if (conditionsBean3.getType() == 3) {
                        //设备条件
                        initSetImage(conditionsBean3, null, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    //第四条件
                    ConditionsBean conditionsBean4 = conditions.get(3);
                    if (conditionsBean4.getType() == 1 || conditionsBean4.getType() == 0) {
                        helper.setImageResource(R.id.if_control_end, R.mipmap.enjoy_card_icon_time);
                    } else if (conditionsBean4.getType() == 3) {
                        //设备条件
                        initSetImage(conditionsBean4, null, helper, R.id.if_control_end, R.mipmap.enjoy_card_icon_twentysix);
                    }
                }
                //最多显示四个条件，超出四个后面显示省略号
                if (conditions.size() > 4) {
                    helper.setVisible(R.id.if_control_more, true);
                } else {
                    helper.setVisible(R.id.if_control_more, false);
                }
            } else if (conditions.size() == 3) {
                //  显示四个图片
                helper.setVisible(R.id.if_1, true);
                helper.setVisible(R.id.if_2, true);
                helper.setVisible(R.id.if_control, true);
                helper.setVisible(R.id.if_control_end, true);
                //显示与
                helper.setImageResource(R.id.if_control_end, R.mipmap.enjoy_card_icon_linke);
                //第一条件  图片
                ConditionsBean conditionsBean = conditions.get(0);
                if (conditionsBean.getType() == 1 || conditionsBean.getType() == 0) {
                    helper.setImageResource(R.id.if_1, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean, null, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                }
                //第二条件  图片
                ConditionsBean conditionsBean2 = conditions.get(1);
                if (conditionsBean2.getType() == 1 || conditionsBean2.getType() == 0) {
                    helper.setImageResource(R.id.if_2, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean2.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean2, null, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                }
                //第三条件 控制器
                ConditionsBean conditionsBean3 = conditions.get(2);
                if (conditionsBean3.getType() == 1 || conditionsBean3.getType() == 0) {
                    helper.setImageResource(R.id.if_control, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean3.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean3, null, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                }
                //执行到这里如果有执行，显示省略号
                if (actions != null && actions.size() > 0) {
                    helper.setVisible(R.id.if_control_more, true);
                } else {
                    helper.setVisible(R.id.if_control_more, false);
                }
            } else if (conditions.size() == 2) {
                //  显示三个图片
                helper.setVisible(R.id.if_1, true);
                helper.setVisible(R.id.if_2, true);
                helper.setVisible(R.id.if_control, true);
                helper.setVisible(R.id.if_control_end, false);
                //显示与
                helper.setImageResource(R.id.if_control, R.mipmap.enjoy_card_icon_linke);
                //第一条件  图片
                ConditionsBean conditionsBean = conditions.get(0);
                if (conditionsBean.getType() == 1 || conditionsBean.getType() == 0) {
                    helper.setImageResource(R.id.if_1, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean, null, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                }
                //第二条件  图片
                ConditionsBean conditionsBean2 = conditions.get(1);
                if (conditionsBean2.getType() == 1 || conditionsBean2.getType() == 0) {
                    helper.setImageResource(R.id.if_2, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean2.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean2, null, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                }
                // Slot four stays hidden from the earlier setVisible(false) unless the first
                // action is type 11. With two or more actions the marker shows, e.g. 2 conditions
                // and 2 actions draw one action plus the marker.
                if (actions != null && actions.size() > 0) {
                    ActionsBean actionsBean = actions.get(0);
                    if (actionsBean.getType() == 11) {
                        helper.setVisible(R.id.if_control_end, true);
                        initSetImage(null, actionsBean, helper, R.id.if_control_end, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    if (actions.size() >= 2) {
                        helper.setVisible(R.id.if_control_more, true);
                    } else {
                        helper.setVisible(R.id.if_control_more, false);
                    }
                } else {
                    helper.setVisible(R.id.if_control_more, false);
                }
            } else {
                //显示2个图片
                helper.setVisible(R.id.if_1, true);
                helper.setVisible(R.id.if_2, true);
                helper.setVisible(R.id.if_control, false);
                helper.setVisible(R.id.if_control_end, false);
                //显示与
                helper.setImageResource(R.id.if_2, R.mipmap.enjoy_card_icon_linke);
                //第一条件  图片
                ConditionsBean conditionsBean = conditions.get(0);
                if (conditionsBean.getType() == 0 || conditionsBean.getType() == 1) {
                    helper.setImageResource(R.id.if_1, R.mipmap.enjoy_card_icon_time);
                } else if (conditionsBean.getType() == 3) {
                    //设备条件
                    initSetImage(conditionsBean, null, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                }
                // When there are no actions, if_control_more is hidden in this branch.
                if (actions != null && actions.size() > 0) {
                    // With 3 or more actions, the first two fill slots three and four and the
                    // marker flags the rest. Example: 3 actions show actions 0 and 1 and the
                    // marker.
                    if (actions.size() >= 3) {
                        ActionsBean actionsBean = actions.get(0);
                        if (actionsBean.getType() == 11) {
                            helper.setVisible(R.id.if_control, true);
                            initSetImage(null, actionsBean, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                        }
                        ActionsBean actionsBean2 = actions.get(1);
                        if (actionsBean2.getType() == 11) {
                            helper.setVisible(R.id.if_control_end, true);
                            initSetImage(null, actionsBean2, helper, R.id.if_control_end, R.mipmap.enjoy_card_icon_twentysix);
                        }
                        helper.setVisible(R.id.if_control_more, true);
                    } else if (actions.size() == 2) {
                        //显示两个图片，分别对应执行的类型
                        ActionsBean actionsBean = actions.get(0);
                        if (actionsBean.getType() == 11) {
                            helper.setVisible(R.id.if_control, true);
                            initSetImage(null, actionsBean, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                        }
                        ActionsBean actionsBean2 = actions.get(1);
                        if (actionsBean2.getType() == 11) {
                            helper.setVisible(R.id.if_control_end, true);
                            initSetImage(null, actionsBean2, helper, R.id.if_control_end, R.mipmap.enjoy_card_icon_twentysix);
                        }
                        helper.setVisible(R.id.if_control_more, false);
                    } else {
                        // Only a single action is left, drawn in slot three, and slot four stays
                        // hidden from above.
                        ActionsBean actionsBean = actions.get(0);
                        if (actionsBean.getType() == 11) {
                            helper.setVisible(R.id.if_control, true);
                            initSetImage(null, actionsBean, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                        }
                        helper.setVisible(R.id.if_control_more, false);
                    }
                } else {
                    helper.setVisible(R.id.if_control_more, false);
                }

            }
        } else {  // 无条件
            // With no conditions all four slots take actions, so the marker shows only above four.
            // Example: 4 actions show no marker and 5 actions do.
            helper.setVisible(R.id.if_control_more, actions != null && actions.size() > 4);
            // 没有条件，没有执行
            if (actions == null || actions.size() == 0) {
                helper.setVisible(R.id.if_1, false);
                helper.setVisible(R.id.if_2, false);
                helper.setVisible(R.id.if_control, false);
                helper.setVisible(R.id.if_control_end, false);
            } else {
                //没有条件 有执行
                helper.setVisible(R.id.if_1, false);
                helper.setVisible(R.id.if_2, false);
                helper.setVisible(R.id.if_control, false);
                helper.setVisible(R.id.if_control_end, false);
                // Actions past the fourth are not drawn, and the marker set above covers them.
                if (actions.size() >= 4) {
                    ActionsBean actionsBean = actions.get(0);
                    // A slot is shown only for a type 11 action. Any other type leaves that slot
                    // hidden.
                    if (actionsBean.getType() == 11) {
                        helper.setVisible(R.id.if_1, true);
                        initSetImage(null, actionsBean, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean2 = actions.get(1);
                    if (actionsBean2.getType() == 11) {
                        helper.setVisible(R.id.if_2, true);
                        initSetImage(null, actionsBean2, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean3 = actions.get(2);
                    if (actionsBean3.getType() == 11) {
                        helper.setVisible(R.id.if_control, true);
                        initSetImage(null, actionsBean3, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean4 = actions.get(3);
                    if (actionsBean4.getType() == 11) {
                        helper.setVisible(R.id.if_control_end, true);
                        initSetImage(null, actionsBean4, helper, R.id.if_control_end, R.mipmap.enjoy_card_icon_twentysix);
                    }
                } else if (actions.size() == 3) {
                    ActionsBean actionsBean = actions.get(0);
                    if (actionsBean.getType() == 11) {
                        helper.setVisible(R.id.if_1, true);
                        initSetImage(null, actionsBean, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean2 = actions.get(1);
                    if (actionsBean2.getType() == 11) {
                        helper.setVisible(R.id.if_2, true);
                        initSetImage(null, actionsBean2, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean3 = actions.get(2);
                    if (actionsBean3.getType() == 11) {
                        helper.setVisible(R.id.if_control, true);
                        initSetImage(null, actionsBean3, helper, R.id.if_control, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    helper.setVisible(R.id.if_control_end, false);
                } else if (actions.size() == 2) {
                    //显示两个图片，分别对应执行的类型
                    ActionsBean actionsBean = actions.get(0);
                    if (actionsBean.getType() == 11) {
                        helper.setVisible(R.id.if_1, true);
                        initSetImage(null, actionsBean, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    ActionsBean actionsBean2 = actions.get(1);
                    if (actionsBean2.getType() == 11) {
                        helper.setVisible(R.id.if_2, true);
                        initSetImage(null, actionsBean2, helper, R.id.if_2, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    helper.setVisible(R.id.if_control, false);
                    helper.setVisible(R.id.if_control_end, false);
                } else {
                    ActionsBean actionsBean = actions.get(0);
                    if (actionsBean.getType() == 11) {
                        helper.setVisible(R.id.if_1, true);
                        initSetImage(null, actionsBean, helper, R.id.if_1, R.mipmap.enjoy_card_icon_twentysix);
                    }
                    helper.setVisible(R.id.if_2, false);
                    helper.setVisible(R.id.if_control, false);
                    helper.setVisible(R.id.if_control_end, false);
                }
            }
        }
    }

    /**
     * Binds one scene row, then defers all icon slots to setPic.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, LinkScenesListBean.ScenesBean item) {
        List<ConditionsBean> conditions = item.getConditions();
        List<ActionsBean> actions = item.getActions();
        String name = item.getName();
        String image = item.getImage();
        helper.setText(R.id.link_name, name);
        // Only state 1 shows the on icon, and any other value shows the off icon.
        if (item.getState() == 1) {
            helper.setImageResource(R.id.link_swith, R.mipmap.st_switch_on);
        } else {
            helper.setImageResource(R.id.link_swith, R.mipmap.st_switch_off);
        }
        // linkage_root must be a CardView in item_linkage, or this assignment fails with a cast
        // error.
        CardView view = helper.getView(R.id.linkage_root);
        // Six image strings each select a colour resource. Calling equals on the literal means a
        // null image falls through to the final branch, which uses linkage_bac_1, the same colour
        // as the first string.
        if ("82aaae".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_1));
        } else if ("3779a4".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_2));
        } else if ("7e7291".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_3));
        } else if ("ebcfc6".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_4));
        } else if ("feb8a6".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_5));
        } else if ("e5919b".equals(image)) {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_6));
        } else {
            view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.linkage_bac_1));
        }
        // Called last so the slot icons are set after the header fields of the same holder.
        setPic(helper, conditions, actions);
    }
}
