/*
 * Binds a layout made of a single Button, which is exposed both as the root and as the address
 * field. inflate creates it detached and optionally adds it to parent, then passes it to bind.
 * bind checks the root for null and casts it to Button.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class IncludeSelectServiceAddressButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView; it is not looked up by ID, so it can never be reported as missing.
   */
  @NonNull
  public final Button address;

  private IncludeSelectServiceAddressButtonBinding(@NonNull Button rootView,
      @NonNull Button address) {
    this.rootView = rootView;
    this.address = address;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectServiceAddressButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectServiceAddressButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_select_service_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectServiceAddressButtonBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the address button, so no child lookup can fail here; a root that is not
    // a Button throws ClassCastException at this cast.
    Button address = (Button) rootView;

    return new IncludeSelectServiceAddressButtonBinding((Button) rootView, address);
  }
}
