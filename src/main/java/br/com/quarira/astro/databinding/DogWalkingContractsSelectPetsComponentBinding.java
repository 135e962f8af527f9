/*
 * Wraps the select-pets component layout, a RelativeLayout root with one RecyclerView exposed as
 * petsList. Either inflate overload funnels into bind, which fails with a NullPointerException
 * naming pets_list if the list is not found under the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingContractsSelectPetsComponentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView petsList;

  private DogWalkingContractsSelectPetsComponentBinding(RelativeLayout rootView,
      RecyclerView petsList) {
    this.rootView = rootView;
    this.petsList = petsList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DogWalkingContractsSelectPetsComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingContractsSelectPetsComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, which may be null, only shapes the root's layout params;
    // the explicit addView afterwards is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.dog_walking_contracts_select_pets_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingContractsSelectPetsComponentBinding bind(View rootView) {
    int id;
    // id is assigned before the search so that, if the RecyclerView is missing, the code after the
    // block can report R.id.pets_list by name.
    missingId: {
      id = R.id.pets_list;
      RecyclerView petsList = ViewBindings.findChildViewById(rootView, id);
      if (petsList == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, matching the getRoot return type.
      return new DogWalkingContractsSelectPetsComponentBinding((RelativeLayout) rootView, petsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
