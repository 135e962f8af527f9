/*
 * Binds the stories controls layout, a RelativeLayout root holding eight required views. inflate
 * builds the layout, optionally attaches it, and passes the root to bind, which finds each view by
 * id in a fixed order. One of those views is bound in turn as a nested
 * IncludeComponentStoriesViewActionButtonsBinding, so its own delete and save views must also be
 * present. The first view not found stops binding with a NullPointerException naming its id;
 * otherwise every view is stored in a final field for the caller.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the layout
 * {@code R.layout.include_component_stories_controls}.
 * <p>
 * This class will return a root element of {@link RelativeLayout} when
 * {@link #getRoot()} is called.
 */
public final class IncludeComponentStoriesControlsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final Button componentStoriesControlBtnStartChat;

  /**
   * A nested binding rather than a plain view: it wraps the view found under
   * component_stories_view_buttons_container and exposes that layout's two buttons.
   */
  @NonNull
  public final IncludeComponentStoriesViewActionButtonsBinding componentStoriesViewButtonsContainer;

  @NonNull
  public final CircleImageView hostImageview;

  @NonNull
  public final LinearLayout hostInfoLayout;

  @NonNull
  public final TextView hostNameTextview;

  @NonNull
  public final RecyclerView progressBarsRecyclerView;

  @NonNull
  public final View videoControlsView;

  private IncludeComponentStoriesControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageview, @NonNull Button componentStoriesControlBtnStartChat,
      @NonNull IncludeComponentStoriesViewActionButtonsBinding componentStoriesViewButtonsContainer,
      @NonNull CircleImageView hostImageview, @NonNull LinearLayout hostInfoLayout,
      @NonNull TextView hostNameTextview, @NonNull RecyclerView progressBarsRecyclerView,
      @NonNull View videoControlsView) {
    this.rootView = rootView;
    this.closeImageview = closeImageview;
    this.componentStoriesControlBtnStartChat = componentStoriesControlBtnStartChat;
    this.componentStoriesViewButtonsContainer = componentStoriesViewButtonsContainer;
    this.hostImageview = hostImageview;
    this.hostInfoLayout = hostInfoLayout;
    this.hostNameTextview = hostNameTextview;
    this.progressBarsRecyclerView = progressBarsRecyclerView;
    this.videoControlsView = videoControlsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComponentStoriesControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComponentStoriesControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_component_stories_controls, parent, false);
    // The parent is passed to the inflater only for layout params; a true attachToParent needs a
    // non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComponentStoriesControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest missing view in
      // this sequence is named.
      id = R.id.close_imageview;
      ImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.component_stories_control_btn_start_chat;
      Button componentStoriesControlBtnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (componentStoriesControlBtnStartChat == null) {
        break missingId;
      }

      id = R.id.component_stories_view_buttons_container;
      View componentStoriesViewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentStoriesViewButtonsContainer == null) {
        break missingId;
      }
      // The container is bound at once, before host_imageview is searched; if the nested bind
      // finds its delete or save view missing, it throws its own exception naming that inner id
      // and the later lookups here never run. The container must also be a LinearLayout for the
      // nested cast.
      IncludeComponentStoriesViewActionButtonsBinding binding_componentStoriesViewButtonsContainer = IncludeComponentStoriesViewActionButtonsBinding.bind(componentStoriesViewButtonsContainer);

      id = R.id.host_imageview;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      CircleImageView hostImageview = ViewBindings.findChildViewById(rootView, id);
      if (hostImageview == null) {
        break missingId;
      }

      id = R.id.host_info_layout;
      LinearLayout hostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostInfoLayout == null) {
        break missingId;
      }

      id = R.id.host_name_textview;
      TextView hostNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostNameTextview == null) {
        break missingId;
      }

      id = R.id.progress_bars_recycler_view;
      RecyclerView progressBarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_controls_view;
      View videoControlsView = ViewBindings.findChildViewById(rootView, id);
      if (videoControlsView == null) {
        break missingId;
      }

      // Reached only when all eight lookups and the nested bind succeeded.
      return new IncludeComponentStoriesControlsBinding((RelativeLayout) rootView, closeImageview,
          componentStoriesControlBtnStartChat, binding_componentStoriesViewButtonsContainer,
          hostImageview, hostInfoLayout, hostNameTextview, progressBarsRecyclerView,
          videoControlsView);
    }
    // Example: with close_imageview present but component_stories_control_btn_start_chat absent,
    // the second check breaks out, id still holds the start-chat id, and the message ends with
    // id/component_stories_control_btn_start_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
