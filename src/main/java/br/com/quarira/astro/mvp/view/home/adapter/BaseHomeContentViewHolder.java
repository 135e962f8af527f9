/*
 * Binds one home content item to a card whose subviews are all optional, styles it from the item's
 * color scheme, and routes taps to a listener. onBind stores the listener and the item and copies
 * the three actions. It then styles the background, buttons and texts, and queues image loading
 * with post. Subclasses change the look by overriding setAccessoryTitleText, setSubtitleText,
 * setImage or onBind. Each setter that touches a view returns early when that view is absent from
 * the inflated layout.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.helpers.assets.PeanutbutterURLHelper;
import br.com.quarira.astro.mvp.entity.actions.BaseAction;
import br.com.quarira.astro.mvp.entity.home.HomeContent;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

public abstract class BaseHomeContentViewHolder
        extends RecyclerView.ViewHolder {
    /**
     * The binding class fills these fields with optional lookups, so any of them may be null when
     * a layout lacks that id.
     */
    @BindView(R.id.content_title)
    TextView mContentTitle;

    @BindView(R.id.content_subtitle)
    TextView mContentSubtitle;

    @BindView(R.id.content_accessory_title)
    TextView mContentAccessoryTitle;

    @BindView(R.id.content_accessory_subtitle)
    TextView mContentAccessorySubtitle;

    @BindView(R.id.content_image)
    ImageView mContentImage;

    @BindView(R.id.content_background)
    ViewGroup mContentBackground;

    @BindView(R.id.content_primary_button)
    Button mContentPrimaryButton;

    @BindView(R.id.content_secondary_button)
    Button mContentSecondaryButton;

    public Context mContext;
    public HomeContent mHomeContent;
    /**
     * Copied from the current item on each bind; the click handlers forward them, and a null
     * button action hides its button.
     */
    public BaseAction mBackgroundAction;
    public BaseAction mPrimaryAction;
    public BaseAction mSecondaryAction;

    /**
     * Set by onBind; until then, taps are ignored.
     */
    private ActionListener mListener;

    public BaseHomeContentViewHolder(View view, Context context) {
        super(view);

        mContext = context;
    }

    public void onBind(HomeContent homeContent, ActionListener listener) {
        mListener = listener;
        mHomeContent = homeContent;

        // Actions are copied first because setButtons reads mPrimaryAction and mSecondaryAction.
        setActions();
        setBackground();
        setButtons();
        setTexts();

        if (mContentImage != null) {
            // Image loading is posted to the view's queue instead of running inline, so it runs
            // after this bind returns and reads the layout params at that point.
            mContentImage.post(new Runnable() {
                @Override
                public void run() {
                    setImage();
                }
            });
        }

        // Only an item whose title equals this exact string runs the fade animation, and only when
        // the remote flag is on; the title must be non-null here.
        if(homeContent.title.equals("Hospedagem")) {
            setUpAnimation(checkTestABEnabled());
        }
    }

    @Deprecated
    private boolean checkTestABEnabled() {
        return RemoteConfig.INSTANCE.getBooleanValue(RemoteConfigKey.IS_TEST_AB_ENABLED);
    }

    @Deprecated
    private void setUpAnimation(boolean testAbEnabled) {
        // Chains three 450 ms alpha animations: to visible, to transparent, then back to visible,
        // each started from the previous one's end action. With the flag off, nothing animates.
        if (testAbEnabled) {
            itemView.animate().alphaBy(0).alpha(1)
                    .setDuration(450)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            itemView.animate().alphaBy(1).alpha(0)
                                    .setDuration(450)
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            itemView.animate().alphaBy(0).alpha(1)
                                                    .setDuration(450)
                                                    .start();
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Each of the four parts returns on its own when its view is absent, so one missing label does
     * not skip the others.
     */
    public void setTexts() {
        setTitleText();
        setAccessoryTitleText();

        setSubtitleText();
        setAccessorySubtitleText();
    }

    private void setButtons() {
        setPrimaryButton();
        setSecondaryButton();
    }

    private void setPrimaryButton() {
        // With no view the button is left as it was; with no action it is hidden.
        if (mContentPrimaryButton == null)
            return;
        if (mPrimaryAction == null) {
            mContentPrimaryButton.setVisibility(View.GONE);
            return;
        }

        // mutate gives this button its own drawable state, so the recolor does not reach other
        // views that share the background. The background must be a GradientDrawable, and the
        // action's color strings must be valid for Color.parseColor.
        GradientDrawable primaryBackground =
                (GradientDrawable) mContentPrimaryButton.getBackground().mutate();
        String backgroundColor = mPrimaryAction.backgroundColor;
        primaryBackground.setColor(Color.parseColor(backgroundColor));
        mContentPrimaryButton.setText(mPrimaryAction.text);
        mContentPrimaryButton.setTextColor(
                Color.parseColor(mPrimaryAction.textColor));
        mContentPrimaryButton.setVisibility(View.VISIBLE);
    }

    private void setSecondaryButton() {
        if (mContentSecondaryButton == null)
            return;
        if (mSecondaryAction == null) {
            mContentSecondaryButton.setVisibility(View.GONE);
            return;
        }

        GradientDrawable secondaryBackground =
                (GradientDrawable) mContentSecondaryButton.getBackground().mutate();
        String backgroundColor = mSecondaryAction.backgroundColor;
        secondaryBackground.setColor(Color.parseColor(backgroundColor));
        mContentSecondaryButton.setText(mSecondaryAction.text);
        mContentSecondaryButton.setTextColor(
                Color.parseColor(mSecondaryAction.textColor));
        mContentSecondaryButton.setVisibility(View.VISIBLE);
    }

    private void setBackground() {
        // Only a color background is handled; a null color or a missing container leaves the
        // current background in place.
        String backgroundColor = mHomeContent.colorScheme.background;
        if (backgroundColor == null || mContentBackground == null)
            return;

        // Case of only color.
        GradientDrawable background =
                (GradientDrawable) mContentBackground.getBackground().mutate();
        background.setColor(Color.parseColor(backgroundColor));
    }

    private void setTitleText() {
        if (mContentTitle == null)
            return;
        mContentTitle.setText(mHomeContent.title);
        // The text is always set, but the color only when primary is given. Otherwise the view
        // keeps its previous color, which on a recycled holder may come from an earlier item.
        if(mHomeContent.colorScheme.primary == null)
            return;
        mContentTitle.setTextColor(Color.parseColor(mHomeContent.colorScheme.primary));
    }

    protected void setAccessoryTitleText() {
        if (mContentAccessoryTitle == null)
            return;
        mContentAccessoryTitle.setText(mHomeContent.accessoryTitle);
        if(mHomeContent.colorScheme.primary == null)
            return;
        mContentAccessoryTitle.setTextColor(Color.parseColor(mHomeContent.colorScheme.primary));
    }

    protected void setSubtitleText() {
        if (mContentSubtitle == null)
            return;

        // An empty subtitle hides the view, and a non-empty one makes it visible again, which
        // matters when holders are recycled.
        if (StringHelper.isEmpty(mHomeContent.subtitle)) {
            mContentSubtitle.setVisibility(View.GONE);
        }
        else {
            mContentSubtitle.setVisibility(View.VISIBLE);
            mContentSubtitle.setText(mHomeContent.subtitle);
            if (mHomeContent.colorScheme.secondary == null)
                return;
            mContentSubtitle.setTextColor(Color.parseColor(mHomeContent.colorScheme.secondary));
        }
    }

    private void setAccessorySubtitleText() {
        if (mContentAccessorySubtitle == null)
            return;
        mContentAccessorySubtitle.setText(mHomeContent.accessorySubtitle);
        if(mHomeContent.colorScheme.primary == null)
            return;
        mContentAccessorySubtitle.setTextColor(Color.parseColor(mHomeContent.colorScheme.primary));
    }

    public void setImage() {
        if (mContentImage == null)
            return;

        ViewGroup.LayoutParams layoutParams = mContentImage.getLayoutParams();
        // The declared layout width and height are passed to the URL helper, not measured sizes.
        String url = PeanutbutterURLHelper.getFitURL(mHomeContent.imageUrl, layoutParams.width, layoutParams.height);
        ImageLoaderHelper.loadImageToImageView(mContext, url, mContentImage);
    }

    private void setActions() {
        mBackgroundAction = mHomeContent.backgroundAction;
        mPrimaryAction = mHomeContent.getPrimaryAction();
        mSecondaryAction = mHomeContent.getSecondaryAction();
    }

    /**
     * Optional lets the binding skip this handler when the layout has no such view; a null stored
     * action still reaches the listener as null.
     */
    @Optional
    @OnClick(R.id.content_background)
    public void backgroundAction() {
        if (mListener == null)
            return;
        mListener.handleAction(mBackgroundAction);
    }

    @Optional
    @OnClick(R.id.content_primary_button)
    public void primaryAction() {
        if (mListener == null)
            return;
        mListener.handleAction(mPrimaryAction);
    }

    @Optional
    @OnClick(R.id.content_secondary_button)
    public void secondaryAction() {
        if (mListener == null)
            return;
        mListener.handleAction(mSecondaryAction);
    }

    /**
     * Receives the action tied to the tapped area; the value may be null when the item defines
     * none.
     */
    public interface ActionListener {
        void handleAction(BaseAction action);
    }
}
