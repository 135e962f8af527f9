/*
 * Gives typed, non-null access to fourteen views of the help-center layout, whose root is a
 * RelativeLayout. A caller gets an instance from either inflate overload, which inflates the
 * layout and delegates to bind, or from bind directly on an already inflated tree. bind looks up
 * each view by id and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it hands all fourteen views to the private constructor in one call.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentHelpCenterBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind's cast makes a RelativeLayout root a requirement of the
   * layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from bind's lookups and is never reassigned, so holding the
   * binding keeps these views reachable for as long as the binding itself is.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView quariraVersion;

  @NonNull
  public final TextView helpCenterChat;

  @NonNull
  public final LinearLayout helpCenterChatContainer;

  @NonNull
  public final TextView helpCenterEmail;

  @NonNull
  public final TextView helpCenterFaq;

  @NonNull
  public final LinearLayout helpCenterFaqContainer;

  @NonNull
  public final TextView helpCenterLblMadeIn;

  @NonNull
  public final TextView helpCenterPhoneRj;

  @NonNull
  public final TextView helpCenterPhoneSp;

  @NonNull
  public final LinearLayout helpCenterPhonesContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout sectionCredentials;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are matched to fields by
   * position, and thirteen of the fourteen view arguments are TextView or LinearLayout. A
   * transposition would therefore compile and could bind, say, helpCenterPhoneRj to the view meant
   * for helpCenterPhoneSp.
   */
  private FragmentHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView quariraVersion,
      @NonNull TextView helpCenterChat, @NonNull LinearLayout helpCenterChatContainer,
      @NonNull TextView helpCenterEmail, @NonNull TextView helpCenterFaq,
      @NonNull LinearLayout helpCenterFaqContainer, @NonNull TextView helpCenterLblMadeIn,
      @NonNull TextView helpCenterPhoneRj, @NonNull TextView helpCenterPhoneSp,
      @NonNull LinearLayout helpCenterPhonesContainer, @NonNull ImageView imageView2,
      @NonNull LinearLayout sectionCredentials, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.quariraVersion = quariraVersion;
    this.helpCenterChat = helpCenterChat;
    this.helpCenterChatContainer = helpCenterChatContainer;
    this.helpCenterEmail = helpCenterEmail;
    this.helpCenterFaq = helpCenterFaq;
    this.helpCenterFaqContainer = helpCenterFaqContainer;
    this.helpCenterLblMadeIn = helpCenterLblMadeIn;
    this.helpCenterPhoneRj = helpCenterPhoneRj;
    this.helpCenterPhoneSp = helpCenterPhoneSp;
    this.helpCenterPhonesContainer = helpCenterPhonesContainer;
    this.imageView2 = imageView2;
    this.sectionCredentials = sectionCredentials;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, for callers that add the root themselves or
   * use it standalone.
   */
  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false is always passed because inflating with attach=true returns the parent rather
    // than the layout's own root, which bind needs; attaching is done by the addView below
    // instead. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup so that a break leaves id naming the view that was
    // not found; the first absent view in this order ends the search.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.quarira_version;
      TextView quariraVersion = ViewBindings.findChildViewById(rootView, id);
      if (quariraVersion == null) {
        break missingId;
      }

      id = R.id.help_center_chat;
      TextView helpCenterChat = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterChat == null) {
        break missingId;
      }

      id = R.id.help_center_chat_container;
      LinearLayout helpCenterChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterChatContainer == null) {
        break missingId;
      }

      id = R.id.help_center_email;
      TextView helpCenterEmail = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterEmail == null) {
        break missingId;
      }

      id = R.id.help_center_faq;
      TextView helpCenterFaq = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterFaq == null) {
        break missingId;
      }

      id = R.id.help_center_faq_container;
      LinearLayout helpCenterFaqContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterFaqContainer == null) {
        break missingId;
      }

      id = R.id.help_center_lbl_made_in;
      TextView helpCenterLblMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterLblMadeIn == null) {
        break missingId;
      }

      id = R.id.help_center_phone_rj;
      TextView helpCenterPhoneRj = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPhoneRj == null) {
        break missingId;
      }

      id = R.id.help_center_phone_sp;
      TextView helpCenterPhoneSp = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPhoneSp == null) {
        break missingId;
      }

      id = R.id.help_center_phones_container;
      LinearLayout helpCenterPhonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPhonesContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.section_credentials;
      LinearLayout sectionCredentials = ViewBindings.findChildViewById(rootView, id);
      if (sectionCredentials == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentHelpCenterBinding((RelativeLayout) rootView, bottom, quariraVersion,
          helpCenterChat, helpCenterChatContainer, helpCenterEmail, helpCenterFaq,
          helpCenterFaqContainer, helpCenterLblMadeIn, helpCenterPhoneRj, helpCenterPhoneSp,
          helpCenterPhonesContainer, imageView2, sectionCredentials, textView2);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // help_center_faq gives a name ending in id/help_center_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
