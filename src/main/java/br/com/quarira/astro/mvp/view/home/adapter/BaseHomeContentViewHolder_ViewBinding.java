/*
 * Connects a BaseHomeContentViewHolder to its inflated views. The constructor looks up each id in
 * the source view and stores the result, possibly null, in the matching holder field. It also
 * hooks the background and both buttons to the holder's click methods through debouncing
 * listeners. unbind reverses this once, clearing the fields and listeners; a second call throws
 * IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseHomeContentViewHolder_ViewBinding implements Unbinder {
  private BaseHomeContentViewHolder target;

  /**
   * Views that received a click listener, kept so unbind can remove it; each stays null when its
   * id is not in the layout.
   */
  private View backgroundView;
  private View primaryButtonView;
  private View secondaryButtonView;

  public BaseHomeContentViewHolder_ViewBinding(final BaseHomeContentViewHolder target, View source) {
    this.target = target;

    // Optional lookups return null instead of failing when the id is missing, which is why every
    // view setter in the holder checks its view first.
    target.mContentTitle = Utils.findOptionalViewAsType(source, R.id.content_title, "field 'mContentTitle'", TextView.class);
    target.mContentSubtitle = Utils.findOptionalViewAsType(source, R.id.content_subtitle, "field 'mContentSubtitle'", TextView.class);
    target.mContentAccessoryTitle = Utils.findOptionalViewAsType(source, R.id.content_accessory_title, "field 'mContentAccessoryTitle'", TextView.class);
    target.mContentAccessorySubtitle = Utils.findOptionalViewAsType(source, R.id.content_accessory_subtitle, "field 'mContentAccessorySubtitle'", TextView.class);
    target.mContentImage = Utils.findOptionalViewAsType(source, R.id.content_image, "field 'mContentImage'", ImageView.class);
    View backgroundView = source.findViewById(R.id.content_background);
    // castView only casts, so a missing view becomes a null field rather than an error, while a
    // view of another type fails the cast.
    target.mContentBackground = Utils.castView(backgroundView, R.id.content_background, "field 'mContentBackground'", ViewGroup.class);
    if (backgroundView != null) {
      this.backgroundView = backgroundView;
      // The debouncing listener drops repeated taps that arrive before it re-enables itself, so a
      // quick double tap runs backgroundAction once.
      backgroundView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backgroundAction();
        }
      });
    }
    View primaryButtonView = source.findViewById(R.id.content_primary_button);
    target.mContentPrimaryButton = Utils.castView(primaryButtonView, R.id.content_primary_button, "field 'mContentPrimaryButton'", Button.class);
    if (primaryButtonView != null) {
      this.primaryButtonView = primaryButtonView;
      primaryButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.primaryAction();
        }
      });
    }
    View secondaryButtonView = source.findViewById(R.id.content_secondary_button);
    target.mContentSecondaryButton = Utils.castView(secondaryButtonView, R.id.content_secondary_button, "field 'mContentSecondaryButton'", Button.class);
    if (secondaryButtonView != null) {
      this.secondaryButtonView = secondaryButtonView;
      secondaryButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.secondaryAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseHomeContentViewHolder target = this.target;
    // Clearing target first makes any repeat call fail at this check instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTitle = null;
    target.mContentSubtitle = null;
    target.mContentAccessoryTitle = null;
    target.mContentAccessorySubtitle = null;
    target.mContentImage = null;
    target.mContentBackground = null;
    target.mContentPrimaryButton = null;
    target.mContentSecondaryButton = null;

    // Detaching the listeners drops their references to the holder.
    if (backgroundView != null) {
      backgroundView.setOnClickListener(null);
      backgroundView = null;
    }
    if (primaryButtonView != null) {
      primaryButtonView.setOnClickListener(null);
      primaryButtonView = null;
    }
    if (secondaryButtonView != null) {
      secondaryButtonView.setOnClickListener(null);
      secondaryButtonView = null;
    }
  }
}
