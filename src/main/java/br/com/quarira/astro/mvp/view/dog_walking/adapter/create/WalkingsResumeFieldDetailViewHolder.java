/*
 * Builds a summary card that lists the scheduled walks in a horizontal nested list, with a title
 * from ResumeHelper. The constructor binds views, caches the shared CreateInfo instance and then
 * sets up the list once. Because onBind does nothing, the content reflects the detail and
 * CreateInfo as they were at construction. The list items come from one of three builders, chosen
 * by the kind of walk, each returning TwoLine entries for the nested adapter.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.DayOfWeek;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;
import br.com.quarira.astro.mvp.view.components.dog_walking.ResumeFieldWalkingsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class WalkingsResumeFieldDetailViewHolder extends BaseResumeFieldDetailViewHolder {

    @BindView(R.id.walkings_recycler_view)
    RecyclerView walkingsRecyclerView;

    @BindView(R.id.walkings_view_holder_title)
    TextView title;

    /**
     * Cached from the singleton so recurrent walks can read the common scheduled time.
     */
    private CreateInfo mCreateInfo;

    public WalkingsResumeFieldDetailViewHolder(ViewGroup parent, ResumeFieldDetail resumeFieldDetail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_walking, parent, false), parent, resumeFieldDetail);
        ButterKnife.bind(this, itemView);
        mCreateInfo = CreateInfo.getInstance();

        setLayout();
    }

    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The layout manager is attached before the adapter so the list scrolls horizontally.
        walkingsRecyclerView.setLayoutManager(layoutManager);
        walkingsRecyclerView.setAdapter(getAdapter());

        title.setText(ResumeHelper.getWalkingsTitle(mContext, this.mDetail));
    }

    private ResumeFieldWalkingsAdapter getAdapter() {
        // Reuses an adapter already on the list; a new one is built from the current walk entries
        // only when none is attached.
        ResumeFieldWalkingsAdapter adapter = (ResumeFieldWalkingsAdapter) walkingsRecyclerView.getAdapter();
        return adapter == null? new ResumeFieldWalkingsAdapter(getWalkingsDateTime(), mContext) : adapter;
    }

    private ArrayList<TwoLine> getWalkingsDateTime() {
        // On-demand walks are checked first, so they show the fixed on-demand entry even if
        // recurrence data is present.
        if (mDetail.isOnDemand()) {
            return walkingsDateForOnDemand();
        }
        if (ResumeHelper.recurrentWalkings(mDetail)) {
            return walkingsDateTimeForRecurrency();
        } else {
            return walkingsDateTimeForNoRecurrency();
        }
    }

    private ArrayList<TwoLine> walkingsDateTimeForRecurrency() {
        ArrayList<TwoLine> walkingsDateTimeList = new ArrayList<>();

        String time = mCreateInfo.scheduledAt;

        for (DayOfWeek dayOfWeek: DayOfWeek.values()) {
            // weekdays is a bit mask. Each DayOfWeek whose value bits overlap it yields one entry,
            // in DayOfWeek.values() order, and all entries share the same time. A mask covering
            // two days gives two entries; a zero mask gives an empty list.
            if ((mDetail.weekdays & dayOfWeek.value()) != 0) {
                TwoLine item = new TwoLine(DayOfWeek.dayToPlural(mContext, dayOfWeek), time);
                walkingsDateTimeList.add(item);

            }
        }

        return walkingsDateTimeList;
    }

    private ArrayList<TwoLine> walkingsDateTimeForNoRecurrency() {
        ArrayList<TwoLine> walkingsDateTimeList = new ArrayList<>();

        // Adds one entry per scheduled date-time string, with ResumeHelper splitting out the date
        // and the time; no scheduled strings gives an empty list.
        for (String dateAndTime: mDetail.scheduledAt) {
            TwoLine item = new TwoLine(ResumeHelper.getNoRecurrentWalkDate(dateAndTime), ResumeHelper.getNoRecurrentWalkTime(dateAndTime, mContext));
            walkingsDateTimeList.add(item);
        }

        return walkingsDateTimeList;
    }

    private ArrayList<TwoLine> walkingsDateForOnDemand() {
        ArrayList<TwoLine> walkingsDateTimeList = new ArrayList<>();

        String title = mContext.getString(R.string.dog_walking_checkout_on_demand_title);
        String description = mContext.getString(R.string.dog_walking_checkout_on_demand_description);

        // Always returns a single entry built from string resources, independent of any dates.
        TwoLine item = new TwoLine(title, description);
        walkingsDateTimeList.add(item);

        return walkingsDateTimeList;
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount dhAccount, ResumeFieldDetail resumeFieldDetail) {

    }
}
