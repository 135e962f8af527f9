/*
 * Wraps the date-time picker layout, a LinearLayout root with two EditText fields exposed as day
 * and hour. Both inflate overloads end in bind, which needs both fields under the root or throws,
 * naming the first one it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingCreateDateTimeSelectComponentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText day;

  public final EditText hour;

  private DogWalkingCreateDateTimeSelectComponentBinding(LinearLayout rootView, EditText day,
      EditText hour) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DogWalkingCreateDateTimeSelectComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingCreateDateTimeSelectComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never adds the view itself; parent, if given,
    // only supplies layout params and receives the root through addView.
    View root = inflater.inflate(R.layout.dog_walking_create_date_time_select_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingCreateDateTimeSelectComponentBinding bind(View rootView) {
    int id;
    // day is searched before hour, so a root missing both reports day, while a root missing only
    // hour reaches the second break with id set to R.id.hour.
    missingId: {
      id = R.id.day;
      EditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      EditText hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's declared type; a different root class throws
      // ClassCastException.
      return new DogWalkingCreateDateTimeSelectComponentBinding((LinearLayout) rootView, day, hour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
