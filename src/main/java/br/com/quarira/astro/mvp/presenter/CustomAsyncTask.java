/*
 * Base for background work whose exceptions never escape. doInBackground runs the subclass's
 * runTask and turns any Throwable into an error-carrying AsyncTaskResult, which subclasses inspect
 * in onPostExecute. executeTask uses the shared thread pool, so several tasks can run at once.
 */
package br.com.quarira.astro.mvp.presenter;

import android.os.AsyncTask;
import android.util.Log;

import br.com.quarira.astro.mvp.AsyncTaskResult;

public abstract class CustomAsyncTask<T> extends android.os.AsyncTask<Void, Void, AsyncTaskResult<T>> {

    @Override
    protected AsyncTaskResult<T> doInBackground(Void... params) {
        try{
            return runTask();
        }catch (Throwable e){
            e.printStackTrace();
            Log.e(CustomAsyncTask.class.getSimpleName(), getMessage(e), e);
            return new AsyncTaskResult<>(e);
        }
    }

    private String getMessage(Throwable e) {
        String message = "Error on AsyncTask - ";
        message += e != null ? e.getLocalizedMessage() : "null object";
        return message;
    }

    protected abstract AsyncTaskResult<T> runTask();

    public void executeTask(){
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

}
