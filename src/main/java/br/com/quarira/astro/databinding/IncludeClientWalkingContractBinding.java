/*
 * Binds the include_client_walking_contract layout, a LinearLayout root that wraps one
 * RecyclerView. inflate creates the tree and passes the root to bind. bind finds the RecyclerView
 * by id and returns the binding, or throws naming the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeClientWalkingContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound here. Adapter and layout manager are not set by this class,
   * so whoever holds the binding must supply them.
   */
  @NonNull
  public final RecyclerView clientContractRecyclerView;

  private IncludeClientWalkingContractBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientContractRecyclerView) {
    this.rootView = rootView;
    this.clientContractRecyclerView = clientContractRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientWalkingContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientWalkingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root. When attachToParent is true, the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_client_walking_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientWalkingContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so a miss here always reports
      // client_contract_recycler_view.
      id = R.id.client_contract_recycler_view;
      RecyclerView clientContractRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clientContractRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new IncludeClientWalkingContractBinding((LinearLayout) rootView,
          clientContractRecyclerView);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
