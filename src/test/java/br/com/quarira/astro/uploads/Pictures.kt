package br.com.quarira.astro.uploads

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import br.com.quarira.astro.BaseActivity
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The device's side of picking a photo, which the upload, intake and story tests share: permissions, gallery, crop. */
object Pictures {
    private val app get() = RuntimeEnvironment.getApplication()

    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    /** Picks "Galeria" in the image dialog, and a photo there. */
    fun pickFromGallery(activity: Activity) {
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BaseActivity.SELECT_FILE, gallery.requestCode)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo(File(app.cacheDir, "gallery/walk${System.nanoTime()}.jpg")))))
    }

    /** The crop screen (uCrop, built on the support library, not on this class path) opens on the photo and answers with its cut. */
    fun crop(from: Activity, square: Boolean) {
        val crop = shadowOf(from).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        val input = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        val photo = (if (input.scheme == "content") UploadsTest.Gallery.photo else File(input.path!!)).inputStream().use { BitmapFactory.decodeStream(it) }
        val output = File(crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!)
        val cut = if (square) Bitmap.createBitmap(photo, 80, 0, 480, 480) else photo
        output.parentFile!!.mkdirs()
        output.outputStream().use { cut.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(from).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(output)))
    }

    /** A 640x480 photo: an orange picture with a white square in its middle. */
    fun photo(file: File): File {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 120, 30)) }
        for (x in 260 until 380) for (y in 180 until 300) bitmap.setPixel(x, y, Color.WHITE)
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
