/*
 * Binds the activity_client_report layout, exposing its recycler view, the share button and its
 * container, the app bar and the included toolbar. inflate builds the tree and delegates to bind,
 * which looks the five views up in order and throws on the first one it cannot find, so a returned
 * binding always holds every one of them.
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

public final class ActivityClientReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clientReportFieldsRecyclerView;

  @NonNull
  public final RelativeLayout shareReportBtnContainer;

  @NonNull
  public final Button shareReportButton;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityClientReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clientReportFieldsRecyclerView,
      @NonNull RelativeLayout shareReportBtnContainer, @NonNull Button shareReportButton,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.clientReportFieldsRecyclerView = clientReportFieldsRecyclerView;
    this.shareReportBtnContainer = shareReportBtnContainer;
    this.shareReportButton = shareReportButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, e.g. if share_report_button is absent the first two
    // lookups succeed, id ends as that button's id and the block is left.
    missingId: {
      id = R.id.client_report_fields_recycler_view;
      RecyclerView clientReportFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clientReportFieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_report_btn_container;
      RelativeLayout shareReportBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareReportBtnContainer == null) {
        break missingId;
      }

      id = R.id.share_report_button;
      Button shareReportButton = ViewBindings.findChildViewById(rootView, id);
      if (shareReportButton == null) {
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
      // toolbar_layout is an included layout, so its view is wrapped in its own binding instead of
      // being stored as a plain View.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast requires the root view to be the RelativeLayout at the top of the layout.
      return new ActivityClientReportBinding((RelativeLayout) rootView,
          clientReportFieldsRecyclerView, shareReportBtnContainer, shareReportButton,
          toolbarContainer, binding_toolbarLayout);
    }
    // Only reached through a break; getResourceName turns the int id into its package:id/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
