/*
 * Gives typed access to the my-clients screen under a NestedScrollView root: an endless-scrolling
 * client list, a search field, a description text, and an empty-state block with image, title and
 * message. inflate builds the layout and delegates to bind. bind checks seven required children
 * one after another and throws at the first gap, so a returned binding has every field non-null.
 * getRoot returns the same scroll view that bind received.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;

public final class FragmentMyClientsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EndlessRecyclerView clientsRecyclerView;

  @NonNull
  public final ConstraintLayout containerEmptyView;

  @NonNull
  public final AppCompatImageView imageviewEmpty;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final EditText textSearchClient;

  @NonNull
  public final AppCompatTextView textviewEmptyMsg;

  @NonNull
  public final AppCompatTextView textviewEmptyTitle;

  private FragmentMyClientsBinding(@NonNull NestedScrollView rootView,
      @NonNull EndlessRecyclerView clientsRecyclerView,
      @NonNull ConstraintLayout containerEmptyView, @NonNull AppCompatImageView imageviewEmpty,
      @NonNull AppCompatTextView textDescription, @NonNull EditText textSearchClient,
      @NonNull AppCompatTextView textviewEmptyMsg, @NonNull AppCompatTextView textviewEmptyTitle) {
    this.rootView = rootView;
    this.clientsRecyclerView = clientsRecyclerView;
    this.containerEmptyView = containerEmptyView;
    this.imageviewEmpty = imageviewEmpty;
    this.textDescription = textDescription;
    this.textSearchClient = textSearchClient;
    this.textviewEmptyMsg = textviewEmptyMsg;
    this.textviewEmptyTitle = textviewEmptyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_clients, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of asking the inflater to attach, keeps root pointing at the
      // inflated layout. If the inflater attached it, inflate would return the parent, and bind
      // would search and cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClientsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup. If, for instance, both the recycler view and the
      // search field are absent, the exception names only clients_recycler_view, because that
      // lookup runs first.
      id = R.id.clients_recycler_view;
      EndlessRecyclerView clientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_empty_view;
      // Each lookup searches every child of the root with findViewById, so the empty-state views
      // such as imageview_empty are found at any depth below the root, not only as direct
      // children.
      ConstraintLayout containerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyView == null) {
        break missingId;
      }

      id = R.id.imageview_empty;
      AppCompatImageView imageviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEmpty == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_search_client;
      EditText textSearchClient = ViewBindings.findChildViewById(rootView, id);
      if (textSearchClient == null) {
        break missingId;
      }

      id = R.id.textview_empty_msg;
      AppCompatTextView textviewEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptyMsg == null) {
        break missingId;
      }

      id = R.id.textview_empty_title;
      AppCompatTextView textviewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmptyTitle == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView as the layout root; passing another root type to bind
      // throws ClassCastException here.
      return new FragmentMyClientsBinding((NestedScrollView) rootView, clientsRecyclerView,
          containerEmptyView, imageviewEmpty, textDescription, textSearchClient, textviewEmptyMsg,
          textviewEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
