/*
 * Inflates the fragment_my_photos layout, whose root is a NestedScrollView, and binds eleven
 * children: a drag-and-drop list, empty-state containers and text, add-photo controls, headers,
 * and a nested binding for an included button layout. Construction runs from inflate to bind to
 * the private constructor. bind looks up each required view by id and stops at the first one that
 * is absent, so every field of a returned binding is non-null. layoutButtons is itself a binding
 * object rather than a plain view, so the children of that layout are reached through it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

import com.woxthebox.draglistview.DragListView;

public final class FragmentMyPhotosBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DragListView dragListView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout emptyViewList;

  @NonNull
  public final TextView emptyViewListText;

  @NonNull
  public final LinearLayout hostPhotosAddPhotosButton;

  @NonNull
  public final ClickableImage imgChoosePicture;

  /**
   * Holds the binding built from the view found under R.id.layout_buttons, not that view itself.
   */
  @NonNull
  public final HostIntakeButtonsBinding layoutButtons;

  @NonNull
  public final LinearLayout layoutChoosePicture;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final ImageView myPhotosHeader;

  @NonNull
  public final ImageView myPhotosHeaderNew;

  private FragmentMyPhotosBinding(@NonNull NestedScrollView rootView,
      @NonNull DragListView dragListView, @NonNull RelativeLayout emptyView,
      @NonNull RelativeLayout emptyViewList, @NonNull TextView emptyViewListText,
      @NonNull LinearLayout hostPhotosAddPhotosButton, @NonNull ClickableImage imgChoosePicture,
      @NonNull HostIntakeButtonsBinding layoutButtons, @NonNull LinearLayout layoutChoosePicture,
      @NonNull FrameLayout layoutItem, @NonNull ImageView myPhotosHeader,
      @NonNull ImageView myPhotosHeaderNew) {
    this.rootView = rootView;
    this.dragListView = dragListView;
    this.emptyView = emptyView;
    this.emptyViewList = emptyViewList;
    this.emptyViewListText = emptyViewListText;
    this.hostPhotosAddPhotosButton = hostPhotosAddPhotosButton;
    this.imgChoosePicture = imgChoosePicture;
    this.layoutButtons = layoutButtons;
    this.layoutChoosePicture = layoutChoosePicture;
    this.layoutItem = layoutItem;
    this.myPhotosHeader = myPhotosHeader;
    this.myPhotosHeaderNew = myPhotosHeaderNew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because inflation is unattached.
    // Attaching is done by the addView below, and only when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhotosBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so the code after the labeled
    // block can report which view was missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first null stops the rest. If both empty_view
      // and my_photos_header are absent, only empty_view is named in the exception.
      id = R.id.drag_list_view;
      DragListView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_list;
      RelativeLayout emptyViewList = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewList == null) {
        break missingId;
      }

      id = R.id.empty_view_list_text;
      TextView emptyViewListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewListText == null) {
        break missingId;
      }

      id = R.id.host_photos_add_photos_button;
      LinearLayout hostPhotosAddPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPhotosAddPhotosButton == null) {
        break missingId;
      }

      id = R.id.img_choose_picture;
      ClickableImage imgChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgChoosePicture == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      // The included layout is looked up as a plain View because it is passed to
      // HostIntakeButtonsBinding.bind instead of being stored directly.
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // This nested bind runs before layout_choose_picture and the later ids are checked. So an
      // exception it throws surfaces first and carries whatever message that class builds.
      HostIntakeButtonsBinding binding_layoutButtons = HostIntakeButtonsBinding.bind(layoutButtons);

      id = R.id.layout_choose_picture;
      LinearLayout layoutChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoosePicture == null) {
        break missingId;
      }

      id = R.id.layout_item;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.my_photos_header;
      ImageView myPhotosHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosHeader == null) {
        break missingId;
      }

      id = R.id.my_photos_header_new;
      ImageView myPhotosHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosHeaderNew == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView. Any other root type fails here
      // with ClassCastException, even though all the children were found.
      return new FragmentMyPhotosBinding((NestedScrollView) rootView, dragListView, emptyView,
          emptyViewList, emptyViewListText, hostPhotosAddPhotosButton, imgChoosePicture,
          binding_layoutButtons, layoutChoosePicture, layoutItem, myPhotosHeader, myPhotosHeaderNew);
    }
    // Only a break reaches this line. getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
