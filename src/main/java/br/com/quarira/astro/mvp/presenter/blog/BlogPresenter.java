/*
 * Fetches the blog URL through BlogBO in a CustomAsyncTask and asks the view to open it when the
 * fetch succeeds.
 */
package br.com.quarira.astro.mvp.presenter.blog;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.blog.BlogBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.blog.BlogView;

public class BlogPresenter {

    private final BlogView view;
    private final BlogBO blogBO;

    public BlogPresenter(BlogView view) {
        this.view = view;
        this.blogBO = new BlogBO();
    }

    public void fetchBlogUrl() {

        // No loading indicator is shown or hidden for this request, so on failure nothing in the
        // view changes.
        new CustomAsyncTask<String>() {

            @Override
            protected AsyncTaskResult<String> runTask() {
                String blogUrl = blogBO.getBlogUrl();
                return new AsyncTaskResult<>(blogUrl);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);

                // Errors are ignored silently
                if(!asyncTaskResult.hasError()) {
                    // The URL is handed to openURL exactly as BlogBO returned it.
                    String blogUrl = asyncTaskResult.getResult();
                    view.openURL(blogUrl);
                }
            }
        }.executeTask();
    }

}
