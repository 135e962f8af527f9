package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.mvp.presenter.host.RecommendationPresenter;
import br.com.quarira.astro.mvp.view.host.RecommendationView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Lets the user share a recommendation link through several channels. The shared text arrives
 * later through setMessage.
 */
public class RequestRecommendationActivity extends BaseActivity implements RecommendationView {

  /**
   * Stays null until setMessage runs. A share tapped before then passes null to ShareHelper.
   */
  private String message = null;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_request_recommendation;
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, RequestRecommendationActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    // This local TextView has the same name as the field. The line clears the view's text and
    // leaves the field untouched.
    TextView message = findViewById(R.id.request_recommendation_message);
    message.setText("");

    // The presenter is not stored, because it is used only for this one fetch.
    RecommendationPresenter presenter = new RecommendationPresenter(this);
    presenter.fetchShareURL();

    // App presence is checked only here. An app installed while the screen is open shows up only
    // after the activity is recreated.
    enableFieldsAccordingToExternalApps();
  }

  private void enableFieldsAccordingToExternalApps() {
    enableFacebookMessengerAccordingToExternalApp();
    enableWhatsAppAccordingToExternalApp();
  }

  private void enableFacebookMessengerAccordingToExternalApp() {
    TextView btnFacebookMessenger = findViewById(R.id.request_recommendation_btn_facebook_messenger);
    if (ShareHelper.isFacebookMessengerInstalled(this)) {
      enableButton(btnFacebookMessenger);
    } else {
      disableButton(btnFacebookMessenger);
    }
  }

  /**
   * Only the text colour changes. A greyed button still receives clicks and calls ShareHelper.
   */
  private void disableButton(TextView textView) {
    textView.setTextColor(ContextCompat.getColor(this, R.color.black_24));
  }

  private void enableButton(TextView textView) {
    textView.setTextColor(ContextCompat.getColor(this, R.color.black_66));
  }

  private void enableWhatsAppAccordingToExternalApp() {
    TextView btnWhatsApp = findViewById(R.id.request_recommendation_btn_whatsapp);
    if (ShareHelper.isWhatsAppInstalled(this)) {
      enableButton(btnWhatsApp);
    } else {
      disableButton(btnWhatsApp);
    }
  }

  @OnClick(R.id.request_recommendation_btn_email)
  public void onEmailButtonClick() {
    AnalyticsHelper.trackClickRecommendationButtonEmails();
    startActivity(RequestEmailRecommendationActivity.newIntent(this));
  }

  @OnClick({R.id.request_recommendation_btn_facebook_messenger})
  public void onFacebookMessengerButtonClick() {
    AnalyticsHelper.trackClickRecommendationButtonFacebookMessenger();
    ShareHelper.facebookMessengerShare(this, message);
  }

  @OnClick({R.id.request_recommendation_btn_whatsapp})
  public void onWhatsappButtonClick() {
    AnalyticsHelper.trackClickRecommendationButtonWhatsApp();
    ShareHelper.whatsAppShare(this, message);
  }

  @OnClick({R.id.request_recommendation_btn_sms})
  public void onSMSButtonClick() {
    AnalyticsHelper.trackClickRecommendationButtonSMS();
    ShareHelper.smsShare(this, message);
  }

  @OnClick({R.id.request_recommendation_btn_other})
  public void onOtherButtonClick() {
    AnalyticsHelper.trackClickRecommendationButtonOther();
    ShareHelper.genericShare(this, message);
  }

  @Override
  public void showLoading() {
    findViewById(R.id.request_recommendation_layout_loading).setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    findViewById(R.id.request_recommendation_layout_loading).setVisibility(View.GONE);
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public void showErrorMessage() {
    Toast.makeText(this, R.string.pre_contact_error_message_generic, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showSuccessMessageOnSendRecommendationLink() {
    // no need to use this feature
  }

  @Override
  public void showEmptyEmailsMessage() {
    // no need to use this feature
  }

  @Override
  public void clearEmailsFields() {
    // no need to use this feature
  }

  @Override
  public void showInvalidEmailsMessage() {
    // no need to use this feature
  }
}
