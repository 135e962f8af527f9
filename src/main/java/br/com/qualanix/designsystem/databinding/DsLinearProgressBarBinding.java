/*
 * Binds the linear progress bar layout, which pairs a ProgressBar with a text label. inflate
 * places the layout's views into the given parent and binds against it. bind finds label first and
 * progress_bar second, and throws a NullPointerException naming the first id it cannot find.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsLinearProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView label;

  @NonNull
  public final ProgressBar progressBar;

  private DsLinearProgressBarBinding(@NonNull View rootView, @NonNull DesignSystemTextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsLinearProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached and give bind no root, so it is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent directly. Calling inflate a second time on the same parent adds the
    // views again.
    inflater.inflate(R.layout.ds_linear_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static DsLinearProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // If label is missing, id still equals R.id.label when the block is left. The message then
    // names label, and progress_bar is never looked up.
    missingId: {
      id = R.id.label;
      DesignSystemTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DsLinearProgressBarBinding(rootView, label, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
