/*
 * Binds the item_client_walking_change_walker layout, a LinearLayout root containing one button.
 * Both inflate paths end in bind, which throws a NullPointerException naming btn_change_walker if
 * that button is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemClientWalkingChangeWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeWalker;

  /**
   * Private; instances come only from bind, once the button is known to be present.
   */
  private ItemClientWalkingChangeWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeWalker) {
    this.rootView = rootView;
    this.btnChangeWalker = btnChangeWalker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientWalkingChangeWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWalkingChangeWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below runs only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_client_walking_change_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWalkingChangeWalkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_change_walker;
      Button btnChangeWalker = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWalker == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new ItemClientWalkingChangeWalkerBinding((LinearLayout) rootView, btnChangeWalker);
    }
    // With a single lookup, the message always names btn_change_walker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
