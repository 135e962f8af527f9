/*
 * Binds the divisor and link of the ds_card_base_footer layout into fields that are never null
 * once built. inflate places the layout's views in the given parent and binds against that parent,
 * making it the root. bind looks up the divisor first, then the link, and throws a
 * NullPointerException naming the first one absent.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.link.DesignSystemLink;

public final class DsCardBaseFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemDivisor cardFooterDivisor;

  @NonNull
  public final DesignSystemLink cardFooterLink;

  private DsCardBaseFooterBinding(@NonNull View rootView,
      @NonNull DesignSystemDivisor cardFooterDivisor, @NonNull DesignSystemLink cardFooterLink) {
    this.rootView = rootView;
    this.cardFooterDivisor = cardFooterDivisor;
    this.cardFooterLink = cardFooterLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCardBaseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, but this runtime check still rejects null with the
    // message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_card_base_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCardBaseFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block with id set to the failing lookup; only a full run reaches
    // the constructor.
    missingId: {
      id = R.id.card_footer_divisor;
      DesignSystemDivisor cardFooterDivisor = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterDivisor == null) {
        break missingId;
      }

      id = R.id.card_footer_link;
      DesignSystemLink cardFooterLink = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterLink == null) {
        break missingId;
      }

      return new DsCardBaseFooterBinding((View) rootView, cardFooterDivisor, cardFooterLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
