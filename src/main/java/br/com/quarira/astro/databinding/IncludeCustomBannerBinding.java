/*
 * Binds the custom banner layout, a RelativeLayout root with a title, a subtitle, a pager with its
 * circle indicator, a row of buttons and a close control. inflate creates the layout, optionally
 * adds it to a parent and hands the root to bind, which finds eight descendants by id in a fixed
 * order. The root itself also fills customBannerLayout, so that field and the private root are the
 * same object. The first descendant not found ends binding with a NullPointerException naming its
 * id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * View binding for the layout
 * {@code R.layout.include_custom_banner}.
 * <p>
 * This class will return a root element of {@link RelativeLayout} when
 * {@link #getRoot()} is called.
 */
public final class IncludeCustomBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customBannerBtnAction;

  @NonNull
  public final RelativeLayout customBannerBtnClose;

  @NonNull
  public final Button customBannerBtnMoreInfo;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout customBannerLayout;

  @NonNull
  public final LinearLayout customBannerLayoutButtons;

  @NonNull
  public final TextView customBannerLblSubtitle;

  @NonNull
  public final TextView customBannerLblTitle;

  @NonNull
  public final CirclePageIndicator customBannerPagerIndicator;

  @NonNull
  public final ViewPager customBannerViewPager;

  private IncludeCustomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customBannerBtnAction, @NonNull RelativeLayout customBannerBtnClose,
      @NonNull Button customBannerBtnMoreInfo, @NonNull RelativeLayout customBannerLayout,
      @NonNull LinearLayout customBannerLayoutButtons, @NonNull TextView customBannerLblSubtitle,
      @NonNull TextView customBannerLblTitle, @NonNull CirclePageIndicator customBannerPagerIndicator,
      @NonNull ViewPager customBannerViewPager) {
    this.rootView = rootView;
    this.customBannerBtnAction = customBannerBtnAction;
    this.customBannerBtnClose = customBannerBtnClose;
    this.customBannerBtnMoreInfo = customBannerBtnMoreInfo;
    this.customBannerLayout = customBannerLayout;
    this.customBannerLayoutButtons = customBannerLayoutButtons;
    this.customBannerLblSubtitle = customBannerLblSubtitle;
    this.customBannerLblTitle = customBannerLblTitle;
    this.customBannerPagerIndicator = customBannerPagerIndicator;
    this.customBannerViewPager = customBannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with several views absent only
      // the earliest in this sequence is named.
      id = R.id.custom_banner_btn_action;
      Button customBannerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (customBannerBtnAction == null) {
        break missingId;
      }

      id = R.id.custom_banner_btn_close;
      RelativeLayout customBannerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (customBannerBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_banner_btn_more_info;
      Button customBannerBtnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (customBannerBtnMoreInfo == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById only looks
      // beneath the view it is given and would not match the root's own id. No id is set because
      // this step cannot break out.
      RelativeLayout customBannerLayout = (RelativeLayout) rootView;

      id = R.id.custom_banner_layout_buttons;
      LinearLayout customBannerLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (customBannerLayoutButtons == null) {
        break missingId;
      }

      id = R.id.custom_banner_lbl_subtitle;
      TextView customBannerLblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customBannerLblSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_banner_lbl_title;
      TextView customBannerLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (customBannerLblTitle == null) {
        break missingId;
      }

      id = R.id.custom_banner_pager_indicator;
      CirclePageIndicator customBannerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customBannerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.custom_banner_view_pager;
      // The generic lookup casts to ViewPager at this assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ViewPager customBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (customBannerViewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new IncludeCustomBannerBinding((RelativeLayout) rootView, customBannerBtnAction,
          customBannerBtnClose, customBannerBtnMoreInfo, customBannerLayout,
          customBannerLayoutButtons, customBannerLblSubtitle, customBannerLblTitle,
          customBannerPagerIndicator, customBannerViewPager);
    }
    // Example: with the first five lookups satisfied but custom_banner_lbl_title absent, that
    // check breaks out, id still holds R.id.custom_banner_lbl_title, and the message ends with
    // id/custom_banner_lbl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
