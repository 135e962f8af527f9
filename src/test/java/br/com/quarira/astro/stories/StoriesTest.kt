/*
 * Drives a story upload end to end under Robolectric against the stub server from AppDriver. A
 * shared helper walks the inbox camera, the recorder's gallery pick and the publisher preview,
 * then runs the upload service by hand and returns the recorder and the video bytes. The host test
 * then checks the stored video, the story row and the served bytes. The client test checks that a
 * refusal dialog appears and that no video row is added. A third test covers only the camera
 * permission request.
 */
package br.com.quarira.astro.stories

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.PhotoAndVideoPublisherActivity
import br.com.quarira.astro.PhotoAndVideoUploaderActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.mvp.view.video.CameraView
import br.com.quarira.astro.mvp.view.video.PhotoAndVideoUploaderService
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.uploads.Pictures
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.util.Base64

/**
 * A host's story video, as the inbox's camera action starts it: picked in the gallery, previewed, then uploaded by
 * the uploader service to Vimeo (a video created at POST /me/videos, its bytes sent over tus) and registered as a
 * story, all served by the stub server's VideoRoutes and stories routes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesTest {

    /**
     * Runs before every test, so each test starts with the stub server and its store available.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    /**
     * Fetched on each access; the !! throws if AppDriver.server() returns null.
     */
    private val store get() = AppDriver.server()!!.store
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun heroPicksAVideoInTheStoryRecorderAndItIsUploadedAsAStory() {
        val email = AppDriver.signUp("Helena")
        // Users whose email is not a JSON primitive (a JSON null, say) are skipped rather than
        // throwing on asString.
        val userId = store.first("users") { it["email"]?.takeIf { e -> e.isJsonPrimitive }?.asString == email }!!["id"].asLong
        val host = store.insert("hosts", JsonObject().apply { addProperty("user_id", userId); addProperty("title", "Casa da Helena") })["id"].asLong
        // The host row and the is_host flag must be stored before heroMenu, so the app loads this
        // user as a host.
        store.update("users", userId, JsonObject().apply { addProperty("is_host", true); addProperty("list_id", host) })
        val top = AppDriver.heroMenu()
        val (recorder, video) = publishFromTheInbox(top, R.id.bottom_navigation_host)

        // A lambda so that each call re-queries the store, because the story row appears only
        // after the asynchronous upload.
        val story = { store.first("stories") { it["list_id"].asLong == host } }
        // Waiting on the toast as well ensures the success message is checked after the app has
        // finished, not just after the row is stored.
        Inbox.waitFor(20000) { story() != null && ShadowToast.getTextOfLatestToast() != null }
        // single() fails if the store holds zero or several videos, so one upload is enforced.
        val uploaded = store.all("videos").single()
        assertArrayEquals("the tus upload holds the video's bytes", video, Base64.getDecoder().decode(uploaded["data"].asString))
        assertEquals(uploaded["id"].asString, story()!!["video_id"].asString)
        val link = story()!!["media_url_medium"].asString
        assertEquals(uploaded["upload"].asJsonObject["upload_link"].asString, link)
        // Fetches the story's media link over real HTTP, so the check covers what the stub serves,
        // not only what it stored.
        val served = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals("the story plays the uploaded video", video, served)
        assertEquals(app.getString(R.string.stories_message_video_success), ShadowToast.getTextOfLatestToast())
        assertEquals("the progress is hidden", View.GONE, recorder.findViewById<View>(R.id.progress_container).visibility)
        AppDriver.show(recorder, File("target/stories/uploaded.png"))
    }

    @Test
    fun aClientsStoryIsRefusedWithARetryQuestionAndNothingIsSent() {
        AppDriver.signUp()
        val top = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        // Taken before publishing, so rows left by earlier setup do not affect the comparison.
        val videos = store.all("videos").size
        val (recorder, _) = publishFromTheInbox(top, R.id.bottom_navigation_client)
        Inbox.waitFor(10000) { AppDriver.dialogTexts().isNotEmpty() }
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(app.getString(R.string.stories_message_video_failure)))
        assertEquals("nothing reached Vimeo", videos, store.all("videos").size)
        AppDriver.show(recorder, File("target/stories/refused.png"))
    }

    @Test
    fun theInboxCameraAsksForTheCameraThenOpensTheRecorder() {
        AppDriver.signUp()
        val top = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = 3
        AppDriver.settle(1000)
        // The camera is not granted yet, so the tap leads to a permission request instead of the
        // recorder.
        shadowOf(top).clickMenuItem(CAMERA_ACTION)
        val asked = shadowOf(top).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        Pictures.grantCamera()
        // IntArray(n) is all zeros, which equals PackageManager.PERMISSION_GRANTED for every
        // requested permission.
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        AppDriver.settle()
        assertTrue(AppDriver.opened(top) is PhotoAndVideoUploaderActivity)
    }

    /**
     * Opens the inbox tab of [navigation], taps the toolbar's camera (the permissions granted), picks a video in the
     * recorder's gallery, publishes it from the preview and runs the upload service the recorder starts. Returns the
     * recorder and the video's bytes.
     */
    private fun publishFromTheInbox(top: TopLevelActivity, navigation: Int): Pair<PhotoAndVideoUploaderActivity, ByteArray> {
        top.findViewById<BottomNavigationView>(navigation).selectedItemId = 3
        AppDriver.settle(1000)
        Pictures.grantCamera()
        shadowOf(top).clickMenuItem(CAMERA_ACTION)
        // The activity that top started; the cast fails if anything other than the recorder
        // opened.
        val recorder = AppDriver.opened(top) as PhotoAndVideoUploaderActivity
        AppDriver.settle(800)

        recorder.findViewById<View>(R.id.video_uploader_btn_gallery).performClick()
        val gallery = shadowOf(recorder).nextStartedActivityForResult
        assertEquals(CameraView.REQUEST_GALLERY, gallery.requestCode)
        // An MP4 as far as its boxes go (no movie box: the preview's video fixer leaves it as it is).
        fun box(type: String, data: ByteArray) = ByteBuffer.allocate(8 + data.size).putInt(8 + data.size).put(type.toByteArray()).put(data).array()
        // Each box is a big-endian 4-byte length, a 4-byte type and the data. The 16-byte ftyp
        // payload gives a 24-byte box and the mdat gives 5008, so the file is 5032 bytes.
        val video = box("ftyp", "isom\u0000\u0000\u0002\u0000isommp42".toByteArray()) + box("mdat", ByteArray(5000) { (it * 31 % 251).toByte() })
        // The nanoTime suffix keeps the file names distinct between runs sharing the cache
        // directory.
        val file = File(app.cacheDir, "DCIM/story${System.nanoTime()}.mp4").apply { parentFile!!.mkdirs(); writeBytes(video) }
        shadowOf(recorder).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val preview = shadowOf(recorder).nextStartedActivityForResult
        assertEquals(CameraView.REQUEST_PUBLISH, preview.requestCode)
        // Robolectric records started activities without running them, so the preview is launched
        // here from the recorder's intent.
        val publisher = AppDriver.launch(preview.intent) as PhotoAndVideoPublisherActivity
        Inbox.waitFor { publisher.findViewById<View>(R.id.video_publisher_vd).visibility == View.VISIBLE }
        assertEquals("the preview plays the video", View.VISIBLE, publisher.findViewById<View>(R.id.video_publisher_vd).visibility)
        publisher.findViewById<View>(R.id.video_publisher_btn).performClick()
        // Publishing must finish the publisher; its result code and intent are read from the
        // shadow next.
        assertTrue(publisher.isFinishing)
        // Passing the publisher's result back to the recorder is what makes the recorder start the
        // upload service.
        shadowOf(recorder).receiveResult(preview.intent, shadowOf(publisher).resultCode, shadowOf(publisher).resultIntent)

        // Drains the started services until one carries the media URI; the sequence stops at null,
        // and first then throws if no upload was started.
        val upload = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("extra_media_uri") }
        // Robolectric does not run started services on its own, so the service is created with the
        // captured intent and sent one start command.
        Robolectric.buildService(PhotoAndVideoUploaderService::class.java, upload).create().startCommand(0, 1)
        return recorder to video
    }

    companion object {
        /** TopLevelActivity's toolbar action that the inbox sets (a camera). */
        const val CAMERA_ACTION = 100
    }
}
