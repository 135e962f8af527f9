/*
 * Footer row of the photos screen whose content does not depend on data, so onBind does nothing.
 * Its two buttons forward to the HostIntakeMyPhotosView: dashboardStepTextView goes to
 * goToDashboard and middleButton to goToNextStep. Each click is ignored when the view is null.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class HostIntakeMyPhotosFooterViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosFooterViewHolder(ViewGroup parent, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_host_intake_footer, parent, false));
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {

    }

    @OnClick(R.id.dashboardStepTextView)
    public void goToDashboard() { if (null != view) view.goToDashboard(); }

    @OnClick(R.id.middleButton)
    public void goToNextStep() { if (null != view) view.goToNextStep(); }

}
