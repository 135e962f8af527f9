/*
 * Binds the three child views of an installment layout whose views are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout to
 * the parent and hands the parent to bind. bind looks up each child by ID and either builds the
 * holder or throws, naming the first ID it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class LayoutInstallmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View installmentLoading;

  @NonNull
  public final AppCompatSpinner installmentSpinner;

  @NonNull
  public final TextView installmentTitle;

  private LayoutInstallmentBinding(@NonNull View rootView, @NonNull View installmentLoading,
      @NonNull AppCompatSpinner installmentSpinner, @NonNull TextView installmentTitle) {
    this.rootView = rootView;
    this.installmentLoading = installmentLoading;
    this.installmentSpinner = installmentSpinner;
    this.installmentTitle = installmentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent given to inflate, not a view created from the layout, so it may hold
    // other children besides these three.
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with the parameter name
    // before anything is added to the view tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and adds no separate root, so
    // parent is what must be bound next.
    inflater.inflate(R.layout.layout_installment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInstallmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the absent view; with both
    // spinner and title missing, only the spinner's ID is reported.
    missingId: {
      id = R.id.installment_loading;
      View installmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (installmentLoading == null) {
        break missingId;
      }

      id = R.id.installment_spinner;
      AppCompatSpinner installmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (installmentSpinner == null) {
        break missingId;
      }

      id = R.id.installment_title;
      TextView installmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (installmentTitle == null) {
        break missingId;
      }

      return new LayoutInstallmentBinding(rootView, installmentLoading, installmentSpinner,
          installmentTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
