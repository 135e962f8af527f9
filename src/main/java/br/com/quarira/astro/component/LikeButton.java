/*
 * Inflates one of four like-button layouts, picked by a kind read from XML attributes, and plays a
 * paw-icon pulse on demand. Each constructor stores the context, parses the kind when attributes
 * are given, then inflates, so the kind must be known before init runs. performLikeAnimation
 * expands the icon and contracts it when the expansion ends. For kind 0 it also starts a hide
 * animation one second later and sets the icon GONE.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.quarira.astro.R;

public class LikeButton extends LinearLayout {

    /**
     * Kind values come from the first styleable attribute; any other value falls through to the
     * default border layout.
     */
    private final static int KIND_INSTADOG_BIG_LIKE = 0;
    private final static int KIND_TO_LIKE = 1;
    private final static int KIND_LIKED = 2;

    private ImageView mImageLike;
    private Context context;
    /**
     * Stays 0 when built without attributes, so the code-only constructor always gets the kind-0
     * layout.
     */
    private int mKind;

    public LikeButton(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public LikeButton(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        parseAttributes(attr);
        init(context);
    }

    public LikeButton(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context = context;
        parseAttributes(attr);
        init(context);
    }

    private void parseAttributes(AttributeSet attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attr, R.styleable.LikeButton, 0, 0);

        try{
            // Index 0 is the first attribute of the LikeButton styleable, and a missing attribute
            // yields 0; the finally block recycles the array even if reading throws.
            mKind = array.getInteger(0, 0);
        } finally{
            array.recycle();
        }

    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayoutForKind(), this);
        // The chosen layout must contain like_paw_imageview as an AppCompatImageView, or this cast
        // or the next call fails.
        mImageLike = (AppCompatImageView) findViewById(R.id.like_paw_imageview);
        mImageLike.setVisibility(View.VISIBLE);
    }

    private int getLayoutForKind() {
        switch (mKind) {
            case KIND_INSTADOG_BIG_LIKE:
                return R.layout.view_instadog_like_button_filled_white;
            case KIND_TO_LIKE:
                return R.layout.view_hostlist_like_button_border;
            case KIND_LIKED:
                return R.layout.view_instadog_like_button_filled_red;
            default:
                return R.layout.view_instadog_like_button_border;
        }
    }

    public void performLikeAnimation() {
       showViewAnimated();

    }

    private void showViewAnimated() {
        final Animation expandAnimation = AnimationUtils.loadAnimation(context, R.anim.like_expand_animation);
        // Fill-after keeps the enlarged state when the expansion ends, so the contraction starts
        // from there.
        expandAnimation.setFillAfter(true);

        final Animation contract = AnimationUtils.loadAnimation(context, R.anim.like_contract_animation);
        contract.setFillAfter(true);

        expandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The contraction starts only after the expansion finishes, which chains the two
                // animations in order.
                mImageLike.startAnimation(contract);

                // Only the big-like kind disappears afterwards; other kinds stay visible after the
                // pulse.
                if (mKind == KIND_INSTADOG_BIG_LIKE)
                    hideViewAnimated();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        // Set visible first, since an earlier big-like pulse may have left the icon GONE.
        mImageLike.setVisibility(View.VISIBLE);
        mImageLike.startAnimation(expandAnimation);
    }

    private void hideViewAnimated() {
        final Animation hideAnimation = AnimationUtils.loadAnimation(context, R.anim.like_hide_animation);
        hideAnimation.setFillAfter(true);

        // Handler bound to the calling thread's looper, here the thread that delivers the
        // animation callbacks.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImageLike.startAnimation(hideAnimation);
                mImageLike.setVisibility(GONE);
            }
        }, 1000);
    }
}
