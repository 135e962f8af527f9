/*
 * Wraps the item_walking_date layout, a RelativeLayout root with a SelectDateTimeComponent and an
 * ImageButton, in an object with one typed field per child. Both inflate methods end in bind, and
 * bind can also take a root that is already inflated; it finds each child by id or throws with the
 * missing id's name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

public final class ItemWalkingDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectDateTimeComponent dateTimeComponent;

  @NonNull
  public final ImageButton deleteButton;

  private ItemWalkingDateBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectDateTimeComponent dateTimeComponent, @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.dateTimeComponent = dateTimeComponent;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // the branch below; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_walking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkingDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The checks run in field order, so if both views are missing only date_time_component is
    // named.
    missingId: {
      id = R.id.date_time_component;
      SelectDateTimeComponent dateTimeComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeComponent == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemWalkingDateBinding((RelativeLayout) rootView, dateTimeComponent, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
