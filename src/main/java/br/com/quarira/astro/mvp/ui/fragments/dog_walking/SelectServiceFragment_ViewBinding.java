/*
 * Connects SelectServiceFragment's annotated fields and click methods to views in its inflated
 * layout, and undoes that. The constructor looks up each required view by id, stores container and
 * button views on the fragment, and wraps the address, walking and hosting buttons in
 * DebouncingOnClickListener instances that call the matching fragment methods. The clickable views
 * are also kept here so unbind can remove their listeners. After that it drops the fragment's
 * references, and it can run only once.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.OnGoingWalkView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectServiceFragment_ViewBinding implements Unbinder {
  private SelectServiceFragment target;

  /**
   * Kept only so unbind can take the click listener back off the address button.
   */
  private View view2131361946;

  private View view2131362187;

  private View view2131362186;

  public SelectServiceFragment_ViewBinding(final SelectServiceFragment target, View source) {
    this.target = target;

    View view;
    target.mHostingServiceContainer = Utils.findRequiredView(source, R.id.hosting_service_container, "field 'mHostingServiceContainer'");
    target.mWalkingServiceContainer = Utils.findRequiredView(source, R.id.walking_service_container, "field 'mWalkingServiceContainer'");
    // The description string is what the error message names if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.address_button, "field 'mAddressButton' and method 'onAddressClick'");
    // The address button is both a field and a click target; castView checks that the found view
    // is a Button.
    target.mAddressButton = Utils.castView(view, R.id.address_button, "field 'mAddressButton'", Button.class);
    view2131361946 = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not open two address screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    target.mOnGoingWalkView = Utils.findRequiredViewAsType(source, R.id.on_going_walk_view, "field 'mOnGoingWalkView'", OnGoingWalkView.class);
    // The walking and hosting buttons are bound for clicks only; the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_service_walking, "method 'onWalkingServiceClick'");
    view2131362187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalkingServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_hosting, "method 'onHostingServiceClick'");
    view2131362186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHostingServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectServiceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostingServiceContainer = null;
    target.mWalkingServiceContainer = null;
    target.mAddressButton = null;
    target.mOnGoingWalkView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362187.setOnClickListener(null);
    view2131362187 = null;
    view2131362186.setOnClickListener(null);
    view2131362186 = null;
  }
}
