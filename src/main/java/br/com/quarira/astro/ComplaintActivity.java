/*
 * Screen for filing a complaint about either a host or a client. It is opened with one serialized
 * HostList or User extra, or with the string id extras "extra_host_id" and "extra_user_id".
 * onCreate hands whichever form is present to the presenter's checkUserType. Through the
 * ComplaintView callbacks it implements, the presenter then picks which radio group and title to
 * show. Checking a radio button stores its tag as the category. The send button gathers that
 * category, the comment text and the two ids for sendComplaint. The result comes back as a toast.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.presenter.base.ComplaintPresenter;
import br.com.quarira.astro.mvp.view.base.ComplaintView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ComplaintActivity extends BaseActivity implements ComplaintView, RadioGroup.OnCheckedChangeListener {

	private static final String EXTRA_HOST = "extra_host";
	private static final String EXTRA_USER = "extra_user";

	@BindView(R.id.complaint_about_client_container) RadioGroup clientContainer;
	@BindView(R.id.complaint_about_host_container) RadioGroup hostContainer;
	@BindView(R.id.complaint_txt_title) TextView titleTextView;
	@BindView(R.id.complaint_edit_comments) EditText commentsEditText;
	@BindView(R.id.scrollView) ScrollView scrollView;

	private ComplaintPresenter presenter = null;

	private String category = null;

	/**
	 * Each factory sets only one of the two serialized extras, so the other one reads as null in
	 * onCreate and onComplaintButtonClick.
	 */
	public static Intent newIntent(Context context, HostList host) {
		Intent intent = new Intent(context, ComplaintActivity.class);
		intent.putExtra(EXTRA_HOST, host);
		return intent;
	}

	public static Intent newIntent(Context context, User user) {
		Intent intent = new Intent(context, ComplaintActivity.class);
		intent.putExtra(EXTRA_USER, user);
		return intent;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		// Puts the initial focus on the root view instead of the comments field.
		findViewById(R.id.root).requestFocus();
		// The serialized objects are used only when both string ids are missing, and either object
		// may still be null. Once at least one string id is present, both strings are passed, and
		// one of them may be null.
		if(getHostStringFromIntent() == null  && (getUserStringFromIntent() == null)){
			getExistingPresenter().checkUserType(getHostFromIntent(), getUserFromIntent());
		}else {
			getExistingPresenter().checkUserType(getHostStringFromIntent(), getUserStringFromIntent());
		}

		clientContainer.setOnCheckedChangeListener(this);
		hostContainer.setOnCheckedChangeListener(this);
	}

	@Override protected int getLayoutResource() {
		return R.layout.activity_complaint;
	}

	/**
	 * The presenter is created lazily and then reused, so every call from this activity goes to
	 * the same instance.
	 */
	private ComplaintPresenter getExistingPresenter() {
		if (presenter == null) {
			presenter = new ComplaintPresenter(this);
		}
		return presenter;
	}

	private HostList getHostFromIntent() {
		return (HostList) getIntent().getSerializableExtra(EXTRA_HOST);
	}

	/**
	 * Neither newIntent factory sets these string-id keys, so they are non-null only when the
	 * caller builds the Intent itself.
	 */
	private String getHostStringFromIntent() {
		return getIntent().getStringExtra("extra_host_id");
	}

	private String getUserStringFromIntent() {
		return getIntent().getStringExtra("extra_user_id");
	}

	private User getUserFromIntent() {
		return (User) getIntent().getSerializableExtra(EXTRA_USER);
	}

	@Override public void showHostForm() {
		this.titleTextView.setText(R.string.complaint_host_title);
		this.hostContainer.setVisibility(View.VISIBLE);
	}

	@Override public void hideHostForm() {
		this.hostContainer.setVisibility(View.GONE);
	}

	@Override public void showClientForm() {
		this.titleTextView.setText(R.string.complaint_client_title);
		this.clientContainer.setVisibility(View.VISIBLE);
	}

	@Override public void hideClientForm() {
		this.clientContainer.setVisibility(View.GONE);
	}

	/**
	 * No loading indicator is shown on this screen; both hooks do nothing.
	 */
	public void showLoading() {

	}

	public void hideLoading() {

	}

	@OnClick(R.id.complaint_send_button) public void onComplaintButtonClick() {
		// The keyboard is hidden before the request is sent.
		ActivityHelper.hideSoftKeyboard(this);
		String comments = commentsEditText.getText().toString();
		// String ids are parsed when either is present, and a missing one keeps its default. Otherwise ids come from the serialized
		// extras: the host's user id when a host is given, else the user's id.
		if(getUserStringFromIntent() != null || getHostStringFromIntent() != null){
			// Long.parseLong throws NumberFormatException for a non-numeric id. Example:
			// extra_host_id "42" with no extra_user_id gives hostId 42 and userId 0.
			Long hostId = getHostStringFromIntent() != null ? Long.parseLong(getHostStringFromIntent()) : null;
			Long userId = getUserStringFromIntent() != null ? Long.parseLong(getUserStringFromIntent()) : 0l;
			getExistingPresenter().sendComplaint(category, comments, hostId, userId);
		}else {
			Long hostId = null;
			Long userId = 0l;
			if (getHostFromIntent() != null) {
				hostId = getHostFromIntent().getUserId();
			}
			if(getUserFromIntent() != null){
				userId = getUserFromIntent().getId();
			}
			getExistingPresenter().sendComplaint(category, comments, hostId, userId);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Both radio groups share this listener, so category holds the tag of the button checked
		// most recently in either group. It stays null until the user picks one.
		RadioButton radioButton = findViewById(checkedId);
		category = (String) radioButton.getTag();
	}

	@Override
	public void showErrorOnSendComplaint() {
		Toast.makeText(ComplaintActivity.this, R.string.complaint_message_error, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showEmptyCategory() {
		Toast.makeText(ComplaintActivity.this, R.string.complaint_validation_category, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showSuccessMessageOnSendComplaint() {
		Toast.makeText(ComplaintActivity.this, R.string.complaint_message_success, Toast.LENGTH_LONG).show();
	}
}
