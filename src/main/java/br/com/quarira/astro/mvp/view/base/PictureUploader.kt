/*
 * Exposes the File used by the picture upload in progress.
 */
package br.com.quarira.astro.mvp.view.base

import java.io.File

interface PictureUploader {

    fun getCurrentUploadFile(): File
}
