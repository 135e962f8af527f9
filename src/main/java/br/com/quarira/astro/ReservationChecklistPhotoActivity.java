/*
 * Shows a checklist screen for one reservation. The user says whether the pet has an
 * identification tag, photographs the tag and the belongings, confirms a verification checkbox,
 * and saves. The reservation comes from the launching intent, and a presenter loads any saved
 * checklist and sends the edited one. The presenter calls back through the view methods
 * (showChecklist, loading and message methods). The checklist field is shared by those callbacks,
 * the photo results and the save action, and it is created lazily if the user acts before a saved
 * checklist arrives. The yes/no choice lives only in the buttons' tags until save reads it back.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.helpers.UserHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.presenter.reservation.ReservationChecklistPhotoPresenter;
import br.com.quarira.astro.mvp.view.helper.ImageViewHelper;
import br.com.quarira.astro.mvp.view.reservation.ReservationChecklistPhotoView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yalantis.ucrop.util.FileUtils;

public class ReservationChecklistPhotoActivity extends BaseActivity implements ReservationChecklistPhotoView {

  /**
   * These two values are stored as the tag of the yes and no buttons and are the only record of
   * the user's tag choice; hasTag compares against ENABLED to rebuild it.
   */
  private static final String ENABLED = "enabled";
  private static final String DISABLED = "disabled";
  private static final String URL_MORE_INFO = "https://support.example/checklist-placa-de-identificacao/";

  public static String EXTRA_RESERVATION = "extra_reservation";
  /**
   * Passed as the quantity to getQuantityString only to select the plural form of a string; any
   * count other than one would pick the same form in most languages.
   */
  private static final int MORE_THAN_ONE = 2;

  /**
   * Null until showChecklist delivers the saved checklist or getExistingChecklist creates an empty
   * one. Photo results, the save action and the local preview methods all write to or read this
   * same object.
   */
  private ReservationChecklist checklist = null;

  private ReservationChecklistPhotoPresenter presenter = null;

  /**
   * The reservation travels as a serializable extra, and getReservation deserializes it again on
   * every call rather than caching it.
   */
  public static Intent newIntent(Context context, Reservation reservation) {
    Intent intent = new Intent(context, ReservationChecklistPhotoActivity.class);

    intent.putExtra(EXTRA_RESERVATION, reservation);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Click handlers must be bound before the screen is used. The checklist load runs last, so its
    // showChecklist callback can override the default button and image states set up here.
    ButterKnife.bind(this);

    setupWidgets();

    getPresenter().loadChecklist(getReservation());
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_reservation_checklist_photo;
  }

  private void setupWidgets() {
    ((TextView) findViewById(R.id.reservation_checklist_txt_title)).setText("");

    setupLabels();
    setupButtons();
  }

  /**
   * The pet name and count decide every label. A reservation with exactly one pet gets singular
   * strings with that pet's name; any other count gets plural strings filled with an empty name.
   */
  private void setupLabels() {
    String petName = getPetName();
    int numberOfPets = getNumberOfPets(petName);

    String ownerName = UserHelper.getFullName(Session.getUserInstance());

    ((TextView) findViewById(R.id.reservation_checklist_txt_has_tag_title)).setText(getTagTitle(petName));
    setupHasTagDescriptionLabel(numberOfPets);

    ((TextView) findViewById(R.id.reservation_checklist_txt_take_a_picture_title)).setText(String.format(getResources().getQuantityString(R.plurals.reservation_checklist_tag_message, numberOfPets), petName));

    ((TextView) findViewById(R.id.reservation_checklist_chk_verified)).setText(String.format(getResources().getQuantityString(R.plurals.reservation_checklist_terms, numberOfPets), ownerName, petName));

    ((TextView) findViewById(R.id.reservation_checklist_txt_take_tag_picture_title)).setText(String.format(getResources().getQuantityString(R.plurals.reservation_checklist_photo_tag_action, numberOfPets), petName));

    ((TextView) findViewById(R.id.reservation_checklist_txt_take_tag_picture_description)).setText(String.format(getResources().getQuantityString(R.plurals.reservation_checklist_photo_tag_message, numberOfPets), ownerName, petName));
  }

  private String getTagTitle(String petName) {
    return String.format(getResources().getQuantityString(R.plurals.reservation_checklist_tag_title, getNumberOfPets(petName)), petName);
  }

  /**
   * An empty name is read as several pets. For example, two pets give "" from getPetName and
   * therefore 2 (plural). A single pet whose name is empty is also treated as plural.
   */
  private int getNumberOfPets(String petName) {
    return StringHelper.isEmpty(petName) ? MORE_THAN_ONE : 1;
  }

  private String getPetName() {
    // Exactly one pet returns its name. Zero or several pets return an empty string, which
    // getNumberOfPets turns into the plural form.
    return ListHelper.size(getReservation().pets) == 1 ? getReservation().pets.get(0).getName() : "";
  }

  private Reservation getReservation() {
    return (Reservation) getIntent().getSerializableExtra(EXTRA_RESERVATION);
  }

  /**
   * In Brazilian Portuguese the description gets a "more info" suffix colored with the primary
   * color, and tapping it opens the help page through showModalToSendPhoto. Other locales get the
   * plain message, and the tap does nothing.
   */
  private void setupHasTagDescriptionLabel(int numberOfPets) {
    String preChecklist = String.format(getResources().getQuantityString(R.plurals.reservation_checklist_photo_tag_message, numberOfPets), UserHelper.getFullName(Session.getUserInstance()), getPetName());

    if (!LocaleHelper.isLanguageBrazilianPortuguese()) {
      ((TextView) findViewById(R.id.reservation_checklist_txt_has_tag_description)).setText(preChecklist);
    } else {
      String moreInfo = preChecklist + " " + getResources().getString(R.string.reservation_checklist_more_info);
      SpannableStringBuilder spannable = new SpannableStringBuilder(moreInfo);

      // The span starts right after the base message, so it covers the joining space and the
      // suffix. For example, a 40-character message plus a 9-character suffix gives a 50-character
      // string, colored from index 40 to 50.
      spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dh_primary)), preChecklist.length(), moreInfo.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      ((TextView) findViewById(R.id.reservation_checklist_txt_has_tag_description)).setText(spannable);
    }
  }

  /**
   * Both answers start disabled, so hasTag returns null until the user picks one or a saved
   * checklist selects one. The advice button's label matches what onAdivceButtonClick does in each
   * locale.
   */
  private void setupButtons() {
    disableButton((Button) findViewById(R.id.reservation_checklist_btn_has_tag_yes));
    disableButton((Button) findViewById(R.id.reservation_checklist_btn_has_tag_no));

    ((Button) findViewById(R.id.reservation_checklist_btn_learn_about_tag)).setText(LocaleHelper.isLanguageBrazilianPortuguese() ? R.string.reservation_checklist_escape_action : R.string.message_advice_button_ok);
  }

  /**
   * Answering yes reveals the photo explanation panel and marks yes as the selected answer.
   */
  @OnClick(R.id.reservation_checklist_btn_has_tag_yes)
  public void onDogWithTagButtonClick() {
    findViewById(R.id.reservation_checklist_photo_explanation_container).setVisibility(View.VISIBLE);

    setHasTag();
  }

  /**
   * Answering no reveals the advice panel instead and marks no as selected.
   */
  @OnClick(R.id.reservation_checklist_btn_has_tag_no)
  public void onDogWithoutTagButtonClick() {
    findViewById(R.id.reservation_checklist_photo_advice_container).setVisibility(View.VISIBLE);

    setDoesNotHaveTag();
  }

  private void setHasTag() {
    enableButton((Button) findViewById(R.id.reservation_checklist_btn_has_tag_yes), (Button) findViewById(R.id.reservation_checklist_btn_has_tag_no));
  }

  private void setDoesNotHaveTag() {
    Button enabledButton = (Button) findViewById(R.id.reservation_checklist_btn_has_tag_yes);

    enableButton((Button) findViewById(R.id.reservation_checklist_btn_has_tag_no), enabledButton);
  }

  /**
   * Enabling one button and disabling the other keeps at most one of the pair tagged ENABLED,
   * which is what hasTag relies on.
   */
  private void enableButton(Button toBeEnabled, Button toBeDisabled) {
    enableButton(toBeEnabled);
    disableButton(toBeDisabled);
  }

  private void enableButton(Button toBeEnabled) {
    toBeEnabled.setBackgroundResource(R.drawable.button_material_grey);
    toBeEnabled.setTextColor(Color.WHITE);
    toBeEnabled.setTag(ENABLED);
  }

  private void disableButton(Button toBeDisabled) {
    toBeDisabled.setBackgroundResource(R.drawable.button_material_white_border_gray);
    toBeDisabled.setTextColor(ActivityCompat.getColor(this, R.color.black_66));
    toBeDisabled.setTag(DISABLED);
  }

  /**
   * Runs only when the tag description text is tapped. It opens the help page in the browser in
   * Brazilian Portuguese and does nothing in other locales.
   */
  @OnClick(R.id.reservation_checklist_txt_has_tag_description)
  public void showModalToSendPhoto() {
    if (!LocaleHelper.isLanguageBrazilianPortuguese()) {
      return;
    }

    openLinkBrowser(URL_MORE_INFO);
  }

  @OnClick(R.id.reservation_checklist_btn_not_now)
  public void hideModalToSendPhoto() {
    findViewById(R.id.reservation_checklist_photo_explanation_container).setVisibility(View.GONE);
  }

  /**
   * This always closes the advice panel. It also opens the help page only in Brazilian Portuguese,
   * matching the button label chosen in setupButtons.
   */
  @OnClick(R.id.reservation_checklist_btn_learn_about_tag)
  public void onAdivceButtonClick() {
    onCloseAdviceButtonClick();

    if (LocaleHelper.isLanguageBrazilianPortuguese()) {
      openLinkBrowser(URL_MORE_INFO);
    }
  }

  @OnClick(R.id.reservation_checklist_btn_photo_advice_close)
  public void onCloseAdviceButtonClick() {
    findViewById(R.id.reservation_checklist_photo_advice_container).setVisibility(View.GONE);
  }

  /**
   * Reached from the "let's go" button or by tapping the tag image, which allows retaking the
   * photo. The explanation panel is hidden first, and the photo returns through onActivityResult
   * under the tag request code.
   */
  @OnClick({ R.id.reservation_checklist_btn_lets_go, R.id.reservation_checklist_img_tag })
  public void takeTagPhoto() {
    hideModalToSendPhoto();

    startActivityForResult(PhotoAndVideoUploaderActivity.newIntentOnlyForCameraPhotos(this), RequestCode.REQUEST_CODE_TAKE_TAG_PHOTO);
  }

  @OnClick({ R.id.reservation_checklist_btn_take_picture, R.id.reservation_checklist_img_belongings })
  public void takeBelongingsPhoto() {
    startActivityForResult(PhotoAndVideoUploaderActivity.newIntentOnlyForCameraPhotos(this), RequestCode.REQUEST_CODE_TAKE_BELONGINGS_PHOTO);
  }

  @OnClick(R.id.reservation_checklist_btn_save)
  public void onSaveButtonClick() {
    // Ensures the checklist exists even if the saved one never arrived. New photo paths already
    // stored on it are kept.
    getExistingChecklist();

    // May be null when neither answer was chosen; the presenter receives that value as it is.
    checklist.hasTag = hasTag();
    checklist.allInfoFilled = ((CheckBox) findViewById(R.id.reservation_checklist_chk_verified)).isChecked();

    getPresenter().sendChecklistData(checklist, getReservation());
  }

  private ReservationChecklistPhotoPresenter getPresenter() {
    if (presenter == null) {
      presenter = new ReservationChecklistPhotoPresenter(this);
    }
    return presenter;
  }

  private ReservationChecklist getExistingChecklist() {
    if (checklist == null) {
      checklist = new ReservationChecklist();
    }
    return checklist;
  }

  /**
   * Returns a nullable Boolean with three states: true for yes, false for no, and null when both
   * buttons still carry DISABLED.
   */
  private Boolean hasTag() {
    if (((Button) findViewById(R.id.reservation_checklist_btn_has_tag_yes)).getTag().equals(ENABLED)) {
      return true;
    }

    if (((Button) findViewById(R.id.reservation_checklist_btn_has_tag_no)).getTag().equals(ENABLED)) {
      return false;
    }

    return null;
  }


  @Override
  public void showLoading() {
    findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    findViewById(R.id.layout_loading).setVisibility(View.GONE);
  }

  @Override
  public void showNotToldAboutTagMessage() {
    // Reuses the "does your pet have a tag" title as the reminder text when no answer was given.
    Toast.makeText(this, getTagTitle(getPetName()), Toast.LENGTH_LONG).show();
  }

  @Override
  public void showNotVerifiedMessage() {
    Toast.makeText(this, R.string.reservation_checklist_error_message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showGenericErrorMessage() {
    Toast.makeText(this, R.string.common_error_generic, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showSucessMessage() {
    // A successful save shows nothing itself; it only closes the screen.
    finish();
  }

  @Override
  public void showChecklist(ReservationChecklist checklist) {
    // Replaces any locally created checklist with the loaded one.
    this.checklist = checklist;
    // The yes answer is checked through hasTagSafely. The no answer is taken only when hasTag is
    // explicitly FALSE, so a null answer leaves both buttons disabled.
    if(checklist.hasTagSafely()) {
      setHasTag();
    } else if (Boolean.FALSE.equals(checklist.hasTag)) {
      setDoesNotHaveTag();
    }

    ((CheckBox) findViewById(R.id.reservation_checklist_chk_verified)).setChecked(checklist.allInfoFilled);

    ImageView imgBelongingsPhoto = (ImageView) findViewById(R.id.reservation_checklist_img_belongings);

    // With no saved belongings photo, the take-picture button is shown. Otherwise the image
    // replaces the button, and tapping the image retakes the photo.
    if (StringHelper.isEmpty(checklist.belongingsPhotoURL)) {
      imgBelongingsPhoto.setVisibility(View.GONE);
      findViewById(R.id.reservation_checklist_btn_take_picture).setVisibility(View.VISIBLE);
    } else {
      imgBelongingsPhoto.setVisibility(View.VISIBLE);
      findViewById(R.id.reservation_checklist_btn_take_picture).setVisibility(View.GONE);

      ImageLoaderHelper.loadImageToImageView(this, checklist.belongingsPhotoURL, imgBelongingsPhoto);
    }

    ImageView imgTagPhoto = (ImageView) findViewById(R.id.reservation_checklist_img_tag);

    // A saved tag photo hides the whole yes/no container, since the photo already answers the
    // question. Without a photo the buttons are shown again.
    if (StringHelper.isEmpty(checklist.tagPhotoURL)) {
      imgTagPhoto.setVisibility(View.GONE);
      findViewById(R.id.reservation_checklist_has_tag_buttons_container).setVisibility(View.VISIBLE);
    } else {
      imgTagPhoto.setVisibility(View.VISIBLE);
      findViewById(R.id.reservation_checklist_has_tag_buttons_container).setVisibility(View.GONE);

      ImageLoaderHelper.loadImageToImageView(this, checklist.tagPhotoURL, imgTagPhoto);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled or failed capture leaves the checklist and the screen unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }

    if (requestCode == RequestCode.REQUEST_CODE_TAKE_TAG_PHOTO) {
      // getExistingChecklist is needed because the photo may return before the saved checklist has
      // loaded. The returned content URI is converted to a file path and stored as a new, unsent
      // photo.
      getExistingChecklist().tagPhotoNewURI = FileUtils.getPath(this, data.getData());

      showTagPhotoFromLocal();
    } else if (requestCode == RequestCode.REQUEST_CODE_TAKE_BELONGINGS_PHOTO) {
      getExistingChecklist().belongingsPhotoNewURI = FileUtils.getPath(this, data.getData());

      showBelongingsPhotoFromLocal();
    }
  }

  /**
   * Reads the checklist field directly, which onActivityResult has just made non-null. An empty
   * path leaves the view as it was, so the yes/no buttons stay visible.
   */
  private void showTagPhotoFromLocal() {
    ImageView imgTagPhoto = (ImageView) findViewById(R.id.reservation_checklist_img_tag);

    if (!StringHelper.isEmpty(checklist.tagPhotoNewURI)) {
      imgTagPhoto.setVisibility(View.VISIBLE);
      findViewById(R.id.reservation_checklist_has_tag_buttons_container).setVisibility(View.GONE);

      ImageViewHelper.setLocalImage(imgTagPhoto, checklist.tagPhotoNewURI);
    }
  }

  /**
   * Mirrors showTagPhotoFromLocal: a non-empty path swaps the take-picture button for a local
   * preview of the captured file.
   */
  private void showBelongingsPhotoFromLocal() {
    ImageView imgBelongingsPhoto = (ImageView) findViewById(R.id.reservation_checklist_img_belongings);

    if (!StringHelper.isEmpty(checklist.belongingsPhotoNewURI)) {
      imgBelongingsPhoto.setVisibility(View.VISIBLE);
      findViewById(R.id.reservation_checklist_btn_take_picture).setVisibility(View.GONE);

      ImageViewHelper.setLocalImage(imgBelongingsPhoto, checklist.belongingsPhotoNewURI);
    }
  }

}
