/*
 * Shows a title and a two-column staggered grid of feedback options that the user can toggle.
 * Callers push the options with setHeroReviewFeedbacks and later read back only the selected ones
 * with getHeroReviewFeedback. The selection lives in each item's isSelected flag, which the row
 * view holders write when an item is tapped. getExistingAdapter creates the adapter and the grid
 * on first use, so construction is the only setup needed.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HeroReviewFeedback;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class HeroReviewFeedbackComponent extends LinearLayout {

    @BindView(R.id.hero_review_feedback_recycler_view)
    RecyclerView mHeroReviewFeedbackRecyclerView;

    @BindView(R.id.hero_review_feedback_title)
    TextView mHeroReviewFeedbackTitle;

    public HeroReviewFeedbackComponent(Context context) {
        super(context);
        inflateView(context);
    }

    public HeroReviewFeedbackComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public HeroReviewFeedbackComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * Public, but every constructor runs it. Binding must follow the inflate so the bound ids
     * already exist in the view tree.
     */
    public void inflateView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.hero_review_feedback_component, this);
        ButterKnife.bind(this, view);
    }

    private HeroReviewFeedbackAdapter getExistingAdapter() {
        // The cast assumes that any adapter on this list was put there by this method.
        HeroReviewFeedbackAdapter adapter = (HeroReviewFeedbackAdapter) mHeroReviewFeedbackRecyclerView.getAdapter();

        if (adapter == null) {
            adapter = new HeroReviewFeedbackAdapter();
            mHeroReviewFeedbackRecyclerView.setAdapter(adapter);

            // This block runs only on first access, so the layout manager and the adapter are set
            // once. The gap strategy lets items move between the two columns to close gaps. Nested
            // scrolling is off so the grid scrolls with its scrolling parent rather than on its
            // own.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            mHeroReviewFeedbackRecyclerView.setHasFixedSize(true);
            mHeroReviewFeedbackRecyclerView.setLayoutManager(layoutManager);
            mHeroReviewFeedbackRecyclerView.setNestedScrollingEnabled(false);
        }
        return adapter;
    }

    public void setHeroReviewFeedbacks(ArrayList<HeroReviewFeedback> heroReviewFeedbacks) {
        // The adapter copies the items into its own list, but the item objects are shared, so
        // toggles change the caller's objects.
        getExistingAdapter().setHeroReviewFeedback(heroReviewFeedbacks);
    }

    public void setTitle(int rStringId) {
        this.mHeroReviewFeedbackTitle.setText(rStringId);
    }

    /**
     * Returns a new list holding only the items with isSelected set; the list is empty when none
     * is selected.
     */
    public ArrayList<HeroReviewFeedback> getHeroReviewFeedback() {
        return getExistingAdapter().getHeroReviewFeedback();
    }

    public class HeroReviewFeedbackAdapter extends RecyclerView.Adapter<HeroReviewFeedbackViewHolder> {

        /**
         * Created once, then only cleared and refilled, never replaced.
         */
        private ArrayList<HeroReviewFeedback> mHeroReviewFeedbackList = new ArrayList<>();

        @Override
        public HeroReviewFeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeroReviewFeedbackViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(HeroReviewFeedbackViewHolder holder, int position) {
            HeroReviewFeedback heroReviewFeedback = mHeroReviewFeedbackList.get(position);
            holder.onBind(heroReviewFeedback);
        }

        @Override
        public int getItemCount() {
            if (mHeroReviewFeedbackList == null) {
                return 0;
            }
            return mHeroReviewFeedbackList.size();
        }

        private void setHeroReviewFeedback(ArrayList<HeroReviewFeedback> heroReviewFeedback) {
            if (mHeroReviewFeedbackList == null) {
                return;
            }
            mHeroReviewFeedbackList.clear();
            // The argument must be non-null because addAll iterates it. notifyDataSetChanged then
            // rebinds every row.
            mHeroReviewFeedbackList.addAll(heroReviewFeedback);
            notifyDataSetChanged();
        }

        private ArrayList<HeroReviewFeedback> getHeroReviewFeedback() {
            ArrayList<HeroReviewFeedback> heroReviewFeedbacks = new ArrayList<>();

            for (HeroReviewFeedback feedback: mHeroReviewFeedbackList) {
                if (feedback.isSelected) {
                    heroReviewFeedbacks.add(feedback);
                }
            }
            return heroReviewFeedbacks;
        }
    }
}
