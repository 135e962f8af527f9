/*
 * Presenter that fetches the list of rejection reasons through RejectReasonsBO in a
 * CustomAsyncTask and hands it to RejectReasonsView. Loading is shown first and hidden before
 * either outcome callback.
 */
package br.com.quarira.astro.mvp.presenter.inbox;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.model.business.inbox.RejectReasonsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.inbox.RejectReasonsView;

import java.util.List;

public class RejectReasonsPresenter {

    private final RejectReasonsView view;
    private final RejectReasonsBO rejectReasonsBO;

    public RejectReasonsPresenter(RejectReasonsView view) {
        this.view = view;
        this.rejectReasonsBO = new RejectReasonsBO();
    }

    /**
     * The list is passed on as returned. No empty check is made here, so an empty list reaches
     * onRejectReasonsGot as a success.
     */
    public void getRejectReasons() {
        this.view.showLoading();
        new CustomAsyncTask<List<Reason>>() {
            @Override
            protected AsyncTaskResult<List<Reason>> runTask() {
                return new AsyncTaskResult<>(rejectReasonsBO.getRejectReasons());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Reason>> result) {
                super.onPostExecute(result);
                view.hideLoading();
                if (result.hasError()) {
                    view.onRejectReasonsFailure();
                    return;
                }
                List<Reason> reasons = result.getResult();
                view.onRejectReasonsGot(reasons);
            }
        }.executeTask();
    }

}
