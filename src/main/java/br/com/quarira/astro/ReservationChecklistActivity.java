/*
 * Shows the checklist screen for the one Reservation passed in through the launching Intent. The
 * user answers five yes/no switches, can describe belongings, and confirms that all info is filled
 * before acting on the reservation. onCreate binds the views, reads the reservation, hands it to a
 * ReservationChecklistPresenter, starts the checklist fetch and fills every label from string and
 * plural resources chosen by the number of pets. The presenter talks back through the
 * ReservationChecklistView methods here: loading overlay, loaded checklist, warning dialogs and
 * finishing. Each of the three action buttons copies the current control states into the shared
 * mChecklist, then passes it, or only the reservation, to the presenter.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.mvp.presenter.reservation.ReservationChecklistPresenter;
import br.com.quarira.astro.mvp.view.reservation.ReservationChecklistView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ReservationChecklistActivity extends BaseActivity implements
    ReservationChecklistView {

    @BindView(R.id.reservation_checklist_title) TextView mTxtReservationChecklistTitle;
    @BindView(R.id.food_text_view) TextView mTxtFood;
    @BindView(R.id.belongings_text_view) TextView mTxtBelongings;
    @BindView(R.id.tag_text_view) TextView mTxtTag;
    @BindView(R.id.vaccines_text_view) TextView mTxtVaccines;
    @BindView(R.id.no_flees_text_view) TextView mTxtNoFlees;
    @BindView(R.id.tag_details_text_view) TextView mTxtTagDetails;
    @BindView(R.id.vaccines_details_text_view) TextView mTxtVaccinesDetails;
    @BindView(R.id.no_flees_details_text_view) TextView mTxtNoFleesDetails;
    @BindView(R.id.tag_know_more_text_view) TextView mTxtTagMore;
    @BindView(R.id.vaccines_know_more_text_view) TextView mTxtVaccinesMore;
    @BindView(R.id.no_flees_know_more_text_view) TextView mTxtNoFleesMore;
    @BindView(R.id.all_info_filled_text_view) TextView mAllTxtInfoFilled;
    @BindView(R.id.item_description_field) MaterialEditText mDescriptionField;
    @BindView(R.id.checkin_checklist_button) Button mCheckinButton;
    @BindView(R.id.checkout_button) Button mCheckoutButton;
    @BindView(R.id.update_button) Button mUpdateButton;
    @BindView(R.id.food_switch) Switch mFoodSwitch;
    @BindView(R.id.belongings_switch) Switch mBelongingsSwitch;
    @BindView(R.id.tag_switch) Switch mTagSwitch;
    @BindView(R.id.vaccines_switch) Switch mVaccinesSwitch;
    @BindView(R.id.no_flees_switch) Switch mNoFleesSwitch;
    @BindView(R.id.all_info_filled_check_box) CheckBox mAllInfoCheckBox;
    @BindView(R.id.loading_view) View mLoadingView;
    @BindView(R.id.loading_text_view) TextView mLoadingTextView;

    /**
     * Set once in onCreate from the intent extra. Every title, question and pet-name helper reads
     * its pets list or host, so it must be non-null before initializeView runs.
     */
    private Reservation mReservation;
    /**
     * Key under which newIntent stores the reservation and onCreate reads it back.
     */
    public static String EXTRA_RESERVATION = "extra_reservation";
    private ReservationChecklistPresenter presenter;
    /**
     * Null until showLoadedChecklist receives a checklist or a button handler first builds one.
     * Each button handler then overwrites this same instance in place, so after any press it holds
     * the last submitted UI state.
     */
    private ReservationChecklist mChecklist;

    /**
     * The reservation goes in as an extra that onCreate reads back with getSerializableExtra, so
     * Reservation has to travel as a Serializable.
     */
    public static Intent newIntent(Context context, Reservation reservation) {
        Intent intent = new Intent(context, ReservationChecklistActivity.class);
        intent.putExtra(EXTRA_RESERVATION, reservation);

        return intent;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_reservation_checklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before any @BindView field is touched, starting with the loading label
        // on the next line.
        ButterKnife.bind(this);

        mLoadingTextView.setText(R.string.reservation_checklist_loading_view);

        // The reservation has to be read before the presenter is built and before initializeView,
        // because its helpers read the pets list and the host.
        mReservation = (Reservation) getIntent().getSerializableExtra(EXTRA_RESERVATION);
        presenter = new ReservationChecklistPresenter(this, mReservation);
        presenter.fetchReservationChecklist();
        initializeView();

        setLightStatusBarColor();

    }

    /**
     * Copies a fetched checklist into the controls. A null checklist leaves the defaults set by
     * initializeView untouched.
     */
    @Override
    public void showLoadedChecklist(ReservationChecklist reservationChecklist) {
        mChecklist = reservationChecklist;
        if (mChecklist != null) {
            // The food, tag, vaccine and flea switches are only ever turned on here, never off, so
            // a false value keeps whatever state the switch already had.
            if (mChecklist.enoughFood) {
                mFoodSwitch.setChecked(true);
            }
            // Belongings is set both ways because initializeItemDescription turns it on by
            // default. When it is off, the description field is hidden and emptied.
            if (mChecklist.hasBelongings) {
                mBelongingsSwitch.setChecked(true);
                mDescriptionField.setVisibility(View.VISIBLE);
            } else {
                mBelongingsSwitch.setChecked(false);
                mDescriptionField.setVisibility(View.GONE);
                mDescriptionField.setText("");
            }
            if (mChecklist.hasTagSafely()) {
                mTagSwitch.setChecked(true);
            }
            if (mChecklist.vaccinesInDay) {
                mVaccinesSwitch.setChecked(true);
            }
            if (mChecklist.hasNoFlees) {
                mNoFleesSwitch.setChecked(true);
            }
            // Details overwrite the field only when non-empty. A blank value therefore keeps what
            // the field held, which after the else branch above is an empty string.
            if (mChecklist.belongingsDetails != null && !mChecklist.belongingsDetails.isEmpty()) mDescriptionField.setText(mChecklist.belongingsDetails);
            // A completed checklist switches the screen to checkout mode: the confirmation box is
            // locked checked, the checkout and update buttons appear, check-in disappears and the
            // action bar title becomes the checkout label.
            if (mChecklist.allInfoFilled) {
                mAllInfoCheckBox.setChecked(true);
                mAllInfoCheckBox.setEnabled(false);
                mCheckoutButton.setVisibility(Button.VISIBLE);
                mUpdateButton.setVisibility(Button.VISIBLE);
                mCheckinButton.setVisibility(Button.GONE);
                getSupportActionBar().setTitle(getResources().getString(R.string.reservation_checklist_button_checkout));
            }

        }
    }

    /**
     * Shown by finalButtonAction when hasTagSafely() returns false. The OK button has no listener,
     * so it only dismisses the dialog.
     */
    public void warningHasNoTag() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ReservationChecklistActivity.this);
        alertDialog.setMessage(getResources().getString(R.string.reservation_checklist_tag_warning)).setTitle(getResources().getString(R.string.reservation_checklist_tag_warning_title)).setPositiveButton(R.string.ok, null);
        alertDialog.show();
    }

    @Override
    public void warningDetailsNotCompleted() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ReservationChecklistActivity.this);
        // Unlike the other warnings, this one adds a negative know-more button that calls
        // goToTagPostOnBlog.
        alertDialog.setMessage(getResources().getString(R.string.reservation_checklist_deatails_warning)).setTitle(getResources().getString(R.string.reservation_checklist_deatails_warning_title)).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.reservation_checklist_know_more, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                goToTagPostOnBlog();
            }
        });
        alertDialog.show();
    }

    @Override
    public void warningNotAllInfosFilled() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ReservationChecklistActivity.this);
        alertDialog.setMessage(getResources().getString(R.string.reservation_checklist_error_warning)).setTitle(getResources().getString(R.string.reservation_checklist_error_warning_title)).setPositiveButton(R.string.ok, null);
        alertDialog.show();
    }

    @Override
    public void errorMessage() {
        // Uses the all-info warning strings rather than a separate error text.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ReservationChecklistActivity.this);
        alertDialog.setMessage(getResources().getString(R.string.reservation_checklist_all_info_warning)).setTitle(getResources().getString(R.string.reservation_checklist_all_info_warning_title)).setPositiveButton(R.string.ok, null);
        alertDialog.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Fills every static label once. The all-info sentence receives the host name first and the
     * pet name second, so the resource's placeholders must follow that order.
     */
    private void initializeView() {
        initializeTitle();
        initializeQuestions();
        initializeItemDescription();
        initializeDetails();
        initializeKnowMore();

        String allInfoText = String.format(
                getResources().getString(R.string.reservation_checklist_all_info_filled),
                getHostName(),
                getPetName()
        );

        mAllTxtInfoFilled.setText(allInfoText);

        initializeButtons();
    }

    private void initializeTitle() {
        String title = getResources().getString(R.string.reservation_checklist_main_title);
        String fullTitle;

        // Example: for two pets the placeholder gets a single space. For one pet named Luna it
        // gets " " + preposition + " Luna ", and the spaces keep the words apart in the final
        // title.
        if (getNumberOfPets() > 1) {
            fullTitle = String.format(title, " ");
        }
        else {
            String preposition = getResources().getString(R.string.reservation_checklist_preposition);
            fullTitle = String.format(title, " " + preposition + " " + getPetName() + " ");
        }

        mTxtReservationChecklistTitle.setText(fullTitle);
    }

    private void initializeQuestions() {
        // Each question is picked from a plural resource by pet count, then gets getPetName()
        // substituted into its placeholder through addPetName.
        String questionFoodText = getResources().getQuantityString(R.plurals.reservation_checklist_food_question, getNumberOfPets());
        questionFoodText = addPetName(questionFoodText);

        String questionBelongingsText = getResources().getQuantityString(R.plurals.reservation_checklist_belongings_question, getNumberOfPets());
        questionBelongingsText = addPetName(questionBelongingsText);

        String questionTagText = getResources().getQuantityString(R.plurals.reservation_checklist_tag_question, getNumberOfPets());
        questionTagText = addPetName(questionTagText);

        String questionVaccinesText = getResources().getQuantityString(R.plurals.reservation_checklist_vaccines_question, getNumberOfPets());
        questionVaccinesText = addPetName(questionVaccinesText);

        String questionNoFleesText = getResources().getQuantityString(R.plurals.reservation_checklist_flees_question, getNumberOfPets());
        questionNoFleesText = addPetName(questionNoFleesText);

        mTxtFood.setText(questionFoodText);
        mTxtBelongings.setText(questionBelongingsText);
        mTxtTag.setText(questionTagText);
        mTxtVaccines.setText(questionVaccinesText);
        mTxtNoFlees.setText(questionNoFleesText);
    }

    private void initializeItemDescription(){
        mDescriptionField.setHint(getResources().getString(R.string.reservation_checklist_items_description));
        // Belongings starts switched on. Apart from user clicks, showLoadedChecklist is the only
        // other place that sets it.
        mBelongingsSwitch.setChecked(true);
    }

    private void initializeDetails() {
        mTxtTagDetails.setText(getResources().getString(R.string.reservation_checklist_tag_details));

        mTxtVaccinesDetails.setText(getResources().getString(R.string.reservation_checklist_vaccine_details));

        mTxtNoFleesDetails.setText(getResources().getString(R.string.reservation_checklist_no_flees_details));
    }

    private void initializeKnowMore() {
        mTxtTagMore.setText(getResources().getString(R.string.reservation_checklist_know_more));
        mTxtTagMore.setClickable(true);

        mTxtVaccinesMore.setText(getResources().getString(R.string.reservation_checklist_know_more));
        mTxtVaccinesMore.setClickable(true);

        mTxtNoFleesMore.setText(getResources().getString(R.string.reservation_checklist_know_more));
        mTxtNoFleesMore.setClickable(true);
    }

    /**
     * Starting state is check-in mode: only the check-in button is visible until
     * showLoadedChecklist finds allInfoFilled.
     */
    private void initializeButtons() {
        mCheckinButton.setText(getResources().getString(R.string.reservation_checklist_button_checkin));
        mCheckoutButton.setText(R.string.reservation_checklist_button_checkout);
        mCheckoutButton.setVisibility(Button.GONE);

        mUpdateButton.setText(R.string.reservation_checklist_button_update);
        mUpdateButton.setVisibility(Button.GONE);
    }

    /**
     * Substitutes getPetName() into the first format placeholder of a resource sentence.
     */
    private String addPetName(String sentence) {
        return String.format(sentence, getPetName());
    }

    /**
     * Picks the plural form by pet count, then fills its placeholder. With more than one pet, or
     * when ListHelper reports the list empty, the placeholder gets an empty string; with exactly
     * one pet it gets that pet's name. Example: pets = [Luna] gives format(oneForm, "Luna"), and
     * three pets give format(otherForm, "").
     */
    private String getPetName() {
        String basePluralPetsName = getResources().getQuantityString(R.plurals.reservation_checklist_pets_name, getNumberOfPets());
        String basePetName;

        if (getNumberOfPets() > 1 || ListHelper.isEmpty(mReservation.pets)) {
            basePetName = String.format(basePluralPetsName, "");
        }
        else {
            basePetName = String.format(basePluralPetsName, mReservation.pets.get(0).getName());
        }

        return basePetName;
    }

    /**
     * Each know-more handler calls its own AnalyticsHelper tracking method before opening the
     * matching post.
     */
    @OnClick(R.id.tag_know_more_text_view)
    public void tagMoreInfo(){
        AnalyticsHelper.trackShowMoreTag();
        goToTagPostOnBlog();
    }

    @OnClick(R.id.vaccines_know_more_text_view)
    public void vaccinesMoreInfo(){
        AnalyticsHelper.trackShowMoreVaccines();
        goToVaccinesPostOnBlog();
    }

    @OnClick(R.id.no_flees_know_more_text_view)
    public void noFleesMoreInfo(){
        AnalyticsHelper.trackShowMoreFleaAndTick();
        goToFleesPostOnBlog();
    }

    /**
     * Check-in path. It reuses the loaded checklist object if there is one, otherwise starts from
     * a new ReservationChecklist, so any checklist fields not written below keep what the object
     * already held.
     */
    @OnClick(R.id.checkin_checklist_button)
    public void finalButtonAction() {
        AnalyticsHelper.trackMakeCheckin();

        ReservationChecklist checklist = null;
        if (mChecklist == null) checklist = new ReservationChecklist();
        else checklist = mChecklist;

        // The description is cleared in the view itself before it is read, so a hidden description
        // is never submitted. The text stays gone even if the user turns the switch back on.
        if (!mBelongingsSwitch.isChecked()) {
            mDescriptionField.setText("");
        }

        checklist.enoughFood = mFoodSwitch.isChecked();
        checklist.hasBelongings = mBelongingsSwitch.isChecked();
        checklist.hasTag = mTagSwitch.isChecked();
        checklist.vaccinesInDay = mVaccinesSwitch.isChecked();
        checklist.hasNoFlees = mNoFleesSwitch.isChecked();
        checklist.allInfoFilled = mAllInfoCheckBox.isChecked();
        checklist.belongingsDetails = mDescriptionField.getText().toString();
        // Stored back before the branch, so the UI values survive even when the tag warning stops
        // the check-in.
        mChecklist = checklist;

        // Check-in reaches the presenter only when the checklist passes hasTagSafely(). Otherwise
        // the user sees the tag warning and nothing is sent.
        if (checklist.hasTagSafely()) {
            presenter.makeCheckin(mReservation, checklist);
        } else {
            warningHasNoTag();
        }
    }

    /**
     * Builds the checklist exactly as check-in does and keeps it in mChecklist. Only the
     * reservation is passed to makeCheckout, and no tag check is made.
     */
    @OnClick(R.id.checkout_button)
    public void checkoutButtonAction() {
        AnalyticsHelper.trackMakeCheckout();

        ReservationChecklist checklist = null;
        if (mChecklist == null) checklist = new ReservationChecklist();
        else checklist = mChecklist;

        if (!mBelongingsSwitch.isChecked()) {
            mDescriptionField.setText("");
        }

        checklist.enoughFood = mFoodSwitch.isChecked();
        checklist.hasBelongings = mBelongingsSwitch.isChecked();
        checklist.hasTag = mTagSwitch.isChecked();
        checklist.vaccinesInDay = mVaccinesSwitch.isChecked();
        checklist.hasNoFlees = mNoFleesSwitch.isChecked();
        checklist.allInfoFilled = mAllInfoCheckBox.isChecked();
        checklist.belongingsDetails = mDescriptionField.getText().toString();
        mChecklist = checklist;

        presenter.makeCheckout(mReservation);
    }

    /**
     * Same collection step as the other buttons, then the checklist goes to updateData along with
     * the reservation. No tag check is made.
     */
    @OnClick(R.id.update_button)
    public void updateButtonAction() {
        AnalyticsHelper.trackSaveInformations();

        ReservationChecklist checklist = null;
        if (mChecklist == null) checklist = new ReservationChecklist();
        else checklist = mChecklist;

        if (!mBelongingsSwitch.isChecked()) {
            mDescriptionField.setText("");
        }

        checklist.enoughFood = mFoodSwitch.isChecked();
        checklist.hasBelongings = mBelongingsSwitch.isChecked();
        checklist.hasTag = mTagSwitch.isChecked();
        checklist.vaccinesInDay = mVaccinesSwitch.isChecked();
        checklist.hasNoFlees = mNoFleesSwitch.isChecked();
        checklist.allInfoFilled = mAllInfoCheckBox.isChecked();
        checklist.belongingsDetails = mDescriptionField.getText().toString();
        mChecklist = checklist;

        presenter.updateData(mReservation, checklist);
    }

    /**
     * Bound as a click listener, not a checked-change listener, so it runs after a user toggle and
     * reads the new state. Calls to setChecked made in code do not reach it, which is why
     * showLoadedChecklist sets the field's visibility itself.
     */
    @OnClick(R.id.belongings_switch)
    public void belongingSwitchChange() {
        if (mBelongingsSwitch.isChecked()) mDescriptionField.setVisibility(View.VISIBLE);
        else mDescriptionField.setVisibility(View.GONE);
    }

    /**
     * Reads pets directly, so mReservation and its pets list must be set. The count drives every
     * plural lookup and every one-versus-many branch.
     */
    private int getNumberOfPets() {
        return mReservation.pets.size();
    }

    /**
     * Requires a host on the reservation; the result is used only for the all-info sentence.
     */
    private String getHostName() {
        return mReservation.host.getName();
    }

}
