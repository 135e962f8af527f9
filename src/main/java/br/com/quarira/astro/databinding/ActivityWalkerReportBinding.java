/*
 * Wraps the inflated activity_walker_report layout, exposing two buttons, their container, the
 * toolbar container and the fields RecyclerView as typed final fields, plus a nested binding for
 * the included white toolbar. inflate inflates the layout and passes the root to bind; bind can
 * also be used on a tree inflated elsewhere. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first missing one, so an instance always has every field filled.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWalkerReportBinding implements ViewBinding {
  /**
   * Private; getRoot hands it back typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sendLaterButton;

  @NonNull
  public final RelativeLayout sendReportBtnContainer;

  @NonNull
  public final Button sendReportButton;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds the binding made from the include's root view rather than that View.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final RecyclerView walkerReportFieldsRecyclerView;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is ever null.
   */
  private ActivityWalkerReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sendLaterButton, @NonNull RelativeLayout sendReportBtnContainer,
      @NonNull Button sendReportButton, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull RecyclerView walkerReportFieldsRecyclerView) {
    this.rootView = rootView;
    this.sendLaterButton = sendLaterButton;
    this.sendReportBtnContainer = sendReportBtnContainer;
    this.sendReportButton = sendReportButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.walkerReportFieldsRecyclerView = walkerReportFieldsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for the root's layout params while attaching stays with attachToParent; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_walker_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkerReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here sets which id the error names when more than one view is missing.
      id = R.id.send_later_button;
      Button sendLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLaterButton == null) {
        break missingId;
      }

      id = R.id.send_report_btn_container;
      RelativeLayout sendReportBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtnContainer == null) {
        break missingId;
      }

      id = R.id.send_report_button;
      Button sendReportButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReportButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called before the RecyclerView lookup, so anything thrown by the nested bind surfaces
      // before a missing walker_report_fields_recycler_view is noticed.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.walker_report_fields_recycler_view;
      RecyclerView walkerReportFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerReportFieldsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type passes the lookups and then
      // throws ClassCastException here.
      return new ActivityWalkerReportBinding((RelativeLayout) rootView, sendLaterButton,
          sendReportBtnContainer, sendReportButton, toolbarContainer, binding_toolbarLayout,
          walkerReportFieldsRecyclerView);
    }
    // Example: with send_report_button missing, id holds R.id.send_report_button, and the message
    // ends in "id/send_report_button" from the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
