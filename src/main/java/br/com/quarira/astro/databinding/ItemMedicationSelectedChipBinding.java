/*
 * Binds a layout whose root is itself a Chip, so bind has no child to look up. It casts the given
 * view and uses that one object both as the root and as medicationSelectedChipItem.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

import com.google.android.material.chip.Chip;

public final class ItemMedicationSelectedChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same Chip instance as rootView.
   */
  @NonNull
  public final Chip medicationSelectedChipItem;

  private ItemMedicationSelectedChipBinding(@NonNull Chip rootView,
      @NonNull Chip medicationSelectedChipItem) {
    this.rootView = rootView;
    this.medicationSelectedChipItem = medicationSelectedChipItem;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationSelectedChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationSelectedChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the chip to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_medication_selected_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationSelectedChipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would pass both casts and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    Chip medicationSelectedChipItem = (Chip) rootView;

    return new ItemMedicationSelectedChipBinding((Chip) rootView, medicationSelectedChipItem);
  }
}
