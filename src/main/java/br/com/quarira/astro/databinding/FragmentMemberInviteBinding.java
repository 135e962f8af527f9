/*
 * Inflates the fragment_member_invite layout and binds its RelativeLayout root, two TextViews and
 * one ImageView to final fields. Both inflate overloads lead into bind. bind resolves each
 * required child in turn and either returns a binding with every field filled or throws.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentMemberInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView engagementMessage;

  @NonNull
  public final TextView engagementQuestion;

  @NonNull
  public final ImageView imageView2;

  private FragmentMemberInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView engagementMessage, @NonNull TextView engagementQuestion,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.engagementMessage = engagementMessage;
    this.engagementQuestion = engagementQuestion;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent, if given, only supplies layout params. The
    // root is added afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break out of the labeled block it still names the
      // view that was not found. The lookups run in field order, and the first missing view ends
      // the search.
      id = R.id.engagement_message;
      TextView engagementMessage = ViewBindings.findChildViewById(rootView, id);
      if (engagementMessage == null) {
        break missingId;
      }

      id = R.id.engagement_question;
      TextView engagementQuestion = ViewBindings.findChildViewById(rootView, id);
      if (engagementQuestion == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new FragmentMemberInviteBinding((RelativeLayout) rootView, engagementMessage,
          engagementQuestion, imageView2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, the
    // message ends in id/engagement_question when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
