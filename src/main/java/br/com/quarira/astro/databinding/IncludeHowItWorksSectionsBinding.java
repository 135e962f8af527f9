/*
 * Exposes the views of the include_how_it_works_sections layout as typed final fields: Facebook,
 * Instagram and Twitter text views, the Twitter container, and a credentials section. A binding is
 * made either through inflate, which builds the tree from the layout and calls bind, or through
 * bind on a view already in a hierarchy. bind resolves all five ids under the LinearLayout root
 * before constructing the object, so a binding never exists with a field unset.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeHowItWorksSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItWorksFacebook;

  @NonNull
  public final TextView howItWorksInstagram;

  @NonNull
  public final TextView howItWorksTwitter;

  @NonNull
  public final LinearLayout howItWorksTwitterContainer;

  @NonNull
  public final LinearLayout sectionCredentials;

  private IncludeHowItWorksSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howItWorksFacebook, @NonNull TextView howItWorksInstagram,
      @NonNull TextView howItWorksTwitter, @NonNull LinearLayout howItWorksTwitterContainer,
      @NonNull LinearLayout sectionCredentials) {
    this.rootView = rootView;
    this.howItWorksFacebook = howItWorksFacebook;
    this.howItWorksInstagram = howItWorksInstagram;
    this.howItWorksTwitter = howItWorksTwitter;
    this.howItWorksTwitterContainer = howItWorksTwitterContainer;
    this.sectionCredentials = sectionCredentials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHowItWorksSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHowItWorksSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.include_how_it_works_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHowItWorksSectionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // Each step writes id before its lookup, so a break carries out the id of the first missing
    // view in field order: Facebook, Instagram, Twitter, Twitter container, then credentials.
    missingId: {
      id = R.id.how_it_works_facebook;
      TextView howItWorksFacebook = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksFacebook == null) {
        break missingId;
      }

      id = R.id.how_it_works_instagram;
      TextView howItWorksInstagram = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksInstagram == null) {
        break missingId;
      }

      id = R.id.how_it_works_twitter;
      TextView howItWorksTwitter = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTwitter == null) {
        break missingId;
      }

      // The Twitter text view and its container are each found from the root, so binding succeeds
      // whichever of them encloses the other, as long as both are descendants of the root.
      id = R.id.how_it_works_twitter_container;
      LinearLayout howItWorksTwitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTwitterContainer == null) {
        break missingId;
      }

      id = R.id.section_credentials;
      LinearLayout sectionCredentials = ViewBindings.findChildViewById(rootView, id);
      if (sectionCredentials == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout fails with ClassCastException at this cast.
      return new IncludeHowItWorksSectionsBinding((LinearLayout) rootView, howItWorksFacebook,
          howItWorksInstagram, howItWorksTwitter, howItWorksTwitterContainer, sectionCredentials);
    }
    // getResourceName turns the id kept from the break into a name such as one ending in
    // id/section_credentials, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
