/*
 * Binds the top-level screen, a RelativeLayout root holding several bottom navigation bars,
 * content and banner containers, a tab strip, a divider and an included toolbar, to typed public
 * fields. inflate builds the tree from R.layout.activity_top_level and passes the root to bind.
 * bind resolves eleven child ids in a fixed order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find. Each binding wraps one
 * view tree and keeps no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SlidingTabLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTopLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four separate BottomNavigationView fields are bound side by side; bind requires all four to
   * exist and chooses none of them, so any choice of which to use is left to the caller.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationClient;

  @NonNull
  public final RelativeLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationHost;

  @NonNull
  public final BottomNavigationView bottomNavigationVisitor;

  @NonNull
  public final BottomNavigationView bottomNavigationWalker;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This is a nested binding, not a View: bind finds the included layout's root by id and passes
   * it to ToolbarBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Typed as plain View, so a view of any class under top_level_bottom_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View topLevelBottomDivider;

  @NonNull
  public final RelativeLayout topLevelCustomBannerContainer;

  @NonNull
  public final RelativeLayout topLevelSuperHeroBannerContainer;

  /**
   * Private, so every instance passes through bind, which checks all eleven children for null
   * before calling this.
   */
  private ActivityTopLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationClient,
      @NonNull RelativeLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationHost,
      @NonNull BottomNavigationView bottomNavigationVisitor,
      @NonNull BottomNavigationView bottomNavigationWalker, @NonNull FrameLayout container,
      @NonNull SlidingTabLayout tabLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull View topLevelBottomDivider,
      @NonNull RelativeLayout topLevelCustomBannerContainer,
      @NonNull RelativeLayout topLevelSuperHeroBannerContainer) {
    this.rootView = rootView;
    this.bottomNavigationClient = bottomNavigationClient;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationHost = bottomNavigationHost;
    this.bottomNavigationVisitor = bottomNavigationVisitor;
    this.bottomNavigationWalker = bottomNavigationWalker;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLevelBottomDivider = topLevelBottomDivider;
    this.topLevelCustomBannerContainer = topLevelCustomBannerContainer;
    this.topLevelSuperHeroBannerContainer = topLevelSuperHeroBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, the break leaves it on the failing lookup. If
    // tab_layout is absent while the five bottom-navigation ids and container were all found, id
    // still holds R.id.tab_layout at the break, and the exception names that resource.
    missingId: {
      id = R.id.bottom_navigation_client;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. Its result is assigned straight to the declared type, so a view of the
      // wrong class under this id throws ClassCastException instead of taking the missing-view
      // path.
      BottomNavigationView bottomNavigationClient = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationClient == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_container;
      RelativeLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_host;
      BottomNavigationView bottomNavigationHost = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationHost == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_visitor;
      BottomNavigationView bottomNavigationVisitor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationVisitor == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_walker;
      BottomNavigationView bottomNavigationWalker = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationWalker == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its root is found, before the divider and
      // banner lookups, and is used only if those later lookups also succeed.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.top_level_bottom_divider;
      View topLevelBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLevelBottomDivider == null) {
        break missingId;
      }

      id = R.id.top_level_custom_banner_container;
      RelativeLayout topLevelCustomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelCustomBannerContainer == null) {
        break missingId;
      }

      id = R.id.top_level_super_hero_banner_container;
      RelativeLayout topLevelSuperHeroBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelSuperHeroBannerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class fails
      // here with ClassCastException, after all eleven children were found.
      return new ActivityTopLevelBinding((RelativeLayout) rootView, bottomNavigationClient,
          bottomNavigationContainer, bottomNavigationHost, bottomNavigationVisitor,
          bottomNavigationWalker, container, tabLayout, binding_toolbarLayout, topLevelBottomDivider,
          topLevelCustomBannerContainer, topLevelSuperHeroBannerContainer);
    }
    // getResourceName turns the int id into its readable resource name for the message, so the
    // failure points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
