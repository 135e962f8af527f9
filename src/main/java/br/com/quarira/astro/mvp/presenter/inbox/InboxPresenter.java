/*
 * Presenter that drives an inbox screen. Each public method runs one InboxBO call inside a
 * CustomAsyncTask, then in onPostExecute routes the outcome to a success or failure callback on
 * InboxView. The first three methods show loading before the task and hide it in onPostExecute
 * before any outcome callback. Card lists are wrapped one by one into InboxCardListItem rows
 * before they reach the view, and the total page count is reported before the items. The
 * host-approved explanation check differs: it shows no loading and reports nothing on error.
 */
package br.com.quarira.astro.mvp.presenter.inbox;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.inbox.InboxCardListResult;
import br.com.quarira.astro.mvp.model.business.inbox.InboxBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.inbox.InboxView;
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCardListItem;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxListItem;

import java.util.ArrayList;
import java.util.List;

public class InboxPresenter {

    private final InboxView view;
    private final InboxBO inboxBO;

    public InboxPresenter(InboxView view) {
        this.view = view;
        this.inboxBO = new InboxBO();
    }

    /**
     * Loads one page of cards for the given mode, category filter and name filter. Loading is
     * hidden before the error check, so it is cleared on failure as well as on success.
     */
    public void getInboxCards(final String mode, final InboxCategoryType filter, final int page, final String nameFilter) {
        this.view.showLoading();
        new CustomAsyncTask<InboxCardListResult>() {
            @Override
            protected AsyncTaskResult<InboxCardListResult> runTask() {
                return new AsyncTaskResult<>(inboxBO.getInboxCards(mode, filter, page, nameFilter));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<InboxCardListResult> result) {
                super.onPostExecute(result);
                view.hideLoading();
                if (result.hasError()) {
                    view.onInboxFailure();
                    return;
                }
                InboxCardListResult cardListResult = result.getResult();
                // Rows are built before either callback, so onInboxTotalPagesGot is called before
                // onInboxItemsGot delivers the rows.
                List<InboxListItem> inboxCards = parseIntoListItems(cardListResult.getInboxCards());
                view.onInboxTotalPagesGot(cardListResult.getTotalPages());
                view.onInboxItemsGot(inboxCards);
            }
        }.executeTask();
    }

    /**
     * Wraps each card in its own InboxCardListItem and keeps the input order, so three cards give
     * three items. When ListHelper.isEmpty reports the input as empty, a new empty list is
     * returned rather than null.
     */
    private List<InboxListItem> parseIntoListItems(List<InboxCard> inboxCards) {
        List<InboxListItem> list = new ArrayList<>();
        if (!ListHelper.isEmpty(inboxCards)) {
            for (InboxCard card : inboxCards) {
                InboxCardListItem item = new InboxCardListItem();
                item.setInboxCard(card);
                list.add(item);
            }
        }
        return list;
    }

    public void getInboxCardById(final long productCardId) {
        this.view.showLoading();
        new CustomAsyncTask<InboxCard>() {
            @Override
            protected AsyncTaskResult<InboxCard> runTask() {
                return new AsyncTaskResult<>(inboxBO.getInboxCardById(productCardId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<InboxCard> result) {
                super.onPostExecute(result);
                view.hideLoading();
                if (result.hasError()) {
                    view.onInboxFailure();
                    return;
                }
                InboxCard inboxCard = result.getResult();
                view.onInboxCardGot(inboxCard);
            }
        }.executeTask();
    }

    /**
     * Archives or unarchives the card for product, depending on archive. On error, the requested
     * flag rather than a result goes to onArchiveInboxCardFailure, so the view knows which action
     * failed. On success, the boolean from InboxBO is passed on.
     */
    public void archiveInboxCard (final Product product, final boolean archive) {
        this.view.showLoading();
        new CustomAsyncTask<Boolean>() {
            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                return new AsyncTaskResult<>(inboxBO.archiveInboxCard(product, archive));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> result) {
                super.onPostExecute(result);
                view.hideLoading();
                if (result.hasError()) {
                    view.onArchiveInboxCardFailure(archive);
                    return;
                }
                boolean isArchived = result.getResult();
                view.onInboxCardArchived(isArchived);
            }
        }.executeTask();
    }

    /**
     * Asks InboxBO whether the host-approved explanation may be shown for this reservation. The
     * call returns nothing, so the only answer is whether the task ends without error. There is no
     * loading indicator, and an error is dropped: the view hears only on success.
     */
    public void checkHostApprovedExplanation (final Reservation reservation) {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                inboxBO.validateCanShowHostApprovedExplanation(reservation);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                if (result.hasError()) {
                    return;
                }
                view.showHostApprovedExplanation(reservation);
            }
        }.executeTask();
    }

}
