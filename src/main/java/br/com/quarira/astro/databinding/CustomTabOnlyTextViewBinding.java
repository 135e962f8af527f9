/*
 * Binds the custom_tab_only_text_view layout, whose LinearLayout root serves as the tab container
 * around a single tab label. bind needs only the tabText child; inflate creates the layout and
 * defers to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class CustomTabOnlyTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as getRoot(); it is never searched for by id.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabText;

  private CustomTabOnlyTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabOnlyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabOnlyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching afterward requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_only_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabOnlyTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      LinearLayout tabContainer = (LinearLayout) rootView;

      // Uses the same tabText id as the messaging tab binding; each binding searches for it only
      // under its own root.
      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabOnlyTextViewBinding((LinearLayout) rootView, tabContainer, tabText);
    }
    // tabText is the only id that can reach this point, and it is reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
