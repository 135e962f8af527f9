/*
 * Binds the walk_stats layout, an icon beside a text field under a RelativeLayout root, to a
 * two-field holder. inflate builds the tree and bind fills the fields. bind throws with the
 * resource name of whichever required child it cannot find first.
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

public final class WalkStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final TextView statText;

  /**
   * Private; bind calls it only after both views were found.
   */
  private WalkStatsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView statIcon,
      @NonNull TextView statText) {
    this.rootView = rootView;
    this.statIcon = statIcon;
    this.statText = statText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, because attachToRoot is false.
    View root = inflater.inflate(R.layout.walk_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // stat_icon is looked up before stat_text, so when both are absent only stat_icon is reported.
    missingId: {
      id = R.id.stat_icon;
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.stat_text;
      TextView statText = ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other class throws here.
      return new WalkStatsBinding((RelativeLayout) rootView, statIcon, statText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
