/*
 * Wraps the viewholder_pre_meeting layout, exposing its three required children as fields.
 * Inflation and binding form a single path: the inflate overloads create the tree, and bind checks
 * that every child exists before building the holder. A missing child ends binding with an
 * exception instead of a partly filled object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderPreMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messagePreMeetingBtnExplanation;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView textView19;

  /**
   * Reachable only through bind, so the three child fields are known to be non-null once set.
   */
  private ViewholderPreMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messagePreMeetingBtnExplanation, @NonNull RecyclerView rvOptions,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.messagePreMeetingBtnExplanation = messagePreMeetingBtnExplanation;
    this.rvOptions = rvOptions;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPreMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPreMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which is the
    // view that bind expects.
    View root = inflater.inflate(R.layout.viewholder_pre_meeting, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, since the parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPreMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the code below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.message_pre_meeting_btn_explanation;
      // findChildViewById is generic, so a view that exists under this id but is not a TextView
      // fails with a ClassCastException at this assignment.
      TextView messagePreMeetingBtnExplanation = ViewBindings.findChildViewById(rootView, id);
      if (messagePreMeetingBtnExplanation == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new ViewholderPreMeetingBinding((ConstraintLayout) rootView,
          messagePreMeetingBtnExplanation, rvOptions, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
