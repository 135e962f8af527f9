/*
 * Connects ReservationChecklistActivity's @BindView fields to views found under a source view, and
 * routes clicks on seven of them to the activity's @OnClick methods. Each lookup goes through
 * ButterKnife's Utils, which fail with the quoted field description when a required view is
 * missing or has the wrong type. The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after clearing every bound field on the activity. A binding is
 * meant to be unbound once; a second call throws.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ReservationChecklistActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null as its already-unbound marker.
   */
  private ReservationChecklistActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener. The
   * activity's own field for the same view is nulled separately.
   */
  private View view7f0c0278;

  private View view7f0c0336;

  private View view7f0c0338;

  private View view7f0c01c0;

  private View view7f0c0080;

  private View view7f0c033a;

  private View view7f0c00bb;

  public ReservationChecklistActivity_ViewBinding(ReservationChecklistActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationChecklistActivity_ViewBinding(final ReservationChecklistActivity target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: the view is looked up once,
    // cast into the field, remembered for unbind and given its listener.
    View view;
    target.mTxtReservationChecklistTitle = Utils.findRequiredViewAsType(source, R.id.reservation_checklist_title, "field 'mTxtReservationChecklistTitle'", TextView.class);
    target.mTxtFood = Utils.findRequiredViewAsType(source, R.id.food_text_view, "field 'mTxtFood'", TextView.class);
    target.mTxtBelongings = Utils.findRequiredViewAsType(source, R.id.belongings_text_view, "field 'mTxtBelongings'", TextView.class);
    target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.tag_text_view, "field 'mTxtTag'", TextView.class);
    target.mTxtVaccines = Utils.findRequiredViewAsType(source, R.id.vaccines_text_view, "field 'mTxtVaccines'", TextView.class);
    target.mTxtNoFlees = Utils.findRequiredViewAsType(source, R.id.no_flees_text_view, "field 'mTxtNoFlees'", TextView.class);
    target.mTxtTagDetails = Utils.findRequiredViewAsType(source, R.id.tag_details_text_view, "field 'mTxtTagDetails'", TextView.class);
    target.mTxtVaccinesDetails = Utils.findRequiredViewAsType(source, R.id.vaccines_details_text_view, "field 'mTxtVaccinesDetails'", TextView.class);
    target.mTxtNoFleesDetails = Utils.findRequiredViewAsType(source, R.id.no_flees_details_text_view, "field 'mTxtNoFleesDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_know_more_text_view, "field 'mTxtTagMore' and method 'tagMoreInfo'");
    target.mTxtTagMore = Utils.castView(view, R.id.tag_know_more_text_view, "field 'mTxtTagMore'", TextView.class);
    view7f0c0278 = view;
    // The debouncing listener filters clicks arriving in quick succession before calling doClick,
    // so a fast double tap reaches tagMoreInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagMoreInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.vaccines_know_more_text_view, "field 'mTxtVaccinesMore' and method 'vaccinesMoreInfo'");
    target.mTxtVaccinesMore = Utils.castView(view, R.id.vaccines_know_more_text_view, "field 'mTxtVaccinesMore'", TextView.class);
    view7f0c0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vaccinesMoreInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_flees_know_more_text_view, "field 'mTxtNoFleesMore' and method 'noFleesMoreInfo'");
    target.mTxtNoFleesMore = Utils.castView(view, R.id.no_flees_know_more_text_view, "field 'mTxtNoFleesMore'", TextView.class);
    view7f0c0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noFleesMoreInfo();
      }
    });
    target.mAllTxtInfoFilled = Utils.findRequiredViewAsType(source, R.id.all_info_filled_text_view, "field 'mAllTxtInfoFilled'", TextView.class);
    target.mDescriptionField = Utils.findRequiredViewAsType(source, R.id.item_description_field, "field 'mDescriptionField'", MaterialEditText.class);
    // The check-in button goes to finalButtonAction, the handler that collects the checklist and
    // applies the tag check.
    view = Utils.findRequiredView(source, R.id.checkin_checklist_button, "field 'mCheckinButton' and method 'finalButtonAction'");
    target.mCheckinButton = Utils.castView(view, R.id.checkin_checklist_button, "field 'mCheckinButton'", Button.class);
    view7f0c01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finalButtonAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_button, "field 'mCheckoutButton' and method 'checkoutButtonAction'");
    target.mCheckoutButton = Utils.castView(view, R.id.checkout_button, "field 'mCheckoutButton'", Button.class);
    view7f0c0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutButtonAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'updateButtonAction'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", Button.class);
    view7f0c033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateButtonAction();
      }
    });
    target.mFoodSwitch = Utils.findRequiredViewAsType(source, R.id.food_switch, "field 'mFoodSwitch'", Switch.class);
    // The belongings switch is wired through a click listener, so belongingSwitchChange runs on
    // user taps only.
    view = Utils.findRequiredView(source, R.id.belongings_switch, "field 'mBelongingsSwitch' and method 'belongingSwitchChange'");
    target.mBelongingsSwitch = Utils.castView(view, R.id.belongings_switch, "field 'mBelongingsSwitch'", Switch.class);
    view7f0c00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.belongingSwitchChange();
      }
    });
    target.mTagSwitch = Utils.findRequiredViewAsType(source, R.id.tag_switch, "field 'mTagSwitch'", Switch.class);
    target.mVaccinesSwitch = Utils.findRequiredViewAsType(source, R.id.vaccines_switch, "field 'mVaccinesSwitch'", Switch.class);
    target.mNoFleesSwitch = Utils.findRequiredViewAsType(source, R.id.no_flees_switch, "field 'mNoFleesSwitch'", Switch.class);
    target.mAllInfoCheckBox = Utils.findRequiredViewAsType(source, R.id.all_info_filled_check_box, "field 'mAllInfoCheckBox'", CheckBox.class);
    // The loading overlay is kept as a plain View, so it needs no cast.
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text_view, "field 'mLoadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationChecklistActivity target = this.target;
    // Guards against a second unbind. target is nulled before anything else, so any later call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after teardown.
    target.mTxtReservationChecklistTitle = null;
    target.mTxtFood = null;
    target.mTxtBelongings = null;
    target.mTxtTag = null;
    target.mTxtVaccines = null;
    target.mTxtNoFlees = null;
    target.mTxtTagDetails = null;
    target.mTxtVaccinesDetails = null;
    target.mTxtNoFleesDetails = null;
    target.mTxtTagMore = null;
    target.mTxtVaccinesMore = null;
    target.mTxtNoFleesMore = null;
    target.mAllTxtInfoFilled = null;
    target.mDescriptionField = null;
    target.mCheckinButton = null;
    target.mCheckoutButton = null;
    target.mUpdateButton = null;
    target.mFoodSwitch = null;
    target.mBelongingsSwitch = null;
    target.mTagSwitch = null;
    target.mVaccinesSwitch = null;
    target.mNoFleesSwitch = null;
    target.mAllInfoCheckBox = null;
    target.mLoadingView = null;
    target.mLoadingTextView = null;

    // The anonymous listeners capture target, so removing them from the remembered views stops
    // those views from holding the activity.
    view7f0c0278.setOnClickListener(null);
    view7f0c0278 = null;
    view7f0c0336.setOnClickListener(null);
    view7f0c0336 = null;
    view7f0c0338.setOnClickListener(null);
    view7f0c0338 = null;
    view7f0c01c0.setOnClickListener(null);
    view7f0c01c0 = null;
    view7f0c0080.setOnClickListener(null);
    view7f0c0080 = null;
    view7f0c033a.setOnClickListener(null);
    view7f0c033a = null;
    view7f0c00bb.setOnClickListener(null);
    view7f0c00bb = null;
  }
}
