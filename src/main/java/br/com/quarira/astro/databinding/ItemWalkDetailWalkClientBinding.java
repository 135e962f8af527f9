/*
 * Builds a typed holder for the views of the item_walk_detail_walk_client layout, which shows a
 * title row and label/value pairs for day, hour, duration, start, finish and price. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which looks up every child by id and throws if any is absent. The
 * constructor only stores the views, so a returned binding always holds every view non-null.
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

/**
 * Each public field is a view found under the root by its layout id, fixed for the life of the
 * binding.
 */
public final class ItemWalkDetailWalkClientBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts the passed view to LinearLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dayTitleTxt;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationTitleTxt;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final LinearLayout finishedContainer;

  @NonNull
  public final TextView finishedTitleTxt;

  @NonNull
  public final TextView finishedTxt;

  @NonNull
  public final LinearLayout hourContainer;

  @NonNull
  public final TextView hourTitleTxt;

  @NonNull
  public final TextView hourTxt;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceTitleTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout startedContainer;

  @NonNull
  public final TextView startedTitleTxt;

  @NonNull
  public final TextView startedTxt;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemWalkDetailWalkClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayContainer, @NonNull TextView dayTitleTxt, @NonNull TextView dayTxt,
      @NonNull LinearLayout durationContainer, @NonNull TextView durationTitleTxt,
      @NonNull TextView durationTxt, @NonNull LinearLayout finishedContainer,
      @NonNull TextView finishedTitleTxt, @NonNull TextView finishedTxt,
      @NonNull LinearLayout hourContainer, @NonNull TextView hourTitleTxt,
      @NonNull TextView hourTxt, @NonNull LinearLayout priceContainer,
      @NonNull TextView priceTitleTxt, @NonNull TextView priceTxt, @NonNull View separator,
      @NonNull LinearLayout startedContainer, @NonNull TextView startedTitleTxt,
      @NonNull TextView startedTxt, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayTitleTxt = dayTitleTxt;
    this.dayTxt = dayTxt;
    this.durationContainer = durationContainer;
    this.durationTitleTxt = durationTitleTxt;
    this.durationTxt = durationTxt;
    this.finishedContainer = finishedContainer;
    this.finishedTitleTxt = finishedTitleTxt;
    this.finishedTxt = finishedTxt;
    this.hourContainer = hourContainer;
    this.hourTitleTxt = hourTitleTxt;
    this.hourTxt = hourTxt;
    this.priceContainer = priceContainer;
    this.priceTitleTxt = priceTitleTxt;
    this.priceTxt = priceTxt;
    this.separator = separator;
    this.startedContainer = startedContainer;
    this.startedTitleTxt = startedTitleTxt;
    this.startedTxt = startedTxt;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the new root therefore carries no layout params
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static ItemWalkDetailWalkClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ItemWalkDetailWalkClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build matching
    // layout params; the explicit addView below does the attaching, and bind always receives the
    // inflated layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_walk_detail_walk_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 21 child views by id in alphabetical order of their id names; for example, if
   * both hour_txt and price_txt were missing, the error would name hour_txt because it is tried
   * first.
   */
  @NonNull
  public static ItemWalkDetailWalkClientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labeled block skips the return and lands on the error code below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.day_container;
      // The lookup is generic, so the declared local type sets the cast; a view with this id but
      // of another class fails here with ClassCastException rather than reaching the error below.
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_title_txt;
      TextView dayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTxt == null) {
        break missingId;
      }

      id = R.id.day_txt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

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

      id = R.id.finished_container;
      LinearLayout finishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedContainer == null) {
        break missingId;
      }

      id = R.id.finished_title_txt;
      TextView finishedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishedTitleTxt == null) {
        break missingId;
      }

      id = R.id.finished_txt;
      TextView finishedTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishedTxt == null) {
        break missingId;
      }

      id = R.id.hour_container;
      LinearLayout hourContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.hour_title_txt;
      TextView hourTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (hourTitleTxt == null) {
        break missingId;
      }

      id = R.id.hour_txt;
      TextView hourTxt = ViewBindings.findChildViewById(rootView, id);
      if (hourTxt == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_title_txt;
      TextView priceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view class carrying this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.started_container;
      LinearLayout startedContainer = ViewBindings.findChildViewById(rootView, id);
      if (startedContainer == null) {
        break missingId;
      }

      id = R.id.started_title_txt;
      TextView startedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (startedTitleTxt == null) {
        break missingId;
      }

      id = R.id.started_txt;
      TextView startedTxt = ViewBindings.findChildViewById(rootView, id);
      if (startedTxt == null) {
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

      // Reached only when all lookups succeeded; the root is passed twice in effect, once as
      // rootView and once as the container of all found views.
      return new ItemWalkDetailWalkClientBinding((LinearLayout) rootView, dayContainer,
          dayTitleTxt, dayTxt, durationContainer, durationTitleTxt, durationTxt, finishedContainer,
          finishedTitleTxt, finishedTxt, hourContainer, hourTitleTxt, hourTxt, priceContainer,
          priceTitleTxt, priceTxt, separator, startedContainer, startedTitleTxt, startedTxt,
          titleIcon, titleText);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException; callers see a failure at bind time instead of a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
