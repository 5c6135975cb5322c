/*
 * Binds the activity_linkaddscene layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. Twenty of its child views are exposed as public final fields: TextViews, plain
 * Views, LinearLayouts, ImageViews, RelativeLayouts, two RecyclerViews and a Button. inflate
 * builds the tree and delegates to bind, which checks every id in a fixed order and constructs the
 * binding only when all twenty were found. The first absent id aborts the search with a
 * NullPointerException naming it, so a returned instance never has a null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLinkaddsceneBinding implements ViewBinding {

    /**
     * The root is typed NestedScrollView, so getRoot returns that type and bind casts to it.
     * Passing a view tree with another root class to bind throws ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView addActionGo;

    /**
     * addDoLine is declared as plain View, so any view class under add_do_line satisfies the
     * lookup.
     */
    @NonNull
    public final View addDoLine;

    @NonNull
    public final TextView addIfGo;

    /**
     * addLine is likewise a plain View, bound to add_line.
     */
    @NonNull
    public final View addLine;

    /**
     * ifAll and ifOne are LinearLayouts, each paired with an ImageView, ifAllIv and ifOneIv, bound
     * to if_all_iv and if_one_iv.
     */
    @NonNull
    public final LinearLayout ifAll;

    @NonNull
    public final ImageView ifAllIv;

    @NonNull
    public final LinearLayout ifOne;

    @NonNull
    public final ImageView ifOneIv;

    @NonNull
    public final ImageView ivRight;

    /**
     * ivRight1 is bound to iv_right1, a separate id from iv_right used by ivRight.
     */
    @NonNull
    public final ImageView ivRight1;

    /**
     * linkAddBackground is a RelativeLayout bound to link_add_background.
     */
    @NonNull
    public final RelativeLayout linkAddBackground;

    /**
     * linkAddDo and linkAddIf are ImageViews bound to link_add_do and link_add_if.
     */
    @NonNull
    public final ImageView linkAddDo;

    @NonNull
    public final ImageView linkAddIf;

    /**
     * linkAddName is the RelativeLayout bound to link_add_name.
     */
    @NonNull
    public final RelativeLayout linkAddName;

    /**
     * linkAddName1 is a TextView bound to the id linkAddName, which differs from link_add_name;
     * the layout must contain both ids for bind to succeed.
     */
    @NonNull
    public final TextView linkAddName1;

    /**
     * linkDoRv and linkIfRv are two RecyclerViews bound to link_do_rv and link_if_rv. bind finds
     * them independently, with link_edit_btn_do checked between them.
     */
    @NonNull
    public final RecyclerView linkDoRv;

    /**
     * linkEditBtnDo is the only Button in this binding.
     */
    @NonNull
    public final Button linkEditBtnDo;

    @NonNull
    public final RecyclerView linkIfRv;

    @NonNull
    public final TextView tvLeft;

    /**
     * tvRight1 is declared ImageView even though it sits next to tvLeft, a TextView; it is bound
     * to tv_right1.
     */
    @NonNull
    public final ImageView tvRight1;

    /**
     * Takes the root plus twenty views in the order bind supplies them. Runs of adjacent
     * parameters share a type, such as ivRight and ivRight1 or linkAddDo and linkAddIf, so a
     * swapped pair would compile and bind the wrong views.
     */
    private ActivityLinkaddsceneBinding(@NonNull NestedScrollView rootView,
                                       @NonNull TextView addActionGo,
                                       @NonNull View addDoLine,
                                       @NonNull TextView addIfGo,
                                       @NonNull View addLine,
                                       @NonNull LinearLayout ifAll,
                                       @NonNull ImageView ifAllIv,
                                       @NonNull LinearLayout ifOne,
                                       @NonNull ImageView ifOneIv,
                                       @NonNull ImageView ivRight,
                                       @NonNull ImageView ivRight1,
                                       @NonNull RelativeLayout linkAddBackground,
                                       @NonNull ImageView linkAddDo,
                                       @NonNull ImageView linkAddIf,
                                       @NonNull RelativeLayout linkAddName,
                                       @NonNull TextView linkAddName1,
                                       @NonNull RecyclerView linkDoRv,
                                       @NonNull Button linkEditBtnDo,
                                       @NonNull RecyclerView linkIfRv,
                                       @NonNull TextView tvLeft,
                                       @NonNull ImageView tvRight1) {
        this.rootView = rootView;
        this.addActionGo = addActionGo;
        this.addDoLine = addDoLine;
        this.addIfGo = addIfGo;
        this.addLine = addLine;
        this.ifAll = ifAll;
        this.ifAllIv = ifAllIv;
        this.ifOne = ifOne;
        this.ifOneIv = ifOneIv;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.linkAddBackground = linkAddBackground;
        this.linkAddDo = linkAddDo;
        this.linkAddIf = linkAddIf;
        this.linkAddName = linkAddName;
        this.linkAddName1 = linkAddName1;
        this.linkDoRv = linkDoRv;
        this.linkEditBtnDo = linkEditBtnDo;
        this.linkIfRv = linkIfRv;
        this.tvLeft = tvLeft;
        this.tvRight1 = tvRight1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind received, typed so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityLinkaddsceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkaddsceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. The addView below
        // attaches, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_linkaddscene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a view is missing, the root has already been added
        // to parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityLinkaddsceneBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every lookup and read after the block, so a break reports the
        // failed one. Example: if link_add_if is missing, twelve lookups succeed and the
        // thirteenth returns null. id then equals R.id.link_add_if, and the last seven ids are
        // never looked up.
        missingId: {
            id = R.id.add_action_go;
            // The result of findViewById is cast to the declared type on assignment, so a view of
            // another class under add_action_go throws ClassCastException rather than the
            // missing-view error.
            TextView addActionGo = rootView.findViewById(id);
            if (addActionGo != null) {
                id = R.id.add_do_line;
                View addDoLine = rootView.findViewById(id);
                if (addDoLine != null) {
                    id = R.id.add_if_go;
                    TextView addIfGo = rootView.findViewById(id);
                    if (addIfGo != null) {
                        id = R.id.add_line;
                        View addLine = rootView.findViewById(id);
                        if (addLine != null) {
                            // if_all is checked before if_one; when both LinearLayouts are
                            // missing, if_all is the one named.
                            id = R.id.if_all;
                            LinearLayout ifAll = rootView.findViewById(id);
                            if (ifAll != null) {
                                id = R.id.if_all_iv;
                                ImageView ifAllIv = rootView.findViewById(id);
                                if (ifAllIv != null) {
                                    id = R.id.if_one;
                                    LinearLayout ifOne = rootView.findViewById(id);
                                    if (ifOne != null) {
                                        id = R.id.if_one_iv;
                                        ImageView ifOneIv = rootView.findViewById(id);
                                        if (ifOneIv != null) {
                                            id = R.id.iv_right;
                                            ImageView ivRight = rootView.findViewById(id);
                                            if (ivRight != null) {
                                                id = R.id.iv_right1;
                                                ImageView ivRight1 = rootView.findViewById(id);
                                                if (ivRight1 != null) {
                                                    id = R.id.link_add_background;
                                                    RelativeLayout linkAddBackground = rootView.findViewById(id);
                                                    if (linkAddBackground != null) {
                                                        id = R.id.link_add_do;
                                                        ImageView linkAddDo = rootView.findViewById(id);
                                                        if (linkAddDo != null) {
                                                            id = R.id.link_add_if;
                                                            ImageView linkAddIf = rootView.findViewById(id);
                                                            if (linkAddIf != null) {
                                                                id = R.id.link_add_name;
                                                                RelativeLayout linkAddName = rootView.findViewById(id);
                                                                if (linkAddName != null) {
                                                                    // The TextView is looked up by linkAddName only
                                                                    // after the RelativeLayout under link_add_name was
                                                                    // found, so both ids are required.
                                                                    id = R.id.linkAddName;
                                                                    TextView linkAddName1 = rootView.findViewById(id);
                                                                    if (linkAddName1 != null) {
                                                                        id = R.id.link_do_rv;
                                                                        RecyclerView linkDoRv = rootView.findViewById(id);
                                                                        if (linkDoRv != null) {
                                                                            // The Button under link_edit_btn_do is checked
                                                                            // between the two RecyclerViews; a missing button
                                                                            // hides whether link_if_rv exists.
                                                                            id = R.id.link_edit_btn_do;
                                                                            Button linkEditBtnDo = rootView.findViewById(id);
                                                                            if (linkEditBtnDo != null) {
                                                                                id = R.id.link_if_rv;
                                                                                RecyclerView linkIfRv = rootView.findViewById(id);
                                                                                if (linkIfRv != null) {
                                                                                    id = R.id.tv_left;
                                                                                    TextView tvLeft = rootView.findViewById(id);
                                                                                    if (tvLeft != null) {
                                                                                        // tv_right1 is the last lookup; reaching the
                                                                                        // constructor below means all twenty ids resolved to
                                                                                        // non-null views.
                                                                                        id = R.id.tv_right1;
                                                                                        ImageView tvRight1 = rootView.findViewById(id);
                                                                                        if (tvRight1 != null) {
                                                                                            // The cast is the only place the root type is
                                                                                            // checked; it throws ClassCastException if the root
                                                                                            // is not a NestedScrollView.
                                                                                            return new ActivityLinkaddsceneBinding((NestedScrollView) rootView,
                                                                                                    addActionGo, addDoLine, addIfGo, addLine, ifAll,
                                                                                                    ifAllIv, ifOne, ifOneIv, ivRight, ivRight1,
                                                                                                    linkAddBackground, linkAddDo, linkAddIf,
                                                                                                    linkAddName, linkAddName1, linkDoRv, linkEditBtnDo,
                                                                                                    linkIfRv, tvLeft, tvRight1);
                                                                                        }
                                                                                        else {
                                                                                            // Innermost exit: only tv_right1 was missing, so id
                                                                                            // is R.id.tv_right1.
                                                                                            break missingId;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        break missingId;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    break missingId;
                                                                                }
                                                                            }
                                                                            else {
                                                                                break missingId;
                                                                            }
                                                                        }
                                                                        else {
                                                                            break missingId;
                                                                        }
                                                                    }
                                                                    else {
                                                                        // linkAddName1 was null here, so id is
                                                                        // R.id.linkAddName while link_add_name had already
                                                                        // been found.
                                                                        break missingId;
                                                                    }
                                                                }
                                                                else {
                                                                    break missingId;
                                                                }
                                                            }
                                                            else {
                                                                break missingId;
                                                            }
                                                        }
                                                        else {
                                                            break missingId;
                                                        }
                                                    }
                                                    else {
                                                        break missingId;
                                                    }
                                                }
                                                else {
                                                    // Here ivRight1 was null, so id is R.id.iv_right1
                                                    // and the nine lookups before it succeeded.
                                                    break missingId;
                                                }
                                            }
                                            else {
                                                break missingId;
                                            }
                                        }
                                        else {
                                            break missingId;
                                        }
                                    }
                                    else {
                                        break missingId;
                                    }
                                }
                                else {
                                    break missingId;
                                }
                            }
                            else {
                                // ifAll was null; only the first four lookups, the two TextViews
                                // and the two plain Views, had succeeded.
                                break missingId;
                            }
                        }
                        else {
                            break missingId;
                        }
                    }
                    else {
                        break missingId;
                    }
                }
                else {
                    break missingId;
                }
            }
            else {
                // Outermost exit: add_action_go, the first id checked, was missing, so no other
                // view was looked up.
                break missingId;
            }
        }
        // getResourceName converts the failed int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get a binding with every field set or
        // an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
