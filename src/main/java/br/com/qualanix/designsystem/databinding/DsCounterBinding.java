/*
 * Gives typed access to the counter layout's minus, plus and trash icon buttons and the text that
 * shows the count. inflate needs a non-null parent and inflates into it, so the parent becomes the
 * root, then calls bind. bind can also be used on an existing view tree. The class only looks
 * views up and sets no listeners or text.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsCounterBinding implements ViewBinding {
  /**
   * Root view passed to bind; after inflate this is the caller's parent.
   */
  private final View rootView;

  public final DesignSystemButtonIcon minusButton;

  public final DesignSystemButtonIcon plusButton;

  public final DesignSystemTextView textCounter;

  public final DesignSystemButtonIcon trashButton;

  private DsCounterBinding(View rootView, DesignSystemButtonIcon minusButton,
      DesignSystemButtonIcon plusButton, DesignSystemTextView textCounter,
      DesignSystemButtonIcon trashButton) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.textCounter = textCounter;
    this.trashButton = trashButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsCounterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_counter, parent);
    return DsCounterBinding.bind(parent);
  }

  public static DsCounterBinding bind(View rootView) {
    int id;
    // Lookups run minus, plus, text, trash; the first null breaks out with id still holding that
    // view's id, so the exception names exactly one missing view even if several are absent.
    missingId: {
      id = R.id.minus_button;
      DesignSystemButtonIcon minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      DesignSystemButtonIcon plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.text_counter;
      DesignSystemTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.trash_button;
      DesignSystemButtonIcon trashButton = ViewBindings.findChildViewById(rootView, id);
      if (trashButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field is non-null.
      return new DsCounterBinding(rootView, minusButton, plusButton, textCounter, trashButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
