/*
 * Binds the slider layout: a label text, an AppCompatSeekBar and a value text. inflate adds the
 * views into the given parent and binds against it, so getRoot returns that parent. bind resolves
 * the label, seek bar and value ids in that order and throws a NullPointerException naming the
 * first absent id. The binding holds references only and sets no values on them.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView sliderLabelText;

  @NonNull
  public final AppCompatSeekBar sliderSeekBar;

  @NonNull
  public final DesignSystemTextView sliderValueText;

  private DsSliderBinding(@NonNull View rootView,
      @NonNull DesignSystemTextView sliderLabelText, @NonNull AppCompatSeekBar sliderSeekBar,
      @NonNull DesignSystemTextView sliderValueText) {
    this.rootView = rootView;
    this.sliderLabelText = sliderLabelText;
    this.sliderSeekBar = sliderSeekBar;
    this.sliderValueText = sliderValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because a null parent leaves bind with no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // ds_slider's views become children of parent, and any views parent already had remain. If an
    // earlier child carries the same id, bind may pick that one instead.
    inflater.inflate(R.layout.ds_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static DsSliderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if slider_seek_bar is missing, the label lookup has already succeeded and id has
    // been reassigned to R.id.slider_seek_bar. The error names slider_seek_bar, and
    // slider_value_text is never checked.
    missingId: {
      id = R.id.slider_label_text;
      DesignSystemTextView sliderLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabelText == null) {
        break missingId;
      }

      id = R.id.slider_seek_bar;
      AppCompatSeekBar sliderSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sliderSeekBar == null) {
        break missingId;
      }

      id = R.id.slider_value_text;
      DesignSystemTextView sliderValueText = ViewBindings.findChildViewById(rootView, id);
      if (sliderValueText == null) {
        break missingId;
      }

      return new DsSliderBinding(rootView, sliderLabelText, sliderSeekBar, sliderValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
