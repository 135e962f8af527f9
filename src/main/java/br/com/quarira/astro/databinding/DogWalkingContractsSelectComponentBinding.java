/*
 * Wraps the select-component layout, a LinearLayout root holding one GridView, and exposes that
 * grid as listView. inflate builds the hierarchy and passes it to bind, which also accepts a root
 * inflated elsewhere and throws if the grid is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingContractsSelectComponentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridView listView;

  private DogWalkingContractsSelectComponentBinding(LinearLayout rootView, GridView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DogWalkingContractsSelectComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingContractsSelectComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view; addView below attaches only on request.
    View root = inflater.inflate(R.layout.dog_walking_contracts_select_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingContractsSelectComponentBinding bind(View rootView) {
    int id;
    // The single lookup either yields the grid and returns, or breaks out with id still
    // R.id.listView so the exception message names that resource.
    missingId: {
      id = R.id.listView;
      GridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new DogWalkingContractsSelectComponentBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
