package br.com.quarira.astro.mvp.model.business.blog;

import android.content.Context;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;

/**
 * Picks the blog URL based on host mode and uses the context supplied through BaseBO to read
 * string resources.
 */
public class BlogBO extends BaseBO {

    private final UserBO userBO = new UserBO();

    public BlogBO() {
    }

    public BlogBO(Context context) {
        super(context);
    }

    /**
     * Return the correct blog url if the user is on host mode or not
     *
     * @return blog url
     */
    public String getBlogUrl() {
        // Any Throwable raised while resolving the host URL, including from the host-mode
        // validation, falls back to the general blog URL.
        try {
            return getBlogUrlForHostMode();
        } catch (Throwable t) {
            return QuariRaApplication.getBaseURL(context.getResources().getString(R.string.blog_url));
        }
    }

    /**
     * @return host blog url
     */
    private String getBlogUrlForHostMode() {
        // Runs before the resource lookup. If it throws, getBlogUrl returns the general blog URL.
        this.userBO.validateIfUserIsOnHostMode();

        return QuariRaApplication.getBaseURL(context.getResources().getString(R.string.host_blog_url));
    }
}
