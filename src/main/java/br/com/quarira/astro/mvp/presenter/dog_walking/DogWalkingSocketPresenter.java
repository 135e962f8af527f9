/*
 * Manages two socket connections for a WalkerSocketView: a walker room built once in the
 * constructor, and a walking room rebuilt for each DogWalking passed in. Connecting, disconnecting
 * and sending locations all run in CustomAsyncTask instances, and only the two connect methods
 * report back, through didConnectToSocket. mWalkingSocketBO is the shared mutable state: it stays
 * null until connectWalkingRoom is first called with a non-null walking, which is why disconnect
 * checks it.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import android.location.Location;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.helpers.dog_walking.WalkerSocketType;
import br.com.quarira.astro.mvp.helpers.dog_walking.WalkingSocketType;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingSocketBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.WalkerSocketView;

public class DogWalkingSocketPresenter {

    /**
     * Not final because each connectWalkingRoom call replaces it; null until the first such call.
     */
    private WalkingSocketBO mWalkingSocketBO;
    /**
     * Built once for the walker room and used by connectWalkerRoom, sendLocation and disconnect.
     */
    private final WalkingSocketBO mWalkerSocketBO;
    private final WalkerSocketView mView;

    public DogWalkingSocketPresenter(WalkerSocketView view) {
        this.mView = view;
        mWalkerSocketBO = new WalkingSocketBO(new WalkerSocketType());
    }

    public void disconnect() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                // The walking room may never have been opened, so it is disconnected only when
                // present; the walker room always exists.
                if (mWalkingSocketBO != null) {
                    mWalkingSocketBO.disconnect();
                }

                mWalkerSocketBO.disconnect();

                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }

    public void connectWalkingRoom(DogWalking dogWalking, WalkingSocketBO.Listener listener) {
        // A null walking leaves the current room untouched and starts no task.
        if (dogWalking == null) return;

        WalkingSocketType walkingSocketType = new WalkingSocketType(dogWalking);
        // The old instance is captured before the field is replaced so that the task can
        // disconnect it; the field itself is swapped at once, before the task runs.
        final WalkingSocketBO previousWalkingSocketBO = mWalkingSocketBO;
        mWalkingSocketBO = new WalkingSocketBO(walkingSocketType, listener);
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                if (previousWalkingSocketBO != null) {
                    previousWalkingSocketBO.disconnect();
                }
                // Connects whichever instance the field holds at the moment runTask runs.
                mWalkingSocketBO.connectToSocket();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // didConnectToSocket is called after runTask returns, without checking the result
                // for an error.
                mView.didConnectToSocket();
            }
        }.executeTask();
    }

    public void connectWalkerRoom() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                mWalkerSocketBO.connectToSocket();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                mView.didConnectToSocket();
            }
        }.executeTask();
    }

    public void sendLocation(final Location location) {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                // Locations go only over the walker socket, never over the walking room socket.
                mWalkerSocketBO.sendLocationSocket(location);
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
}
