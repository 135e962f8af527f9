/*
 * Wraps a one-line row whose root is the CheckableLinearLayout component and whose only bound
 * child is a title TextView. Either inflate path ends in bind, which requires that root type and a
 * view with the title ID, or throws before any binding exists.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.CheckableLinearLayout;

public final class DogWalkingCreateOneLineCheckableLinearLayoutBinding implements ViewBinding {
  /**
   * Typed as CheckableLinearLayout, so getRoot hands callers the component's own methods without a
   * cast.
   */
  private final CheckableLinearLayout rootView;

  public final TextView title;

  private DogWalkingCreateOneLineCheckableLinearLayoutBinding(CheckableLinearLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  public static DogWalkingCreateOneLineCheckableLinearLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingCreateOneLineCheckableLinearLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent contributes only layout params; addView afterwards
    // attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dog_walking_create_one_line_checkable_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingCreateOneLineCheckableLinearLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always leaves id equal to R.id.title, so the exception
      // message names the title view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is any other class, even when
      // the title is present.
      return new DogWalkingCreateOneLineCheckableLinearLayoutBinding((CheckableLinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
