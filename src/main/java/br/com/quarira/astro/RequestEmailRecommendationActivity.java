package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.mvp.presenter.host.RecommendationPresenter;
import br.com.quarira.astro.mvp.view.host.RecommendationView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Screen where the user types email addresses to receive the recommendation link. It shares
 * RecommendationView with RequestRecommendationActivity, so the share-message and generic error
 * callbacks are ignored here.
 */
public class RequestEmailRecommendationActivity extends BaseActivity implements RecommendationView {

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_request_email_recommendation;
  }

  private RecommendationPresenter presenter = null;

  /**
   * Created lazily and reused for every send from this screen.
   */
  private RecommendationPresenter getExistingPresenter() {
    if (presenter == null) {
      presenter = new RecommendationPresenter(this);
    }
    return presenter;
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, RequestEmailRecommendationActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    TextView messageEmails = (TextView) findViewById(R.id.request_recommendation_message_emails);
    messageEmails.setText("");

    LinearLayout containerEmailFields = (LinearLayout) findViewById(R.id.request_recommendation_container_email_fields);
    // The email fields are built into this container at runtime. The send and clear paths read the
    // same container id, so all three must keep using it.
    EditTextHelper.populateEmailFields(this, containerEmailFields);
  }

  @OnClick({R.id.request_recommendation_btn_send_to_emails})
  public void onSendToEmailsButtonClick() {
    AnalyticsHelper.trackClickRecommendationSendToEmails();
    ActivityHelper.hideSoftKeyboard(this);
    LinearLayout containerEmailFields = (LinearLayout)
        findViewById(R.id.request_recommendation_container_email_fields);
    List<String> emails =
        EditTextHelper.getEmails(containerEmailFields);
    // The list is passed on exactly as read from the fields. Results come back through the toast
    // callbacks and clearEmailsFields.
    getExistingPresenter().sendRecommendationLinkToEmails(emails);
  }

  @Override
  public void showLoading() {
    // GONE, not INVISIBLE, so the overlay takes no space once it is hidden.
    findViewById(R.id.request_recommendation_layout_loading).setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    findViewById(R.id.request_recommendation_layout_loading).setVisibility(View.GONE);
  }

  @Override
  public void setMessage(String message) {
    // no need to use message
  }

  @Override
  public void showErrorMessage() {
    // no need to show error message
  }

  @Override
  public void showSuccessMessageOnSendRecommendationLink() {
    Toast.makeText(this, R.string.recommendation_request_message_success_on_send_to_emails,
        Toast.LENGTH_LONG).show();
  }

  @Override
  public void showEmptyEmailsMessage() {
    Toast.makeText(this, R.string.recommendation_request_message_error_empty_emails,
        Toast.LENGTH_LONG).show();
  }

  @Override
  public void clearEmailsFields() {
    LinearLayout containerEmailFields = (LinearLayout)
        findViewById(R.id.request_recommendation_container_email_fields);
    EditTextHelper.cleanFields(containerEmailFields);
  }

  @Override
  public void showInvalidEmailsMessage() {
    Toast.makeText(this, R.string.recommendation_request_message_error_invalid_emails,
        Toast.LENGTH_LONG).show();
  }
}
