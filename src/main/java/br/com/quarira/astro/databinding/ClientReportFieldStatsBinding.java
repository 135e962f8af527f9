package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource client_report_field_stats.xml.
 */
public final class ClientReportFieldStatsBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root returned by getRoot(). Its only bound child is the stats
   * RecyclerView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView statsRecyclerView;

  private ClientReportFieldStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView statsRecyclerView) {
    this.rootView = rootView;
    this.statsRecyclerView = statsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ClientReportFieldStatsBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent supplies layout params only, and attaching waits for the flag.
    View view = inflater.inflate(R.layout.client_report_field_stats, parent, false);
    if (attachToParent) {
      // The attach precedes bind(), so a missing RecyclerView still leaves the view inside parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates ClientReportFieldStatsBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view and returns an instance of the generated binding object.
   *
   * @param rootView The view you wish to bind
   * @return The binding instance.
   * @throws NullPointerException thrown when one or more views required to provide the binding
   * instance are missing from the provided root view.
   */
  @NonNull
  @CheckResult
  public static ClientReportFieldStatsBinding bind(@NonNull View rootView) {
    // id holds the last lookup's id so the exception can report it by resource name.
    int id;
    missingId: {
      id = R.id.stats_recycler_view;
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Another type throws ClassCastException even when the
      // RecyclerView is present.
      return new ClientReportFieldStatsBinding((RelativeLayout) rootView, statsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
