/*
 * Shows the people registered in one face group as a grid and lets the user add, edit or delete
 * them, or open the purchase page for more places. The group comes from the "groupsBean" intent
 * extra. Every load goes through faceHelper.requestFaceGroups, and its answer arrives in
 * onGetFaceGroupSuc or onGetFaceGroupFailed, which stop the pull-to-refresh spinner and the
 * progress HUD, then fill the adapter and the remaining-places label. The add and edit screens are
 * started for a result; a result code of 200 triggers a reload, as does a successful delete. The
 * activity itself listens to the adapter, both helpers and the refresh layout, so every reply
 * comes back to its methods.
 */
package com.sellalio.camera.modules.face.familay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.family.FamilayEditPersonActivity;
import com.sellalio.camera.activity.family.RegisterPersonActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.GroupsBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import app.callback3.FaceDeleteCallback;
import app.callback3.FaceGroupCallback2;
import app.callback3.FaceQuantityCallback;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.FaceDelFaceHelper;
import app.api3.FaceGetQuantityHelper;
import app.api3.FaceGroupsHelper;

import app.dialog.RuleDialog;

import ui.face.FamilyAdapter;

import androidx.core.content.ContextCompat;

public class FamilayPersonActivity extends BaseActivity implements FamilyAdapter.PersonClickListener,
		FaceGroupCallback2, FaceDeleteCallback, FaceQuantityCallback, SwipeRefreshLayout.OnRefreshListener {
	private final String             TAG            = FamilayPersonActivity.class.getSimpleName();
	@BindView(R.id.person_size)
	public TextView                  personSize;
	@BindView(R.id.person_gridview)
	public NoScrollGridView          personGridview;
	@BindView(R.id.swipeRefresh)
	public SwipeRefreshLayout        swipeRefresh;
	@BindView(R.id.ll_buy_lay)
	public LinearLayout              llBuyLay;

	/**
	 * Filled only through setPersons, with null passed when there is no group or no person list.
	 */
	private FamilyAdapter            adapter;
	private FaceGroupsHelper         faceHelper;
	private FaceDelFaceHelper        delPersonHelper;
	/**
	 * Stays null when the activity is started without the "groupsBean" extra; onRefresh checks for
	 * this before sending a request.
	 */
	private GroupsBean               mGroupsBean;

	private ZProgressHUD             progressHUD;
	/**
	 * Request codes that tell onActivityResult which child screen returned; both lead to the same
	 * reload.
	 */
	private final int                ADD_PERSON_BACK   = 1000;
	private final int                EDIT_PERSON_BACK  = 2000;
	private boolean buyPersonBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(R.layout.activity_familayperson);
		setTvTitle(getString(R.string.family));

		// The spinner is stopped only in the two group-load callbacks or in onRefresh when there
		// is no group.
		swipeRefresh.setOnRefreshListener(this);
		swipeRefresh.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
		// 设置隐藏进度条的背景颜色
		swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.style_dark_background_color_dark));

		progressHUD = ZProgressHUD.getInstance(this);
		progressHUD.setSpinnerType(2);

		faceHelper = new FaceGroupsHelper(this);
		delPersonHelper = new FaceDelFaceHelper(this);
		adapter = new FamilyAdapter(this, this);
		personGridview.setAdapter(adapter);

		// Without a group no request is made, so the grid starts with null persons and the label
		// keeps its layout text.
		mGroupsBean = (GroupsBean) getIntent().getSerializableExtra("groupsBean");
		if (mGroupsBean == null) {
			adapter.setPersons(null);
		} else {
			faceHelper.requestFaceGroups(mGroupsBean.getGroup_id(), 3);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i(TAG, "onActivityResult requestCode = " + requestCode);
		Logger.i(TAG, "onActivityResult resultCode = " + resultCode);
		Logger.i(TAG, "onActivityResult data = " + data);

		// Clears any delete message left on the shared HUD by onPersonLongClick, so the reload
		// spinner shows without text.
		progressHUD.setMessage("");
		// Only a result code of 200 reloads; any other code, including a cancelled child screen,
		// leaves the list as it is.
		if (requestCode == ADD_PERSON_BACK && resultCode == 200) {
			progressHUD.show();
			faceHelper.requestFaceGroups(mGroupsBean.getGroup_id(), 3);
		} else if (requestCode == EDIT_PERSON_BACK && resultCode == 200) {
			progressHUD.show();
			faceHelper.requestFaceGroups(mGroupsBean.getGroup_id(), 3);
		}
	}

	@Override
	public void onAddPersonClick() {
		Logger.i(TAG, "添加人员");
		Intent intent = new Intent(this, RegisterPersonActivity.class);
		intent.putExtra("groupsBean", mGroupsBean);
		startActivityForResult(intent, ADD_PERSON_BACK);
	}

	@Override
	public void onBuyPersonClick() {
		Logger.i(TAG, "购买人员");

		// 制定一个关于购买人脸的提示对话框
		new RuleDialog(this)
				.create()
				.setCancelable(false)
				.setTitle(getString(R.string.buy_person_face_tip_title))
				.setMessage(getString(R.string.family_members_to_10_people))
				.setPositiveButton(getString(R.string.buy_person_face_buy), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Raising this flag makes onResume ask for the purchased face quantity
						// when the user comes back from the shop page.
						AppConfig.buyFaceFlag = true;
						ShopH5Activity.gotoBuyFaceAmount(FamilayPersonActivity.this);
					}

				})
				.setNegativeButton(getString(R.string.buy_person_face_i_know), null)
				.setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
				.show();
	}

	@OnClick({R.id.ll_buy_lay})
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.ll_buy_lay) {
				ShopH5Activity.gotoBuyFaceAmount(this);
		}
	}

	@Override
	public void onPersonClick(PersonsBean person) {
		Logger.i(TAG, "查看人员");
		Intent intent = new Intent(this, FamilayEditPersonActivity.class);
		intent.putExtra("person", person);
		intent.putExtra("groupId", mGroupsBean.getGroup_id());
		startActivityForResult(intent, EDIT_PERSON_BACK);
	}

	@Override
	public void onPersonLongClick(final PersonsBean person) {
		Logger.i(TAG, "长按删除人员");
		String title = this.getString(R.string.delete_photos_ok) + " " + person.getPerson_name();
		new RuleDialog(this).create().setCancelable(false).setTitle(title).setMessage(null)
				.setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						progressHUD.setMessage(getString(R.string.del_family_members));
						progressHUD.show();
						// The HUD stays up until the reload started by onDelPersonsSuc finishes,
						// or until onDelPersonsFailde dismisses it.
						delPersonHelper.deletePerson(mGroupsBean.getGroup_id(), person.getPerson_id());
					}
				}).setNegativeButton(getString(R.string.label_cancel), null).show();
	}

	@Override
	public void onDelFaceSuc(int face_id) {
		// do nothing
	}

	@Override
	public void onDelFaceFailde(String msg) {
		// do nothing
	}

	@Override
	public void onDelPersonsSuc() {
		// The HUD is still showing from the delete; calling show again keeps it up, with the
		// delete message, until the reload callback dismisses it.
		progressHUD.show();
		faceHelper.requestFaceGroups(mGroupsBean.getGroup_id(), 3);
	}

	@Override
	public void onDelPersonsFailde(String msg) {
		if (progressHUD.isShowing()) {
			progressHUD.dismiss();
		}
		ToastUtil.showToastPosted(getString(R.string.del_family_members_failed));
	}

	@Override
	public void onGetFaceGroupSuc(FaceGroupsBean faceGroupsBean) {
		if (swipeRefresh.isRefreshing()) {
			swipeRefresh.setRefreshing(false);
		}

		if (progressHUD.isShowing()) {
			progressHUD.dismiss();
		}

		// A missing or empty group list counts as a failure and gets the same network toast as
		// onGetFaceGroupFailed; only the first group is ever read.
		if (  faceGroupsBean == null
				|| faceGroupsBean.getGroups() == null
				|| faceGroupsBean.getGroups().isEmpty()
				|| faceGroupsBean.getGroups().get(0) == null) {

			ToastUtil.showToastPosted(getString(R.string.net_noperfect));

		} else {
			// The label shows how many more people can be added, with the number placed between
			// two text pieces.
			int maxFacePersons = AppConfig.maxFacePersons;
			// With no person list, the whole maximum is reported as free and the grid is given
			// null.
			if (faceGroupsBean.getGroups().get(0).getPersons() == null) {
				String tipPersonTxt = getString(R.string.buy_person_face_tip_1) + " " + maxFacePersons + " " + getString(R.string.buy_person_face_tip_2);
				personSize.setText(tipPersonTxt);
				adapter.setPersons(null);

			} else {
				// Clamped at zero: with a maximum of 10, 7 people give 3 free places, while 12
				// people give 0 rather than -2.
				int diff = faceGroupsBean.getGroups().get(0).getPersons().size() >= maxFacePersons ? 0 : (maxFacePersons - faceGroupsBean.getGroups().get(0).getPersons().size());
				String tipPersonTxt = getString(R.string.buy_person_face_tip_1) + " " + diff + " " + getString(R.string.buy_person_face_tip_2);
				personSize.setText(tipPersonTxt);
				adapter.setPersons(faceGroupsBean.getGroups().get(0).getPersons());
			}
		}
	}

	@Override
	public void onGetFaceGroupFailed(String msg) {
		if (progressHUD.isShowing()) {
			progressHUD.dismiss();
		}

		if (swipeRefresh.isRefreshing()) {
			swipeRefresh.setRefreshing(false);
		}

		ToastUtil.showToastPosted(FamilayPersonActivity.this.getString(R.string.net_noperfect));
	}

	@Override
	public void onGetFaceQuantitySuc(int amount) {
		// do nothing
	}

	@Override
	public void onGetFaceQuantityFailed(String errorMsg) {
		// do nothing
	}

	@Override
	public void onRefresh() {
		// With no group no request is sent, so nothing would later stop the spinner; it is stopped
		// here instead.
		if (mGroupsBean == null) {
			swipeRefresh.setRefreshing(false);
			return;
		}
		faceHelper.requestFaceGroups(mGroupsBean.getGroup_id(), 3);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The quantity reply goes to onGetFaceQuantitySuc, which does nothing in this activity.
		if (AppConfig.buyFaceFlag) {
			// 购买完成, 自动查询一下购买了多少张脸
			FaceGetQuantityHelper.requestFaceQuantity(this);
		}
	}
}
