/*
 * Deprecated activity base that, when destroyed, detaches its optional presenter and drops the
 * reference before the framework's own teardown.
 */
package br.com.quarira.astro.core.base

import androidx.appcompat.app.AppCompatActivity

@Deprecated("use ActivityBase instead")
open class BaseActivity : AppCompatActivity() {
    protected var activityPresenter: BasePresenter? = null

    override fun onDestroy() {
        activityPresenter?.detach()
        activityPresenter = null

        super.onDestroy()
    }
}
