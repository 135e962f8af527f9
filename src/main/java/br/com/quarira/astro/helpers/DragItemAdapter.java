/*
 * Adapter for a drag-to-reorder list of photos built on the draglistview library: it inflates a
 * given row layout, binds each Photo's thumbnail and highlight text, and reports taps by position
 * to an OnDragItemClickedHandler. Stable ids come from Photo.id, and the row tag stores the last
 * bound id, so rebinding the same photo only restarts its highlight loop. Photos with highlights
 * run a per-holder Handler loop that fades an overlay in and out and slides the text up. A static
 * flag, shared by every instance, lets callers suppress the overlay, and after a drag
 * reorderPhotoSequence rewrites each photo's sequence from list order.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Photo;

import java.util.List;
import java.util.Random;

public class DragItemAdapter extends com.woxthebox.draglistview.DragItemAdapter<Photo, DragItemAdapter.ViewHolder> {

    /**
     * Static, so setShowHighlights on any adapter changes all of them; pending highlight loops
     * read it on each tick, so a change takes effect on their next run.
     */
    private static boolean showHighlights = true;

    private int mLayoutId;
    private int mGrabHandleId;
    private Context context;

    private OnDragItemClickedHandler mHandler;

    /**
     * Stable ids are enabled before the list is set, relying on getItemId returning Photo.id so
     * the library can follow items as they move.
     */
    public DragItemAdapter(List<Photo> list, int layoutId, int grabHandleId, boolean dragOnLongPress, Context context, OnDragItemClickedHandler handler) {
        super(dragOnLongPress);
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        setHasStableIds(true);
        setItemList(list);
        this.context = context;
        this.mHandler = handler;
    }

    public void setShowHighlights(boolean b) {
        showHighlights = b;
    }

    public interface OnDragItemClickedHandler {
        void onDragItemClicked(int index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if ( mItemList != null && mItemList.size() > 0 ) {

            Photo photo = mItemList.get(position);

            // The item tag holds the id of the photo last bound to this holder. Rebinding the same
            // photo skips the reload and restarts the holder's highlight loop.
            if ( holder.itemView.getTag() == null || ((Long) holder.itemView.getTag()) != photo.id ) {
                updateViewHolderData(photo, holder, position);
            } else {
                // The index is refreshed even without a reload because the holder may sit at a new
                // position after a drag, and clicks report this index.
                holder.index = position;
                if ( holder.handlerAnimation != null )
                    holder.handlerAnimation.removeCallbacksAndMessages(null);
                startHandlerAnimation(photo, holder);
            }

        }

    }

    private void updateViewHolderData(Photo photo, final ViewHolder holder, final int position) {

        // The loader is skipped for a null or empty URL.
        if (photo.image_url != null && !photo.image_url.contentEquals(""))
            ImageLoaderHelper.loadImageToImageView(context, photo.image_url, holder.mImageThumbnail, null, R.drawable.img_mountain_placeholder);

        holder.index = position;
        holder.mHighlight.setText(photo.highlights);
        // The id is boxed into a Long tag that onBindViewHolder compares on the next bind.
        holder.itemView.setTag(Long.valueOf(photo.id));
        // Stored on the holder so pending runnables and animation listeners, which hold this
        // holder, can see that its current photo no longer has highlights.
        holder.hasAnimations = photo.highlights != null && !photo.highlights.isEmpty();

        if (photo.highlights != null && !photo.highlights.isEmpty()) {
            startHandlerAnimation(photo, holder);
        } else {
            holder.mHighlightOverlay.setVisibility(View.GONE);
        }

    }

    private void startHandlerAnimation(final Photo photo, final ViewHolder holder) {
        // Clearing old callbacks keeps one loop per holder; without it a reused holder would run
        // several overlapping loops.
        if (holder.handlerAnimation != null)
            holder.handlerAnimation.removeCallbacksAndMessages(null);
        // With no highlights no new loop starts, and the line above has already stopped any old
        // one.
        if (holder.hasAnimations) {
            // nextInt(10) + 1 gives 1 to 10, so the first run comes after 1 000 to 10 000 ms,
            // staggering rows so they do not flash together.
            long randomDelay = (new Random().nextInt(10) + 1) * 1000;
            holder.handlerAnimation = new Handler();

            holder.handlerAnimation.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Checked at each run rather than when posted, so a later rebind or a change
                    // of showHighlights is honored on the next tick; while hidden, the loop keeps
                    // running.
                    if (showHighlights && holder.hasAnimations && !photo.highlights.isEmpty()) {
                        animateImageHighlight(holder, holder.mHighlightOverlay, holder.mHighlight);
                    } else if(!showHighlights || !holder.hasAnimations || photo.highlights.isEmpty()){
                        holder.mHighlightOverlay.setVisibility(View.GONE);
                    }

                    // Reposts itself every 11 000 ms. One highlight cycle takes about 6 500 ms (1
                    // s fade-in, 5 s hold, 0.5 s fade-out), leaving the overlay hidden for the
                    // rest.
                    holder.handlerAnimation.postDelayed(this, 11000);
                }

            }, randomDelay);
        }
    }

    /**
     * Runs one highlight cycle: the overlay fades in over 1 000 ms, holds, then fades out, while
     * the text slides up starting 100 ms after the fade-in begins.
     */
    private void animateImageHighlight(final ViewHolder holder, final View layoutOverlay, final View highlight) {

        layoutOverlay.setVisibility(View.VISIBLE);

        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(1000);

        final Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(500);

        final Animation translateBottomToTop = AnimationUtils.loadAnimation(context, R.anim.translate_bottom_to_top);
        // fillAfter keeps the text at the animation's end position instead of snapping back when
        // it finishes.
        translateBottomToTop.setDuration(2600);
        translateBottomToTop.setFillAfter(true);

        out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // If the holder was rebound to a photo without highlights during the cycle, the
                // overlay is hidden at once instead of fading out.
                if (!holder.hasAnimations) {
                    layoutOverlay.clearAnimation();
                    layoutOverlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade-out has no fillAfter, so the view would return to full opacity
                // afterwards; setting it GONE keeps it hidden until the next cycle.
                layoutOverlay.clearAnimation();
                layoutOverlay.setVisibility(View.GONE);
            }

        });


        in.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Same rebind check as at the start of the fade-out.
                if (!holder.hasAnimations) {
                    layoutOverlay.clearAnimation();
                    layoutOverlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Holds the fully visible overlay for 5 000 ms before the fade-out.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        layoutOverlay.startAnimation(out);
                    }

                }, 5000);

            }

        });

        layoutOverlay.startAnimation(in);

        Handler h = new Handler();
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                highlight.startAnimation(translateBottomToTop);
            }

        }, 100);
    }

    @Override
    public long getItemId(int position) {

        // Returns 0 for an empty list, otherwise the photo id, which must be unique per photo for
        // stable ids to hold.
        if ( mItemList == null || mItemList.size() == 0 )
            return 0;

        return mItemList.get(position).id;
    }

    /**
     * Numbers photos from 1 in their current list order, so after a drag leaving [C, A, B] the
     * sequences become C=1, A=2, B=3; only the Photo objects in memory change.
     */
    public void reorderPhotoSequence() {

        if (mItemList == null || mItemList.size() == 0)
            return;

        for (int ii=0; ii < mItemList.size(); ii++) {
            Photo photo = mItemList.get(ii);
            photo.sequence = ii+1;
        }
    }

    public class ViewHolder extends com.woxthebox.draglistview.DragItemAdapter<Photo, DragItemAdapter.ViewHolder>.ViewHolder {

        public TextView mHighlight;

        public View mHighlightOverlay;
        public ImageView mImageThumbnail;
        public Handler handlerAnimation;

        public boolean hasAnimations;
        public int index;

        public ViewHolder(final View itemView) {
            // Passes the adapter's grab handle id to the library's holder, which is why this is an
            // inner class.
            super(itemView, mGrabHandleId);

            mHighlight = (TextView) itemView.findViewById(R.id.image_highlight);
            mHighlightOverlay = itemView.findViewById(R.id.image_highlight_overlay_layout);
            mImageThumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            hasAnimations = false;
        }

        @Override
        public void onItemClicked(View view) {
            // Reports the position stored at bind time; mHandler must be non-null when a row is
            // tapped.
            mHandler.onDragItemClicked(index);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            // Returns true to report the long click as handled.
            return true;
        }

    }
}
