/*
 * Fills one feed row from a picture and turns taps into calls on the adapter's callback. Each bind
 * resets views left from the previous item, then sets the image, description, like count, avatar,
 * like button and up to two comments, and installs fresh listeners for this picture and position.
 * Likes are shown optimistically: the holder keeps its own liked flag and a copy of the like ids,
 * updates them on tap and redraws the count, while any stored change is left to the callback. The
 * count and like button react only when a user is logged in.
 */
package br.com.quarira.astro.instadog.viewholders;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.GestureDoubleTap;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.instadog.adapters.InstadogFeedAdapter;
import br.com.quarira.astro.instadog.models.InstadogComment;
import br.com.quarira.astro.instadog.models.InstadogPicture;
import br.com.quarira.astro.models.Session;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class InstadogFeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Appended to the fallback text when a picture has no description.
     */
    private static final String EMOJI_NO_DESCRIPTION = " \u2639\ufe0f";

    @BindView(R.id.picture_layout) View pictureLayout;
    @BindView(R.id.picture_imageview) ImageView pictureView;
    @BindView(R.id.picture_progressbar) ProgressBar pictureProgressBar;
    @BindView(R.id.woofs_count_layout) View woofsCountLayout;
    @BindView(R.id.picture_woofs_count_textview) TextView txtWoofsCount;
    @BindView(R.id.woof_button) View btnWoof;
    @BindView(R.id.woofed_view) LikeButton mLikedBtnWoofed;
    @BindView(R.id.not_woofed_view) LikeButton mLikedBtnNotWoofed;
    @BindView(R.id.big_woof_view) LikeButton mLikedBtnBigWoof;
    @BindView(R.id.comment_button) View btnComment;
    @BindView(R.id.report_button) View btnReport;
    @BindView(R.id.submitter_avatar_imageview) ImageView imgSubmitter;
    @BindView(R.id.submitter_description_textview) TextView txtDescription;
    @BindView(R.id.comment1_description_textview) TextView txtDescriptionComment1;
    @BindView(R.id.comment2_description_textview) TextView txtDescriptionComment2;
    @BindView(R.id.more_comments_textview) TextView btnMoreComments;


    // Variables
    private Context context;
    /**
     * A copy of the picture's like ids that taps edit, so a new count can be shown without
     * touching the model's list.
     */
    private List<Long> mFakeLikes;
    /**
     * Whether the current user's like is shown for the bound picture. It is set on bind and
     * flipped or set by taps.
     */
    private boolean liked;

    public InstadogFeedViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void process(final InstadogPicture instadogPicture, final InstadogFeedAdapter.InstadogActionPerformed handler, final int position) {
        if(instadogPicture == null) return;

        // Resetting comes first because holders are recycled and may still show another picture's
        // comments or big like.
        resetViewHolder();

        // liked must be set before toggleLikeButton and toggleFakeLikes, which both read it.
        liked = instadogPicture.isLikedByMe();
        mFakeLikes = new ArrayList<>(instadogPicture.getLikes()); // FAKE like

        final String pictureUrl = instadogPicture.getLink();
        final int pictureLikesCount = instadogPicture.getLikes().size();
        String pictureDescription = instadogPicture.getDescription();
        String avatarUrl = instadogPicture.getSubmitter_photo();
        String dogName = instadogPicture.getSubmitter_name();

        // Picture
        if (pictureUrl != null)
            ImageLoaderHelper.loadImageToImageView(context, pictureUrl, pictureView, pictureProgressBar, R.drawable.img_placeholder_background);

        // Description
        if(pictureDescription == null || pictureDescription.isEmpty())
            pictureDescription = context.getString(R.string.instadog_picture_without_description) + EMOJI_NO_DESCRIPTION;

        // Builds HTML of the quoted description followed by the sent-by text with the submitter
        // name in b tags, which Html.fromHtml turns into bold spans.
        String description = "\"" + pictureDescription + "\" " + String.format(context.getString(R.string.instadog_picture_sent_by), "<b>"+dogName+"</b>");
        txtDescription.setText(Html.fromHtml(description));

        // Likes (woofs)
        setPictureLikesOnView(pictureLikesCount);

        // Submitter avatar
        if (avatarUrl != null) {
            ImageLoaderHelper.loadImageToImageView(context, avatarUrl, imgSubmitter, null, R.drawable.avatar_placeholder_100);
        }

        // Like button
        toggleLikeButton();

        // Comments
        processComments(instadogPicture);

        // ViewListeners like buttons, comment, report & double tap
        setViewListeners(instadogPicture, handler, position);
    }

    private void setPictureLikesOnView(int pictureLikesCount) {
        if (pictureLikesCount > 0) {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so a count of 1 and a count of 3 can use different wording.
            String woofsCountText = context.getResources().getQuantityString(R.plurals.woofs_number, pictureLikesCount, pictureLikesCount);
            txtWoofsCount.setText(woofsCountText);
        }
        // A zero count hides the whole count row, so the text left there from before is not shown.
        woofsCountLayout.setVisibility(pictureLikesCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void processComments(InstadogPicture instadogPicture) {
        List<InstadogComment> comments = instadogPicture.getComments();
        int commentsSize = comments.size();

        // Shows at most the first two comments. The more-comments link appears whenever there is
        // at least one comment and triggers the same callback as the comment button.
        if(commentsSize > 0) {
            InstadogComment comment1 = comments.get(0);
            txtDescriptionComment1.setVisibility(View.VISIBLE);
            txtDescriptionComment1.setText(getCommentHtml(comment1.getName() ,comment1.getComment()));

            if(commentsSize >= 2) {
                InstadogComment comment2 = comments.get(1);
                txtDescriptionComment2.setVisibility(View.VISIBLE);
                txtDescriptionComment2.setText(getCommentHtml(comment2.getName() ,comment2.getComment()));
            }

            btnMoreComments.setVisibility(View.VISIBLE);
        }
    }

    private Spanned getCommentHtml(String commentName, String comment) {
        return Html.fromHtml("<b>" + commentName + ":</b> " + comment);
    }

    private void setViewListeners(final InstadogPicture instadogPicture, final InstadogFeedAdapter.InstadogActionPerformed handler, final int position) {
        // Like button
        btnWoof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles: a liked row becomes unliked and the reverse, before the
                // views and count are redrawn.
                liked = !liked;
                pressLikeButtonAndChangeLikeCount(instadogPicture);
                handler.likePressed(position, false);
            }
        });

        // Comment button
        View.OnClickListener listenerComments = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.commentPressed(position);
            }
        };
        btnComment.setOnClickListener(listenerComments);
        btnMoreComments.setOnClickListener(listenerComments);

        // Report button
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.reportPressed(position);
            }
        });

        // Woof with double tap
        setDoubleTapOnPictureLayout(instadogPicture, handler, position);
    }

    private void setDoubleTapOnPictureLayout(final InstadogPicture instadogPicture, final InstadogFeedAdapter.InstadogActionPerformed handler, final int position) {
        GestureDoubleTap customGestureListener = new GestureDoubleTap();
        final GestureDetector gestureDetector = new GestureDetector(context, customGestureListener);

        pictureLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // GestureDetector returns the listener's result, which here marks a double tap. A
                // double tap only ever sets liked, so it never removes a like.
                if (gestureDetector.onTouchEvent(event)) { // When double tap
                    liked = true;
                    pressLikeButtonAndChangeLikeCount(instadogPicture);
                    animateBigLikeButton();
                    handler.likePressed(position, true);
                }

                // Returning true consumes every touch, so the detector receives the full down-up
                // sequence it needs to see a double tap.
                return true;
            }
        });
    }

    private void pressLikeButtonAndChangeLikeCount(InstadogPicture instadogPicture) {
        toggleLikeButton();

        if (Session.getInstance().isUserLogged())
            setPictureLikesOnView(toggleFakeLikes());
    }

    private int toggleFakeLikes() {
        long myUserId = Session.getUserInstance().getId();
        // Adds the user when missing and removes them only when now unliked. With likes [3] and
        // user 7, a tap that likes gives [3, 7] and a count of 2, the next tap unlikes back to [3]
        // and 1, and a double tap on an already liked row keeps [3, 7].
        if(!mFakeLikes.contains(myUserId))
            mFakeLikes.add(myUserId);
        else if(!liked)
            mFakeLikes.remove(Long.valueOf(myUserId));

        return mFakeLikes.size();
    }

    private void animateBigLikeButton() {
        if(Session.getInstance().isUserLogged()) {
            mLikedBtnBigWoof.setVisibility(View.VISIBLE);
            mLikedBtnBigWoof.performLikeAnimation();
        }
    }

    private void toggleLikeButton() {
        if(Session.getInstance().isUserLogged()) {
            // Shows one of the liked and not-liked views according to the flag and animates that
            // one.
            toggleLikeViews();
            if(liked)
                mLikedBtnWoofed.performLikeAnimation();
            else
                mLikedBtnNotWoofed.performLikeAnimation();
        }
    }
    
    private void toggleLikeViews() {
        mLikedBtnWoofed.setVisibility(liked ? View.VISIBLE : View.GONE);
        mLikedBtnNotWoofed.setVisibility(liked ? View.GONE : View.VISIBLE);
    }

    private void resetViewHolder() {
        mLikedBtnBigWoof.setVisibility(View.GONE);
        // Sets the like views from the flag as it stands before process updates it.
        toggleLikeViews();
        txtDescriptionComment1.setVisibility(View.GONE);
        txtDescriptionComment2.setVisibility(View.GONE);
        btnMoreComments.setVisibility(View.GONE);
    }
}
