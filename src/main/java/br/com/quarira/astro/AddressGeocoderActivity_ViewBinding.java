/*
 * Connects AddressGeocoderActivity's annotated fields to views found under a root view and
 * forwards text changes in the address field to afterAddressInput. The constructor must run after
 * the activity's layout is set, because every lookup is required and fails if the view is missing.
 * unbind reverses this exactly once: it nulls the activity's fields and detaches the text watcher,
 * and a second call throws.
 */
package br.com.quarira.astro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressGeocoderActivity_ViewBinding implements Unbinder {
  private AddressGeocoderActivity target;

  private View view7f0a009e;

  private TextWatcher view7f0a009eTextWatcher;

  public AddressGeocoderActivity_ViewBinding(AddressGeocoderActivity target) {
    // With only an activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddressGeocoderActivity_ViewBinding(final AddressGeocoderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.address_geocoder_full_address_textview, "field 'mTxtFullAddress' and method 'afterAddressInput'");
    target.mTxtFullAddress = Utils.castView(view, R.id.address_geocoder_full_address_textview, "field 'mTxtFullAddress'", AutoCompleteTextView.class);
    // The view and its watcher are kept in fields so unbind can remove the same watcher it added.
    view7f0a009e = view;
    view7f0a009eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything, and it passes the whole current text, which
        // afterAddressInput measures by length.
        target.afterAddressInput(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a009eTextWatcher);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.address_geocoder_loader_layout, "field 'mLoader'", RelativeLayout.class);
    target.mLoaderText = Utils.findRequiredViewAsType(source, R.id.address_geocoder_loader_text, "field 'mLoaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressGeocoderActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtFullAddress = null;
    target.mLoader = null;
    target.mLoaderText = null;

    ((TextView) view7f0a009e).removeTextChangedListener(view7f0a009eTextWatcher);
    view7f0a009eTextWatcher = null;
    view7f0a009e = null;
  }
}
