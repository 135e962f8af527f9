/*
 * Binds the conversations fragment layout: a RelativeLayout root with a list, an empty-state
 * container, a button, a loading container and a progress bar, each exposed as a typed final
 * field. inflate creates the tree and passes it to bind. bind checks the five children in order
 * and throws a NullPointerException naming the first id it cannot find. The ids come from three
 * resource classes, the app's, the platform's and a dependency's, so each view in the layout must
 * carry exactly the id referenced.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView conversationsList;

  /**
   * Found under the platform id android.R.id.empty, not an app-defined id.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final Button findHeroButton;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Found under an id from a library's resource class rather than the app's own.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentConversationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView conversationsList, @NonNull RelativeLayout empty,
      @NonNull Button findHeroButton, @NonNull RelativeLayout loadingView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.conversationsList = conversationsList;
    this.empty = empty;
    this.findHeroButton = findHeroButton;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. When attachToParent is true, parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // id keeps the id under lookup. If loading_view is absent, the list, empty and button lookups
    // have already succeeded, progress_bar is never searched, and the message names loading_view.
    int id;
    missingId: {
      id = R.id.conversations_list;
      ListView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.find_hero_button;
      Button findHeroButton = ViewBindings.findChildViewById(rootView, id);
      if (findHeroButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The id is taken from a dependency's resource class; the layout's ProgressBar has to carry
      // that id for the lookup to succeed.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentConversationsBinding((RelativeLayout) rootView, conversationsList, empty,
          findHeroButton, loadingView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
