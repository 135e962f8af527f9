/*
 * Binds the report_field_walk_stats_walker layout: a title icon and text, plus four stat groups
 * for day, duration, finished and started. Each group has a LinearLayout container, a title
 * TextView and a value TextView. inflate builds the layout and passes its root to bind, which
 * resolves all fourteen children in a fixed order before calling the private constructor. The
 * first lookup that returns null ends the search and raises a NullPointerException naming that id.
 * getRoot returns the LinearLayout root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ReportFieldWalkStatsWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The containers are bound separately from the text views. bind searches the whole tree under
   * the root, so the text views are found no matter which container holds them.
   */
  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dayTitleTxt;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationTitleTxt;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final LinearLayout finishedContainer;

  @NonNull
  public final TextView finishedTitleTxt;

  @NonNull
  public final TextView finishedTxt;

  @NonNull
  public final LinearLayout startedContainer;

  @NonNull
  public final TextView startedTitleTxt;

  @NonNull
  public final TextView startedTxt;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order follows bind's lookup order, which is alphabetical by id. Many parameters
   * share the TextView or LinearLayout type, so a reordered call would still compile but would
   * swap views.
   */
  private ReportFieldWalkStatsWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayContainer, @NonNull TextView dayTitleTxt, @NonNull TextView dayTxt,
      @NonNull LinearLayout durationContainer, @NonNull TextView durationTitleTxt,
      @NonNull TextView durationTxt, @NonNull LinearLayout finishedContainer,
      @NonNull TextView finishedTitleTxt, @NonNull TextView finishedTxt,
      @NonNull LinearLayout startedContainer, @NonNull TextView startedTitleTxt,
      @NonNull TextView startedTxt, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayTitleTxt = dayTitleTxt;
    this.dayTxt = dayTxt;
    this.durationContainer = durationContainer;
    this.durationTitleTxt = durationTitleTxt;
    this.durationTxt = durationTxt;
    this.finishedContainer = finishedContainer;
    this.finishedTitleTxt = finishedTitleTxt;
    this.finishedTxt = finishedTxt;
    this.startedContainer = startedContainer;
    this.startedTitleTxt = startedTitleTxt;
    this.startedTxt = startedTxt;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFieldWalkStatsWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; add getRoot() to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFieldWalkStatsWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself. Passing true
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.report_field_walk_stats_walker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFieldWalkStatsWalkerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup for the error message. For example, if day_container and its
    // text views are present but duration_container is missing, bind stops there, and the message
    // names duration_container even if later ids are also absent.
    int id;
    missingId: {
      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_title_txt;
      TextView dayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTxt == null) {
        break missingId;
      }

      id = R.id.day_txt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_title_txt;
      TextView durationTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTitleTxt == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.finished_container;
      LinearLayout finishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedContainer == null) {
        break missingId;
      }

      id = R.id.finished_title_txt;
      TextView finishedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishedTitleTxt == null) {
        break missingId;
      }

      id = R.id.finished_txt;
      TextView finishedTxt = ViewBindings.findChildViewById(rootView, id);
      if (finishedTxt == null) {
        break missingId;
      }

      id = R.id.started_container;
      LinearLayout startedContainer = ViewBindings.findChildViewById(rootView, id);
      if (startedContainer == null) {
        break missingId;
      }

      id = R.id.started_title_txt;
      TextView startedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (startedTitleTxt == null) {
        break missingId;
      }

      id = R.id.started_txt;
      TextView startedTxt = ViewBindings.findChildViewById(rootView, id);
      if (startedTxt == null) {
        break missingId;
      }

      // title_icon and title_text are checked last, so a layout missing both a title view and a
      // stat view reports the stat view.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with ClassCastException.
      return new ReportFieldWalkStatsWalkerBinding((LinearLayout) rootView, dayContainer,
          dayTitleTxt, dayTxt, durationContainer, durationTitleTxt, durationTxt, finishedContainer,
          finishedTitleTxt, finishedTxt, startedContainer, startedTitleTxt, startedTxt, titleIcon,
          titleText);
    }
    // The name comes from rootView's resources, for example "br.com.quarira.astro:id/day_txt"; an
    // id unknown there throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
