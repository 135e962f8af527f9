/*
 * Chooses which complaint form the view shows and submits complaints through ComplaintBO. Both
 * checkUserType overloads give a user priority over a host, and they close the screen when neither
 * is present. sendComplaint sends in the background and maps EmptyCategoryException, other errors
 * and success to distinct view calls.
 */
package br.com.quarira.astro.mvp.presenter.base;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyCategoryException;
import br.com.quarira.astro.mvp.model.business.base.ComplaintBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.ComplaintView;

public class ComplaintPresenter {

    private final ComplaintBO complaintBO;
    private ComplaintView view;

    public ComplaintPresenter(ComplaintView view){
        this.view = view;
        complaintBO = new ComplaintBO();
    }


    /**
     * If both user and hostList are non-null, the client form wins. If both are null, the view
     * finishes.
     */
    public void checkUserType(HostList hostList, User user) {
        if(user != null){
            view.hideHostForm();
            view.showClientForm();
        }else if(hostList != null){
            view.hideClientForm();
            view.showHostForm();
        }else{
            view.finish();
        }
    }

    /**
     * Same rule as the object overload, decided only by which class name is non-null.
     */
    public void checkUserType(String hostClass, String userClass){
        if(userClass != null){
            view.hideHostForm();
            view.showClientForm();
        }else if(hostClass != null){
            view.hideClientForm();
            view.showHostForm();
        }else{
            view.finish();
        }
    }

    public void sendComplaint(final String category, final String message, final Long hostId, final Long userId) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                // hostId takes precedence over userId. If both are null nothing is sent, yet the
                // task returns without error, so the view shows the success message and finishes.
                if(hostId != null){
                    complaintBO.sendComplaint(category, message, hostId);
                }else if(userId != null){
                    complaintBO.sendComplaint(category, message, userId);
                }
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> aVoidAsyncTaskResult) {
                super.onPostExecute(aVoidAsyncTaskResult);
                if(aVoidAsyncTaskResult.hasError()){
                    // Only EmptyCategoryException gets its own message. Any other Throwable shows
                    // the generic send error, and the screen stays open.
                    if(aVoidAsyncTaskResult.getError() instanceof EmptyCategoryException){
                        view.showEmptyCategory();
                    }else{
                        view.showErrorOnSendComplaint();
                    }
                    return;
                }
                view.showSuccessMessageOnSendComplaint();
                view.finish();
            }
        }.executeTask();
    }

}
