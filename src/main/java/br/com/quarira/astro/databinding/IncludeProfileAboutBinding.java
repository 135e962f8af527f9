/*
 * Inflates the profile about layout and binds its one required TextView under a ScrollView root.
 * Both inflate overloads hand the inflated root to bind. bind either finds the TextView by id and
 * constructs the binding, or throws with that id's resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeProfileAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView listDescriptionTextview;

  private IncludeProfileAboutBinding(@NonNull ScrollView rootView,
      @NonNull TextView listDescriptionTextview) {
    this.rootView = rootView;
    this.listDescriptionTextview = listDescriptionTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the return value is the inflated ScrollView rather than the parent,
    // which bind needs; addView attaches only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a failure message can only name list_description_textview.
      id = R.id.list_description_textview;
      TextView listDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (listDescriptionTextview == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; a different root type throws
      // ClassCastException here.
      return new IncludeProfileAboutBinding((ScrollView) rootView, listDescriptionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
