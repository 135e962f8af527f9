/*
 * Attaches the countdown layout straight into a caller-given parent and holds typed references to
 * its counter and message text views. inflate must be given a parent: it inflates into it and then
 * binds against that parent, so the parent itself becomes the binding's root. bind looks the two
 * views up in a fixed order and fails on the first one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentCountdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView txtCountdownCounter;

  @NonNull
  public final AppCompatTextView txtCountdownMsg;

  private ComponentCountdownBinding(@NonNull View rootView,
      @NonNull AppCompatTextView txtCountdownCounter, @NonNull AppCompatTextView txtCountdownMsg) {
    this.rootView = rootView;
    this.txtCountdownCounter = txtCountdownCounter;
    this.txtCountdownMsg = txtCountdownMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails at once with "parent" as the message and
    // nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_countdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtCountdownCounter;
      AppCompatTextView txtCountdownCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownCounter == null) {
        break missingId;
      }

      id = R.id.txtCountdownMsg;
      AppCompatTextView txtCountdownMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownMsg == null) {
        break missingId;
      }

      return new ComponentCountdownBinding(rootView, txtCountdownCounter, txtCountdownMsg);
    }
    // id still holds the lookup that failed; getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
