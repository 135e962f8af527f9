/*
 * Single callback delivering the fixed video's Uri, which may be null.
 */
package br.com.quarira.astro.mvp.view.video

import android.net.Uri
import br.com.quarira.astro.mvp.view.BaseView

interface VideoFixerView : BaseView {
    fun onVideoFixed(mediaURI: Uri?)
}
