/*
 * A LinearLayout that shows a header and a list of reasons in a RecyclerView, with at most one
 * reason selected. It loads nothing itself: callers supply the title, subtitle and reasons, and
 * read the choice back with getSelectedReason. Callers may also register an external listener that
 * hears whether a reason is selected. Row taps reach this class through the internal listener,
 * which updates the adapter's selection and then notifies the external listener.
 */
package br.com.quarira.astro.component.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.base.Reason;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectReasonsComponent extends LinearLayout implements SelectReasonsComponentInternalListener {

    private List<Reason> reasonsList = new ArrayList<>();
    private Context mContext;

    @BindView(R.id.options_recycler_view)
    public RecyclerView recyclerView;
    /**
     * Optional; while it is null, selection changes are not reported.
     */
    private SelectReasonsComponentExternalListener mListener;

    public SelectReasonsComponent(Context context) {
        super(context);
        inflateView(context);
    }

    public SelectReasonsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public SelectReasonsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_reasons_component, this);
        // Binds recyclerView, which getExistingAdapter depends on.
        ButterKnife.bind(this, view);

        mContext = context;
    }

    public void setExternalListener(SelectReasonsComponentExternalListener externalListener) {
        mListener = externalListener;
    }

    /**
     * Creates and attaches the adapter on first use, and sets the layout manager and disabled
     * nested scrolling only then. Every setter goes through this method, so whichever setter runs
     * first sets the adapter up.
     */
    public SelectReasonsComponentAdapter getExistingAdapter() {
        SelectReasonsComponentAdapter adapter = (SelectReasonsComponentAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SelectReasonsComponentAdapter(reasonsList, this, mContext);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
        }
        return adapter;
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        getExistingAdapter().setTitle(title);
        getExistingAdapter().setSubtitle(subtitle);
    }

    public void setReasonsList(List<Reason> reasonsList) {
        this.reasonsList = reasonsList;
        getExistingAdapter().setReasonsList(reasonsList);
    }

    /**
     * Delegates to the adapter, which also copies any text typed for the "other" reason into the
     * returned reason.
     */
    public Reason getSelectedReason() {
        return getExistingAdapter().getSelectedReason();
    }

    @Override
    public void select(Reason reason) {
        // A null reason is ignored, and the external listener is not told.
        if (reason == null) {
            return;
        }
        getExistingAdapter().setSelectedReason(reason);
        if (mListener != null) {
            mListener.itemSelectedChanged(true);
        }
    }

    @Override
    public void unselect() {
        // Clears the single selection, then reports false to the external listener.
        getExistingAdapter().setSelectedReason(null);
        if (mListener != null) {
            mListener.itemSelectedChanged(false);
        }
    }
}
