/*
 * Presenter for a chat screen. It decides whether the pet check-in button is shown, and it loads
 * the product or reservations displayed outside the chat. It implements both InboxProductView and
 * ChatCardView, so it passes itself to InboxProductPresenter and ChatCardPresenter. Their
 * callbacks come back here and are funneled into didLoadProductSuccess or didLoadProductError,
 * which update ChatView. Other product types and reservation lists are fetched directly through
 * BOs in a CustomAsyncTask.
 */
package br.com.quarira.astro.mvp.presenter.message;

import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.model.business.product.ProductBO;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.ChatView;
import br.com.quarira.astro.new_structure.common.models.NamespaceAPI;
import br.com.quarira.astro.new_structure.data.model.DHSettings;
import br.com.quarira.astro.new_structure.data.model.Order;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.feature.chat.ui.ChatCardPresenter;
import br.com.quarira.astro.new_structure.feature.chat.ui.ChatCardView;
import br.com.quarira.astro.new_structure.feature.inbox.product.InboxProductPresenter;
import br.com.quarira.astro.new_structure.feature.inbox.product.InboxProductView;

import java.util.List;

public class ChatPresenter implements InboxProductView, ChatCardView {

    private final ChatView view;
    private final HostBO hostBO;
    private final SettingsBO settingsBO;
    private final ProductBO productBO;
    private final ReservationBO reservationBO;

    public ChatPresenter(ChatView view) {
        this.view = view;
        this.hostBO = new HostBO();
        this.settingsBO = new SettingsBO();
        this.productBO = new ProductBO();
        this.reservationBO = new ReservationBO();
    }

    /**
     * The button is hidden first and shown again only when settings load and getPetCheckin is
     * true, so a failed load leaves it hidden.
     */
    public void loadSettings() {
        new CustomAsyncTask<DHSettings>() {
            @Override
            protected AsyncTaskResult<DHSettings> runTask() {
                return new AsyncTaskResult<>(settingsBO.loadGeneralSettings());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DHSettings> result) {
                super.onPostExecute(result);
                view.hidePetCheckinSendButton();
                if (result.hasError()) {
                    return;
                }
                if (result.getResult().getPetCheckin()) {
                    view.showPetCheckinSendButton();
                }
            }
        }.executeTask();
    }

    /**
     * Picks a loader by product.type. Day-care plans go through InboxProductPresenter. Orders, pet
     * sitter, day care and vet products go through ChatCardPresenter by id. Any other type goes
     * through ProductBO. userId is narrowed to int for these APIs, so values above
     * Integer.MAX_VALUE would wrap.
     */
    public void loadProductOutChat(final Product product, final long userId, NamespaceAPI namespace) {
        view.showLoadingProductOutChat();

        if (product.type == InboxProductType.DAY_CARE_PLAN) {
            // A new delegate is created per call, with this presenter as its view. Its result
            // arrives through the callbacks further down.
            InboxProductPresenter productPresenter = new InboxProductPresenter(this);
            productPresenter.getDayCarePlan(product, (int) userId, namespace);

        } else if (product.type == InboxProductType.ORDER) {
            ChatCardPresenter presenter = new ChatCardPresenter(this);
            presenter.getOrderById(product.id, namespace, (int) userId);

        } else if (product.type == InboxProductType.PET_SITTER
                || product.type == InboxProductType.DAY_CARE
                || product.type == InboxProductType.VET) {
            ChatCardPresenter presenter = new ChatCardPresenter(this);
            presenter.getProductById(product.id, namespace, (int) userId);
        } else {
            new CustomAsyncTask<Product>() {
                @Override
                protected AsyncTaskResult<Product> runTask() {
                    // The enablement check runs inside the same task, ahead of the product fetch.
                    settingsBO.validateReservationOutChatIsEnabled();
                    return new AsyncTaskResult<>(productBO.getProduct(product));
                }

                @Override
                protected void onPostExecute(AsyncTaskResult<Product> result) {
                    super.onPostExecute(result);
                    view.hideLoadingProductOutChat();

                    if (result.hasError()) {
                        didLoadProductError();
                        return;
                    }

                    Product loadedProduct = result.getResult();
                    // The int cast matches the userId type the delegate callbacks report, so every
                    // path ends in the same didLoadProductSuccess.
                    didLoadProductSuccess(loadedProduct, (int) userId);
                }
            }.executeTask();
        }
    }

    /**
     * Overload that passes 0 as defaultReservationId, which is handed on unchanged to
     * showReservationOutChat.
     */
    public void loadReservationOutChat(final long userId) {
        loadReservationOutChat(userId, 0);
    }

    /**
     * Uses the same loading indicator as the product path. On error it hides the out-of-chat area
     * directly instead of going through didLoadProductError. userId stays a long here.
     */
    public void loadReservationOutChat(final long userId, final long defaultReservationId) {
        view.showLoadingProductOutChat();
        new CustomAsyncTask<List<Reservation>>() {

            @Override
            protected AsyncTaskResult<List<Reservation>> runTask() {
                settingsBO.validateReservationOutChatIsEnabled();
                return new AsyncTaskResult<>(reservationBO.fetchReservations(userId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Reservation>> result) {
                super.onPostExecute(result);
                view.hideLoadingProductOutChat();
                if (result.hasError()) {
                    view.hideProductOutChat();
                    return;
                }
                List<Reservation> reservations = result.getResult();
                view.showReservationOutChat(reservations, userId, defaultReservationId);
            }
        }.executeTask();
    }

    @Override
    public void didLoadProductSuccess(Product product, int userId) {
        view.hideLoadingProductOutChat();
        view.showProductOutChat(product, userId);
    }

    @Override
    public void didLoadProductError() {
        view.hideLoadingProductOutChat();
        view.hideProductOutChat();
    }

    @Override
    public void showLoadingNew() {
        view.showLoadingProductOutChat();
    }

    @Override
    public void hideLoadingNew() {
        view.hideLoadingProductOutChat();
    }

    /**
     * Left empty, so a generic error reported by a delegate shows nothing on this screen.
     */
    @Override
    public void showGenericError() {}

    /**
     * The remaining action callbacks of the delegate interfaces do nothing, because this presenter
     * only asks the delegates to load data.
     */
    @Override
    public void didStart(boolean slotsLeft) {}

    @Override
    public void didAnswer(Order order, boolean serviceAccepted) {}

    @Override
    public void didAnswerPlan(boolean approved) {}

    @Override
    public void didPreApprove(boolean potential) {}

    @Override
    public void didFinish(boolean onFinishAlert) {}

    @Override
    public void onGetOrderByIdSuccess(Order order, int userId) {
        Product product = new Product(order.getId(), InboxProductType.ORDER, order);
        didLoadProductSuccess(product, userId);
    }

    @Override
    public void onGetOrderByIdFail() {
        didLoadProductError();
    }

    /**
     * This parameter is the new_structure Product, written with its full name because the imported
     * Product is the mvp entity. It is rewrapped with its own id and product type.
     */
    @Override
    public void onGetProductByIdSuccess(br.com.quarira.astro.new_structure.data.model.Product dhProduct, int userId) {
        Product product = new Product(dhProduct.getId(), dhProduct.getProductType(), dhProduct);
        didLoadProductSuccess(product, userId);
    }

    @Override
    public void onGetProductByIdFail() {
        didLoadProductError();
    }
}
