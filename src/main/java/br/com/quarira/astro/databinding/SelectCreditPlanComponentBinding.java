/*
 * Binds a LinearLayout-rooted layout containing one RecyclerView of credit plans. Both inflate
 * methods inflate the layout and hand it to bind, which searches the root's children for the
 * RecyclerView and either returns the binding or throws a NullPointerException carrying the
 * missing view's resource name.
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

public final class SelectCreditPlanComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditPlansRecyclerView;

  private SelectCreditPlanComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView creditPlansRecyclerView) {
    this.rootView = rootView;
    this.creditPlansRecyclerView = creditPlansRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCreditPlanComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCreditPlanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment happens through addView below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.select_credit_plan_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCreditPlanComponentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Setting id first lets the code after the labelled block report exactly which view was not
      // found.
      id = R.id.credit_plans_recycler_view;
      RecyclerView creditPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditPlansRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException at this
      // point.
      return new SelectCreditPlanComponentBinding((LinearLayout) rootView, creditPlansRecyclerView);
    }
    // getResourceName gives a readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
