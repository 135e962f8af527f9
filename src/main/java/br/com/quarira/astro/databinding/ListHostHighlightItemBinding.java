/*
 * Binds a host highlight list item: an icon ImageView and a TextView under a LinearLayout root,
 * with the root also exposed as paymentMethodCardLayout. inflate creates the root, optionally adds
 * it to the parent, and passes it to bind. bind finds both children by ID and either returns the
 * holder or throws, naming the first missing ID.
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

public final class ListHostHighlightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView highlightIconImageview;

  @NonNull
  public final TextView highlightTextTextview;

  /**
   * Always the same object as rootView; bind assigns it from the root instead of searching.
   */
  @NonNull
  public final LinearLayout paymentMethodCardLayout;

  private ListHostHighlightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView highlightIconImageview, @NonNull TextView highlightTextTextview,
      @NonNull LinearLayout paymentMethodCardLayout) {
    this.rootView = rootView;
    this.highlightIconImageview = highlightIconImageview;
    this.highlightTextTextview = highlightTextTextview;
    this.paymentMethodCardLayout = paymentMethodCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHostHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHostHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.list_host_highlight_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHostHighlightItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // If both children are missing, id still holds the icon's ID at the break, because that lookup
    // runs first.
    missingId: {
      id = R.id.highlight_icon_imageview;
      ImageView highlightIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageview == null) {
        break missingId;
      }

      id = R.id.highlight_text_textview;
      TextView highlightTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (highlightTextTextview == null) {
        break missingId;
      }

      // The root is this view and lookups only search below it, so it is cast rather than found,
      // with no missing-view check.
      LinearLayout paymentMethodCardLayout = (LinearLayout) rootView;

      // The root must be a LinearLayout; any other type makes these casts throw
      // ClassCastException.
      return new ListHostHighlightItemBinding((LinearLayout) rootView, highlightIconImageview,
          highlightTextTextview, paymentMethodCardLayout);
    }
    // The exception names the last ID tried, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
