/*
 * Binds one home section: an optional title and subtitle, and a nested RecyclerView of items whose
 * layout depends on the display type. Each bind clears the old item decorations, reuses or
 * rebuilds the nested HomeContentAdapter by content type, picks a grid, a vertical list or a
 * paging carousel, and logs a container view through AnalyticsHelper. The holder registers itself
 * as the nested adapter's action listener. Item actions therefore pass through handleAction, which
 * logs them and forwards them to the ContainerActionListener given at bind time.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.actions.BaseAction;
import br.com.quarira.astro.mvp.entity.home.HomeContainer;
import br.com.quarira.astro.mvp.view.home.HomeContainerPageIndicator;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HomeContainerViewHolder extends RecyclerView.ViewHolder implements BaseHomeContentViewHolder.ActionListener {
    private HomeContainer mHomeContainer;
    private ContainerActionListener mListener;
    /**
     * Content type that the current nested adapter was built for; getExistingAdapter compares
     * against it to decide on reuse.
     */
    private HomeContainer.ContentType mAdapterContentType;
    public Context mContext;

    @BindView(R.id.container_title_text) TextView mContainerTitleText;
    @BindView(R.id.container_subtitle_text) TextView mContainerSubtitleText;
    @BindView(R.id.content_recycler_view) RecyclerView mContentRecyclerView;

    public HomeContainerViewHolder(ViewGroup viewGroup, Context context) {
        super(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_container, viewGroup, false));

        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(HomeContainer homeContainer, ContainerActionListener listener) {
        mHomeContainer = homeContainer;
        mListener = listener;

        // Title and subtitle are set first, and setupContents then reads the same mHomeContainer.
        // Tracking fires on every bind, including rebinds of a recycled holder.
        setTitle();
        setSubtitle();
        setupContents();

        AnalyticsHelper.trackViewAppHomeContainer(homeContainer);
    }

    private void setTitle() {
        if (StringHelper.isEmpty(mHomeContainer.title)) {
            mContainerTitleText.setVisibility(View.GONE);
        } else {
            mContainerTitleText.setVisibility(View.VISIBLE);
            mContainerTitleText.setText(mHomeContainer.title);

            // Service containers use the title_medium size; every other content type uses
            // text_x_large.
            if(mHomeContainer.contentType == HomeContainer.ContentType.DH_SERVICES || mHomeContainer.contentType == HomeContainer.ContentType.DH_SERVICES_TYPE){
                mContainerTitleText.setTextSize(sanitizeDimen(R.dimen.title_medium));
            } else {
                mContainerTitleText.setTextSize(sanitizeDimen(R.dimen.text_x_large));
            }
        }
    }

    private void setSubtitle() {
        if (StringHelper.isEmpty(mHomeContainer.subtitle)) {
            mContainerSubtitleText.setVisibility(View.GONE);
        } else {
            mContainerSubtitleText.setVisibility(View.VISIBLE);

            if(mHomeContainer.subtitle == null) {
                mContainerSubtitleText.setVisibility(View.GONE);
            } else {
                mContainerSubtitleText.setText(mHomeContainer.subtitle);
            }
        }
    }

    // Converts a dimension resource from pixels to the unit expected by setTextSize
    private float sanitizeDimen(@DimenRes int resourceId) {
        // Example: a 24dp resource at density 2.0 comes back from getDimension as 48px. Dividing
        // by the density gives 24 again, which setTextSize(float) reads as sp.
        float dimen = mContext.getResources().getDimension(resourceId);
        return dimen / mContext.getResources().getDisplayMetrics().density;
    }

    private HomeContentAdapter getExistingAdapter() {
        HomeContentAdapter existingAdapter = (HomeContentAdapter) mContentRecyclerView.getAdapter();

        // For example, a holder that last showed a HEROES container and is now bound to a BANNER
        // one gets a fresh adapter, because the old one would create the wrong holder class.
        if (existingAdapter == null || mAdapterContentType != mHomeContainer.contentType) {
            existingAdapter = new HomeContentAdapter(mHomeContainer.contentType, mContext);
            // Routes each item's action back into this holder's handleAction.
            existingAdapter.setActionListener(this);
            mAdapterContentType = mHomeContainer.contentType;
        }

        return existingAdapter;
    }

    private void setupContents() {
        // An adapter already set on the RecyclerView is reused only while the content type it was
        // built with still matches.
        while (mContentRecyclerView.getItemDecorationCount() > 0) {
            mContentRecyclerView.removeItemDecorationAt(0);
        }

        // With no contents, the nested list is emptied and no layout is configured.
        if (mHomeContainer.contents == null) {
            mContentRecyclerView.setAdapter(null);
            return;
        }

        HomeContentAdapter adapter = getExistingAdapter();
        adapter.setContents(mHomeContainer.contents);
        // Sets the layout manager, and the divider for grids, before the adapter is attached; a
        // grid's column count comes from this container's contents.
        configureLayout();

        mContentRecyclerView.setAdapter(adapter);

        if (mHomeContainer.contents == null) {
            return;
        }

        // The page indicator appears only for carousels with at least two items, so a one-item
        // carousel gets none.
        if (mHomeContainer.contents.size() > 1 && mHomeContainer.displayType == HomeContainer.DisplayType.CAROUSEL) {
            mContentRecyclerView.addItemDecoration(new HomeContainerPageIndicator(mContext));
        }
    }

    private void configureLayout() {
        // A null displayType throws NullPointerException here. Types other than GRID and CAROUSEL
        // leave the RecyclerView's current layout manager as it was.
        switch (mHomeContainer.displayType) {
            case GRID:
                configureGrid();
                break;
            case CAROUSEL:
                configureCarousel();
            default:
                break;
        }
    }

    private void configureGrid() {
        if(mHomeContainer.contentType == HomeContainer.ContentType.DH_SERVICES){
            mContentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false));
        } else {
            // One column per item keeps every item in a single row, so four contents give four
            // columns. Contents must not be empty here, because GridLayoutManager rejects a span
            // count below 1.
            mContentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, mHomeContainer.contents.size()));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                    LinearLayoutManager.HORIZONTAL);
            dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.small_space_divider));
            mContentRecyclerView.addItemDecoration(dividerItemDecoration);
        }
    }

    private void configureCarousel() {
        mContentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));

        PagerSnapHelper helper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set. A rebound holder still has one from its previous helper, so the old
        // listener is cleared first.
        mContentRecyclerView.setOnFlingListener(null);
        helper.attachToRecyclerView(mContentRecyclerView);
    }

    @Override
    public void handleAction(BaseAction action) {
        // Null actions are dropped before tracking. Non-null ones are logged even when no
        // container listener is set.
        if (action == null) return;
        AnalyticsHelper.trackHomeAction(action);
        if (mListener == null) {
            return;
        }
        mListener.handleContainerAction(action);
    }

    /**
     * Receives actions raised by items in any container bound with this listener.
     */
    public interface ContainerActionListener {
        void handleContainerAction(BaseAction action);
    }

}
