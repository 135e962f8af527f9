/*
 * Turns the view's styled attributes into a size and a source. It reads both ints when it is
 * constructed, so the caller can recycle the array afterwards. An absent attribute falls back to
 * Size200x200 or Ball.
 */
package br.com.qualanix.designsystem.illustrations

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class IllustrationAttributesHelper(array: TypedArray) {
    private val sizeAttr = array.getInt(
        R.styleable.DesignSystemIllustrationView_ds_illustration_size,
        IllustrationSize.Size200x200.enumAttr
    )
    val size = IllustrationSize.from(sizeAttr)

    private val sourceAttr = array.getInt(
        R.styleable.DesignSystemIllustrationView_ds_illustration_source,
        IllustrationSource.Ball.enumAttr
    )
    val source = IllustrationSource.from(sourceAttr)
}
