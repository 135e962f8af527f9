/*
 * Binds the item_walk_detail_contract_client layout, whose root is a LinearLayout, to direct
 * references for a title icon and text and four sections (duration, first walk, period, weekdays).
 * Each section has a container, a title TextView and a value TextView. Either inflate overload
 * inflates the layout and passes its root to bind, or a caller can give bind a view inflated
 * elsewhere. bind looks up every child by id once and throws on the first one missing, so a
 * constructed binding holds no null field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailContractClientBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationTitleTxt;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final LinearLayout firstWalkContainer;

  @NonNull
  public final TextView firstWalkTitleTxt;

  @NonNull
  public final TextView firstWalkTxt;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodTitleTxt;

  @NonNull
  public final TextView periodTxt;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The name follows the weedays_container id that bind looks it up by, so it is spelled
   * differently from weekdaysTitleTxt and weekdaysTxt.
   */
  @NonNull
  public final LinearLayout weedaysContainer;

  @NonNull
  public final TextView weekdaysTitleTxt;

  @NonNull
  public final TextView weekdaysTxt;

  /**
   * Private so instances come only from bind, after every view has been null-checked; arguments
   * are stored as given, in the order bind passes them.
   */
  private ItemWalkDetailContractClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationContainer, @NonNull TextView durationTitleTxt,
      @NonNull TextView durationTxt, @NonNull LinearLayout firstWalkContainer,
      @NonNull TextView firstWalkTitleTxt, @NonNull TextView firstWalkTxt,
      @NonNull LinearLayout periodContainer, @NonNull TextView periodTitleTxt,
      @NonNull TextView periodTxt, @NonNull ImageView titleIcon, @NonNull TextView titleText,
      @NonNull LinearLayout weedaysContainer, @NonNull TextView weekdaysTitleTxt,
      @NonNull TextView weekdaysTxt) {
    this.rootView = rootView;
    this.durationContainer = durationContainer;
    this.durationTitleTxt = durationTitleTxt;
    this.durationTxt = durationTxt;
    this.firstWalkContainer = firstWalkContainer;
    this.firstWalkTitleTxt = firstWalkTitleTxt;
    this.firstWalkTxt = firstWalkTxt;
    this.periodContainer = periodContainer;
    this.periodTitleTxt = periodTitleTxt;
    this.periodTxt = periodTxt;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.weedaysContainer = weedaysContainer;
    this.weekdaysTitleTxt = weekdaysTitleTxt;
    this.weekdaysTxt = weekdaysTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * suited to a view the caller will size or attach itself.
   */
  @NonNull
  public static ItemWalkDetailContractClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailContractClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams while attachToRoot stays false, so inflate returns the
    // item's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_walk_detail_contract_client, parent, false);
    // Attaching is done by hand; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailContractClientBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in the order below, so if both duration_txt and period_txt are absent,
    // duration_txt is the one reported.
    missingId: {
      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_title_txt;
      TextView durationTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTitleTxt == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.first_walk_container;
      LinearLayout firstWalkContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstWalkContainer == null) {
        break missingId;
      }

      id = R.id.first_walk_title_txt;
      TextView firstWalkTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstWalkTitleTxt == null) {
        break missingId;
      }

      id = R.id.first_walk_txt;
      TextView firstWalkTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstWalkTxt == null) {
        break missingId;
      }

      id = R.id.period_container;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.period_title_txt;
      TextView periodTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleTxt == null) {
        break missingId;
      }

      id = R.id.period_txt;
      TextView periodTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTxt == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weedays_container;
      LinearLayout weedaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (weedaysContainer == null) {
        break missingId;
      }

      id = R.id.weekdays_title_txt;
      TextView weekdaysTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysTitleTxt == null) {
        break missingId;
      }

      id = R.id.weekdays_txt;
      TextView weekdaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even when its children all matched.
      return new ItemWalkDetailContractClientBinding((LinearLayout) rootView, durationContainer,
          durationTitleTxt, durationTxt, firstWalkContainer, firstWalkTitleTxt, firstWalkTxt,
          periodContainer, periodTitleTxt, periodTxt, titleIcon, titleText, weedaysContainer,
          weekdaysTitleTxt, weekdaysTxt);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so the message
    // names the absent view, e.g. ending in id/first_walk_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate overloads without any declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
