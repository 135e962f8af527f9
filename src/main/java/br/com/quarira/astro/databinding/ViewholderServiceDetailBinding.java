/*
 * Binds the viewholder_service_detail layout, the largest here, with eleven required child views.
 * The inflate overloads create the view tree and hand its root to bind. bind looks up each child
 * by id in declaration order, keeping the current id so a failure can name the exact view that is
 * absent. When every lookup succeeds, the children go into one constructor call, and getRoot
 * returns the same root that was bound.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Once built, an instance never changes, since all fields are final and set only by the
 * constructor.
 */
public final class ViewholderServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtDates;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtHeaderDetail;

  @NonNull
  public final TextView txtService;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  /**
   * Argument order must match the order of the field assignments. Because several parameters share
   * the TextView type, swapping two of them would compile but would bind the wrong views.
   */
  private ViewholderServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgDetail,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView4,
      @NonNull TextView txtDates, @NonNull TextView txtDuration, @NonNull TextView txtHeaderDetail,
      @NonNull TextView txtService, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgDetail = imgDetail;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView4 = textView4;
    this.txtDates = txtDates;
    this.txtDuration = txtDuration;
    this.txtHeaderDetail = txtHeaderDetail;
    this.txtService = txtService;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given. The inflater then returns the
    // layout root, and the caller's flag is handled separately below.
    View root = inflater.inflate(R.layout.viewholder_service_detail, parent, false);
    if (attachToParent) {
      // Calling this path with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in sequence, each setting id first. Breaking out at any point skips the
    // constructor and leaves id naming that view. For example, if txt_dates is absent, the six
    // earlier lookups succeed and the message names txt_dates.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_dates;
      TextView txtDates = ViewBindings.findChildViewById(rootView, id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_header_detail;
      TextView txtHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDetail == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.view10;
      // View is the broadest type, so no ClassCastException can arise for this lookup.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, which matches the @NonNull
      // promises on the fields.
      return new ViewholderServiceDetailBinding((ConstraintLayout) rootView, constraintLayout3,
          imgDetail, textView24, textView25, textView4, txtDates, txtDuration, txtHeaderDetail,
          txtService, view10, view11);
    }
    // The label and the string share the name missingId. Java keeps labels and variables in
    // separate namespaces, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
