/*
 * Loads the logged user's dog-walking contract through WalkingContractPresenter and reports the
 * result to one listener, keeping the last loaded contract in the shared instance.
 * fetchUserContract starts the request, and the presenter answers through onContractLoadSuccess or
 * onContractLoadFailure. The listener should be set before fetching: results that arrive with no
 * listener are dropped, though a loaded contract is still cached.
 */
package br.com.quarira.astro.dog_walking.helpers;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.dog_walking.presenter.WalkingContractPresenter;

import java.net.HttpURLConnection;

public class ClientContractManager implements WalkingContractPresenter.RequestHandler {
    /**
     * Created eagerly when the class loads; every caller shares this instance, its cached contract
     * and its listener.
     */
    private static final ClientContractManager ourInstance = new ClientContractManager();

    /**
     * Null until a load succeeds with a payload; a failed load keeps the previous contract.
     */
    private DogWalkingContract mWalkingContract = null;
    private final int STATUS_NOT_UNAUTHORIZED = 401;

    private Listener mListener;

    public static ClientContractManager getInstance() {
        return ourInstance;
    }

    private ClientContractManager() {
    }

    public DogWalkingContract getContractInstance() {
        return mWalkingContract;
    }

    public void setListener(Listener listener) {
        // Only one listener is held: a new one replaces the old, and null stops notifications.
        mListener = listener;
    }

    /*
        If the server responds with a 401 or 404, the listener is told
        that a new contract may be created
    */
    public void fetchUserContract() {
        WalkingContractPresenter.getLoggedUserContract(this);
    }

    @Override
    public void onContractLoadSuccess(DogWalkingContractPayload payload) {
        // A null payload is ignored entirely: neither the cache nor the listener is touched.
        if (payload != null) {
            mWalkingContract = payload.contract;

            if (mListener != null) {
                mListener.onLoadContractSuccess(payload.contract);
            }
        }
    }

    @Override
    public void onContractLoadFailure(DogWalkingContractPayload payload) {
        if (mListener != null) {
            // allowCreateContract is false for a null payload and for any other status, e.g. 500
            // reports failure without allowing creation.
            boolean notFound = (payload != null);
            notFound = notFound && (payload.statusCode == HttpURLConnection.HTTP_NOT_FOUND || payload.statusCode == STATUS_NOT_UNAUTHORIZED);

            mListener.onLoadContractFailure(notFound);
        }
    }

    public interface Listener {
        void onLoadContractSuccess(DogWalkingContract contract);
        void onLoadContractFailure(boolean allowCreateContract);
    }
}
