/*
 * Binds the include_payment layout, whose RelativeLayout root holds a continue button and its
 * container, a RecyclerView and a KeyValueComponent. The inflate overloads delegate to bind, which
 * resolves the four children in order and throws on the first one missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent;

public final class IncludePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KeyValueComponent totalPriceKeyValue;

  private IncludePaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button continueButton,
      @NonNull ConstraintLayout continueContainer, @NonNull RecyclerView recyclerView,
      @NonNull KeyValueComponent totalPriceKeyValue) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.recyclerView = recyclerView;
    this.totalPriceKeyValue = totalPriceKeyValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by addView below when
    // requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_container;
      ConstraintLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      // This lookup uses a literal int rather than an R.id constant. It finds the view only while
      // that number equals the RecyclerView's id in the resource table; otherwise the lookup
      // returns null and bind throws.
      id = 2131364390;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_price_key_value;
      KeyValueComponent totalPriceKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceKeyValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, the type getRoot returns.
      return new IncludePaymentBinding((RelativeLayout) rootView, continueButton, continueContainer,
          recyclerView, totalPriceKeyValue);
    }
    // id holds the last id tried. For example, if total_price_key_value is absent, the first three
    // lookups passed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
