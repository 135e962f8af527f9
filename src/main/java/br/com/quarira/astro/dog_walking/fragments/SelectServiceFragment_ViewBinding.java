/*
 * Connects SelectServiceFragment's annotated field and click handlers to views in its inflated
 * layout. The constructor looks up each required view, casts the address button, and attaches
 * debounced click listeners that call the fragment's handler methods. The three clickable views
 * are kept so that unbind can detach their listeners and null every reference. unbind works once;
 * a second call throws IllegalStateException.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectServiceFragment_ViewBinding implements Unbinder {
  private SelectServiceFragment target;

  private View addressButtonView;

  private View walkingServiceButtonView;

  private View hostingServiceButtonView;

  @UiThread
  public SelectServiceFragment_ViewBinding(final SelectServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    target.mHostingServiceContainer = Utils.findRequiredView(source, R.id.hosting_service_container, "field 'mHostingServiceContainer'");
    target.mWalkingServiceContainer = Utils.findRequiredView(source, R.id.walking_service_container, "field 'mWalkingServiceContainer'");
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'mAddressButton' and method 'onAddressClick'");
    target.mAddressButton = Utils.castView(view, R.id.btn_address, "field 'mAddressButton'", Button.class);
    addressButtonView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a rapid double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    // The walking and hosting buttons only carry handlers, so no fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_service_walking, "method 'onWalkingServiceClick'");
    walkingServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalkingServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_hosting, "method 'onHostingServiceClick'");
    hostingServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHostingServiceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostingServiceContainer = null;
    target.mWalkingServiceContainer = null;
    target.mAddressButton = null;

    // Clearing the listeners means these views no longer reach the fragment through the anonymous
    // listener objects.
    addressButtonView.setOnClickListener(null);
    addressButtonView = null;
    walkingServiceButtonView.setOnClickListener(null);
    walkingServiceButtonView = null;
    hostingServiceButtonView.setOnClickListener(null);
    hostingServiceButtonView = null;
  }
}
