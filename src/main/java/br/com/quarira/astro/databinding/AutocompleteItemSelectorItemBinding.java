package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the autocomplete item selector item layout.
 */
public final class AutocompleteItemSelectorItemBinding implements ViewBinding {
  /**
   * itemContainer is a separate ConstraintLayout looked up by its own id below this root. It is
   * not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The item container view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * The title text view.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Constructs an instance of the binding class.
   *
   * @param rootView The root view of the binding.
   * @param itemContainer The item container view.
   * @param txtTitle The title text view.
   */
  private AutocompleteItemSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root view of the binding.
   *
   * @return The root view of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding layout from the given layout inflater.
   *
   * @param inflater The layout inflater used to inflate the binding layout.
   * @return The binding instance.
   */
  @NonNull
  public static AutocompleteItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding layout from the given layout inflater with an optional parent view and
   * whether to attach the inflated view to the parent view.
   *
   * @param inflater The layout inflater used to inflate the binding layout.
   * @param parent An optional parent view to attach the inflated view to.
   * @param attachToParent True to attach the inflated view to the parent view, false otherwise.
   * @return The binding instance.
   */
  @NonNull
  public static AutocompleteItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, while the parent still supplies layout
    // params. The caller's flag decides attachment below.
    View root = inflater.inflate(R.layout.autocomplete_item_selector_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind Layout elements to the binding class
   * @param rootView the rootView
   * @return the binding class instance
   */
  @NonNull
  public static AutocompleteItemSelectorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. Only one missing id is reported,
      // even if several are absent.
      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new AutocompleteItemSelectorItemBinding((ConstraintLayout) rootView, itemContainer,
          txtTitle);
    }
    // id still holds the lookup that returned null. getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
