/*
 * Binds the loading layout: a RelativeLayout root with a message text, a progress bar and a
 * container frame. bind fills in the three children by id in a fixed order and builds the object
 * only when all are present. The inflate overloads create the layout first and then call bind, so
 * both entry points share the same checks.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingFirstView;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarIndeterminateContainer;

  private IncludeLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingFirstView, @NonNull TextView loadingTxt,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarIndeterminateContainer) {
    this.rootView = rootView;
    this.loadingFirstView = loadingFirstView;
    this.loadingTxt = loadingTxt;
    this.progressBar = progressBar;
    this.progressBarIndeterminateContainer = progressBarIndeterminateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      RelativeLayout loadingFirstView = (RelativeLayout) rootView;

      // Lookups run in this order, so if both loading_txt and progress_bar are absent, the
      // exception names only loading_txt.
      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_indeterminate_container;
      // The container and the progress bar are found independently by id; bind does not check how
      // they are nested.
      FrameLayout progressBarIndeterminateContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndeterminateContainer == null) {
        break missingId;
      }

      return new IncludeLoadingBinding((RelativeLayout) rootView, loadingFirstView, loadingTxt,
          progressBar, progressBarIndeterminateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
