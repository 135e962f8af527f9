/*
 * Compound LinearLayout that shows the walker of a walk in progress: a profile image, a subtitle
 * with the walker's name, and either an arrow or a message icon. Each constructor inflates the
 * layout into this view, binds its children with ButterKnife and applies the DEFAULT context.
 * setupWithWalking fills the image and subtitle from a walk, and taps on the container are passed
 * to an optional listener.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class OnGoingWalkView extends LinearLayout {

    /**
     * DEFAULT shows only the arrow icon and REAL_TIME shows only the message icon.
     */
    public enum ViewContext {
        DEFAULT, REAL_TIME
    }

    public interface Listener {
        void didTapContainer();
    }

    private Listener mListener;

    @BindView(R.id.walker_profile_image) ImageView mWalkerProfileImage;
    @BindView(R.id.walker_subtitle) TextView mWalkerSubtitle;
    @BindView(R.id.ic_message) ImageView mMessageIcon;
    @BindView(R.id.ic_arrow) ImageView mArrowIcon;



    public OnGoingWalkView(Context context) {
        super(context);
        init(context);
    }

    public OnGoingWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnGoingWalkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LinearLayout view = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.on_going_walk_view, this);

        // Binding must come before setContext, because it fills the icon fields that setContext
        // changes.
        ButterKnife.bind(this, view);
        this.setContext(ViewContext.DEFAULT);
    }

    public void setContext(ViewContext context) {
        mArrowIcon.setVisibility(context == ViewContext.DEFAULT ? VISIBLE : GONE);
        mMessageIcon.setVisibility(context == ViewContext.REAL_TIME ? VISIBLE : GONE);
    }

    public void setupWithWalking(Context context, DogWalking walking) {
        if (walking == null) {
            return;
        }

        String walkerImageUrl = walking.getWalkerImageUrl();

        // With an empty URL no load runs, so the image keeps whatever it showed before.
        if (!StringHelper.isEmpty(walkerImageUrl)) {
            ImageLoaderHelper.loadImageToImageView(context, walkerImageUrl, mWalkerProfileImage, null, R.drawable.avatar_placeholder_100);
        }

        // The image load above runs before this check; with a null context only the subtitle is
        // left unchanged.
        if (context == null) {
            return;
        }

        String walkerName = walking.getWalkerName();
        mWalkerSubtitle.setText(String.format(context.getResources().getString(R.string.on_going_walking_subtitle), StringHelper.nullify(walkerName)));
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @OnClick(R.id.walking_container)
    public void onContainerClick() {
        // Without a listener a tap on the container is ignored.
        if (mListener == null) {
            return;
        }
        mListener.didTapContainer();
    }
}
