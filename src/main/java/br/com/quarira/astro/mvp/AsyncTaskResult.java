package br.com.quarira.astro.mvp;

/**
 * What a presenter task hands to its onPostExecute: either the result of the work or the error
 * that stopped it. An empty result (the no-arg constructor) has neither.
 */
public class AsyncTaskResult<T> {

    private T result;
    private Throwable error;

    public AsyncTaskResult() {
    }

    public AsyncTaskResult(T result) {
        this.result = result;
    }

    public AsyncTaskResult(Throwable error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }
}
