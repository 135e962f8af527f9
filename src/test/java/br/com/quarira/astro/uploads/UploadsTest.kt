/*
 * Robolectric tests that take a picture from the gallery in six places: the menu avatar, a chat, a
 * walk report, a walker profile and two host-intake steps. Each test calls grantCamera, taps the
 * view that starts the picker, feeds a result back through the activity's shadow, runs crop, and
 * then waits until the stub server's store or the screen changes. An uploaded object's address is
 * the server url, a bucket and the object's key, so the tests match store rows against
 * "s3_objects" keys. The helpers read an object's bytes back as a bitmap, or find views inside
 * recycled lists and nested view groups.
 */
package br.com.quarira.astro.uploads

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.hostintake.IntakeSteps
import br.com.quarira.astro.uploads.Pictures.crop
import br.com.quarira.astro.uploads.Pictures.grantCamera
import br.com.quarira.astro.uploads.Pictures.photo
import br.com.quarira.astro.uploads.Pictures.pickFromGallery
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.inbox.Other
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import android.provider.MediaStore
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerProfileActivity
import br.com.quarira.astro.walker.WalkerSteps
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.util.Base64

/**
 * Photo uploads as the app starts them: the picture is picked, cropped and compressed, the AWS SDK's transfer utility
 * uploads it to the upload bucket with the identity pool's credentials (both served by the stub server), and the
 * app sends the object's address to the API.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadsTest {

    /**
     * Runs before each test, so that the later `AppDriver.server()!!` reads, the store getter
     * among them, find a server.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    /**
     * A getter, not a stored field: each read asks AppDriver again and gets whichever server it
     * returns at that moment.
     */
    private val store get() = AppDriver.server()!!.store

    @Test
    fun profilePictureFromTheMenuIsUploadedAndShown() {
        // The email is kept so that the new user's row can be found in the store afterwards.
        val email = AppDriver.signUp()
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        // The two bottom bars are both looked up and the first one shown is used; if neither is
        // shown, `first` throws and the test stops here.
        listOf(R.id.bottom_navigation_client, R.id.bottom_navigation_visitor).map { home.findViewById<BottomNavigationView>(it) }
            .first { it.isShown }.selectedItemId = MENU
        AppDriver.settle()

        // The user taps their picture in the menu and picks "Galeria" (the permissions granted).
        grantCamera()
        home.findViewById<View>(R.id.navigation_drawer_user_info).performClick()
        // Position 0 is the dialog's first option, the one the comment above names.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        // The shadow records the activity the app started for a result, so its request code can be
        // checked and its intent answered.
        val gallery = shadowOf(home).nextStartedActivityForResult
        assertEquals(BaseActivity.SELECT_FILE, gallery.requestCode)
        // The fake gallery answers with a file: `photo` writes a picture to
        // cacheDir/gallery/dog.jpg and returns that file, whose `file:` URI becomes the result's
        // data.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo(File(app.cacheDir, "gallery/dog.jpg")))))

        // A square crop is expected to give the 480 by 480 image checked below.
        crop(home, square = true)
        // A longer settle than the default gives the crop, the upload and the API call time to
        // finish before the store is read.
        AppDriver.settle(4000)

        // The email may be missing or a JSON null, so only primitive values are compared. The `!!`
        // fails the test if the signed-up user has no row.
        val user = store.first("users") { it["email"]?.takeIf { e -> e.isJsonPrimitive }?.asString == email }!!
        val url = user["image_url"].asString
        // A suffix match finds the object whatever host the url carries. The next assertion then
        // pins the full address to the server url, the "quarira-upload-tmp" bucket and the key.
        val uploaded = store.first("s3_objects") { url.endsWith("/quarira-upload-tmp/" + it["key"].asString) }
        assertNotNull("the user's picture $url is the uploaded object", uploaded)
        assertEquals(AppDriver.server()!!.url() + "/quarira-upload-tmp/" + uploaded!!["key"].asString, url)
        // The object's base64 "data" is decoded to check the size the app compressed to, not only
        // that an upload happened.
        val image = decode(uploaded)
        assertEquals(480, image.width)
        assertEquals(480, image.height)
        // The upload must also be recorded as a photo in the "profile_picture" album under the
        // same url.
        assertTrue(store.all("photos").any { it["image_url"].asString == url && it["album"].asString == "profile_picture" })
        assertEquals(url, Session.getUserInstance().imageUrl)
        // The menu shows the picture it got back from the bucket (orange at its edge).
        val avatar = home.findViewById<ImageView>(R.id.navigation_drawer_avatar)
        // Samples one pixel near the left edge, halfway down. For a 480 by 480 bitmap that is (48,
        // 240). The result is null while the drawable is not a BitmapDrawable.
        fun edge() = (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 10, it.height / 2) }
        Inbox.waitFor(5000) { edge()?.let { Color.red(it) > 200 && Color.blue(it) < 90 } == true }
        // The same check is asserted after the wait, so the test fails with this message if the
        // wait ended without it.
        assertTrue("the avatar shows the uploaded picture", edge()?.let { Color.red(it) > 200 && Color.blue(it) < 90 } == true)
        AppDriver.show(home, File("target/uploads/profile-picture.png"))
    }

    @Test
    fun imagePickedFromTheGalleryInTheChatIsUploadedAndSentToTheHost() {
        // Only the chat activity is needed; the pair's second value is ignored.
        val (chat, _) = Inbox.chatWith(Other("Olga Anfitriã", host = true))

        // The user picks a photo of the gallery (the device's media store); the crop screen answers as below.
        grantCamera()
        // Registers Gallery under the "media" authority, the authority of MediaStore's content
        // URIs, so the URI given back below reaches Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        chat.findViewById<View>(R.id.gallery_button).performClick()
        val gallery = shadowOf(chat).nextStartedActivityForResult
        assertEquals(BaseActivity.SELECT_FILE, gallery.requestCode)
        // Writes the picture to Gallery.photo, cacheDir/media/1.jpg, whose name matches the id "1"
        // appended to the URI below.
        photo(Gallery.photo)
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")))
        // A non-square crop keeps the width checked below at 640.
        crop(chat, square = false)
        // A lambda, so that each call reads the store again while the wait polls.
        val sent = { store.where("messages") { it["sender_id"]?.asLong == Session.getUserInstance().id && it["kind"]?.asString == "image" } }
        // Waits for both the stored message and the image drawn in the chat, because the
        // assertions below need both.
        Inbox.waitFor(10000) { sent().isNotEmpty() && shownImages(chat.window.decorView).isNotEmpty() }

        // `single` fails if the chat sent more than one image message.
        val url = sent().single()["image_url"].asString
        val uploaded = store.first("s3_objects") { url == AppDriver.server()!!.url() + "/sample-upload-tmp/" + it["key"].asString }
        assertNotNull("the message's image $url is the uploaded object", uploaded)
        assertEquals(640, decode(uploaded!!).width)
        assertEquals("the chat shows the image it got back from the bucket", 1, shownImages(chat.window.decorView).size)
        AppDriver.show(chat, File("target/uploads/chat-image.png"))
    }

    @Test
    fun walkReportPhotoIsUploadedAndSentWithTheReport() {
        val client = store.insert("users", JsonParser.parseString("""{"name":"Marta Dias","first_name":"Marta","last_name":"Dias"}""").asJsonObject)["id"].asLong
        // WalkerSteps.walker signs up a new user, who becomes the session user, adds a walker
        // profile for them and returns their id.
        val walker = WalkerSteps.walker()
        // the dashboard lists the walks scheduled today: a walk finished just after midnight was scheduled today too
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        // scheduled_at is the later of 40 minutes ago and today's midnight. At 14:00 it is 13:20.
        // At 00:10 it is 00:00, because 23:30 falls on the day before.
        val walk = store.insert("walks", JsonParser.parseString("""{"user_id":$client,"walker_id":$walker,"status":"finished","walking_minutes":30,
            "address":"Rua Augusta, 500","scheduled_at":"${maxOf(now.minusMinutes(40), now.truncatedTo(ChronoUnit.DAYS))}","started_at":"${now.minusMinutes(30)}","finished_at":"$now",
            "pets":[{"id":1,"name":"Bolinha"}]}""").asJsonObject)["id"].asLong
        val dashboard = WalkerSteps.dashboard()
        inList(dashboard, R.id.walkings_recycler_view, R.id.btn_report).performClick()
        AppDriver.settle()
        // The longer settle runs only after the report activity has been taken from the dashboard.
        val report = AppDriver.opened(dashboard).also { AppDriver.settle(800) }

        // The walker taps the photo field, picks "Galeria" and crops the photo square.
        grantCamera()
        inList(report, R.id.walker_report_fields_recycler_view, R.id.take_photo_action_button).performClick()
        pickFromGallery(report)
        crop(report, square = true)
        // A lambda, because the recycled row may be bound again; each call lays out the list and
        // finds the view anew.
        val photo = { inList(report, R.id.walker_report_fields_recycler_view, R.id.uploaded_photo) as ImageView }
        Inbox.waitFor(10000) { photo().drawable != null }
        assertNotNull("the report shows the uploaded photo", photo().drawable)
        AppDriver.show(report, File("target/uploads/walk-report.png"))

        report.findViewById<View>(R.id.btn_send_report).performClick()
        AppDriver.settle(1500)
        // The report is nested in the walk's row, and its photo_url must point at an object in the
        // "sample-upload-tmp" bucket.
        val url = store.get("walks", walk).getAsJsonObject("report")["photo_url"].asString
        assertNotNull("the report's photo $url is the uploaded object", uploaded("sample-upload-tmp", url))
        assertTrue(report.isFinishing)
    }

    @Test
    fun walkerProfilePhotoIsUploadedAndSaved() {
        val walker = WalkerSteps.walker()
        val dashboard = WalkerSteps.dashboard()
        shadowOf(dashboard).clickMenuItem(R.id.profile_menu_button)
        // Starts the profile screen from the intent the menu tap recorded on the dashboard.
        val profile = AppDriver.launch(WalkerProfileActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        AppDriver.settle(1000)

        grantCamera()
        // The object count before the pick, compared after the extra settle to catch a second
        // upload.
        val objects = store.all("s3_objects").size
        inList(profile, R.id.walker_profile_recycler_view, R.id.lyt_get_photo).performClick()
        pickFromGallery(profile)
        crop(profile, square = false)
        // cover_url may be absent, which gives null until the app saves it. The `!!` fails if the
        // walker has no profile row.
        val saved = { store.first("dog_walking_profiles") { it["user_id"].asLong == walker }!!["cover_url"]?.asString }
        Inbox.waitFor(10000) { saved() != null }
        val url = saved()!!
        assertNotNull("the profile's photo $url is the uploaded object", uploaded("sample-upload-tmp", url))
        // The same upload is saved as both the cover and the profile picture.
        assertEquals(url, store.first("dog_walking_profiles") { it["user_id"].asLong == walker }!!["profile_url"].asString)
        AppDriver.settle(1500)
        assertEquals("the photo is uploaded once", objects + 1, store.all("s3_objects").size)
        AppDriver.show(profile, File("target/uploads/walker-profile.png"))
    }

    @Test
    fun hostIntakePhotoFromTheGalleryIsUploadedAndShownInStepSeven() {
        val intake = IntakeSteps.openStep(R.id.view_photos)
        // The photo list sits inside a row of the step's outer list, so it is found through inList
        // and looked up again on each call.
        val yours = { inList(intake, R.id.fragment_host_intake_my_photos_recycler_view, R.id.host_intake_my_photo_your_photos_include_recycler_view) as RecyclerView }
        // The item count before the pick; the wait ends when it changes.
        val shown = yours().adapter!!.itemCount
        grantCamera()
        inList(intake, R.id.host_intake_my_photo_your_photos_include_recycler_view, R.id.layout_host_intake_add_photos).performClick()
        AppDriver.settle(1000)
        pickFromGallery(intake)
        crop(intake, square = false)
        val userId = Session.getUserInstance().id
        val saved = { store.where("photos") { it["user_id"].asLong == userId } }
        Inbox.waitFor(10000) { saved().isNotEmpty() && yours().adapter!!.itemCount != shown }
        // `single` fails unless the user has exactly one saved photo.
        val photo = saved().single()
        assertEquals("list_photo", photo["album"].asString)
        assertNotNull("the photo ${photo["image_url"]} is the uploaded object", uploaded("sample-upload-tmp", photo["image_url"].asString))
        assertEquals("the step shows one more photo", shown + 1, yours().adapter!!.itemCount)
        AppDriver.show(intake, File("target/uploads/host-intake-photo.png"))
    }

    @Test
    fun hostIntakeProfilePhotoIsUploadedAndSavedInStepOne() {
        val intake = IntakeSteps.openStep(R.id.view_personal_info)
        grantCamera()
        intake.findViewById<View>(R.id.camera_button).performClick()
        AppDriver.settle(1000)
        pickFromGallery(intake)
        crop(intake, square = true)
        val userId = Session.getUserInstance().id
        // image_url may be absent, a JSON null or an earlier picture, so only a value in the
        // "sample-upload-tmp" bucket ends the wait.
        val saved = { store.get("users", userId)["image_url"]?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.contains("/sample-upload-tmp/") } }
        Inbox.waitFor(10000) { saved() != null }
        val url = saved()
        assertNotNull("the user's picture $url is the uploaded object", url?.let { uploaded("sample-upload-tmp", it) })
        assertTrue(store.all("photos").any { it["image_url"].asString == url && it["album"].asString == "profile_picture" })
        assertNotNull("the step shows the photo", intake.findViewById<ImageView>(R.id.host_image).drawable)
        AppDriver.show(intake, File("target/uploads/host-intake-profile.png"))
    }

    /** A view of a list's rows (the list laid out first). */
    private fun inList(activity: Activity, listId: Int, id: Int): View {
        val list = activity.findViewById<RecyclerView>(listId)
        // Rows are bound only once laid out, so each row is scrolled into place and the list
        // measured and laid out before it is searched. The first match is returned. An empty
        // adapter goes straight to the error, and a missing adapter fails at `!!`.
        for (row in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(row)
            // Fixed sizes of 1080 by 1920 with EXACTLY, so the layout does not depend on the
            // window the test has.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewById<View>(id)?.let { return it }
        }
        // Names the missing view by its resource entry name.
        error("no ${activity.resources.getResourceEntryName(id)} in the list")
    }

    /**
     * Exact match: bucket "sample-upload-tmp" and key "k.jpg" give the address server url +
     * "/sample-upload-tmp/k.jpg". The result is null if no object matches.
     */
    private fun uploaded(bucket: String, url: String) = store.first("s3_objects") { url == AppDriver.server()!!.url() + "/$bucket/" + it["key"].asString }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The chat's image messages whose picture has loaded. */
    private fun shownImages(view: View): List<View> = when {
        // Counts only attachment views whose drawable is set, that is images that have loaded.
        view.id == R.id.item_chat_message_img_attachment && (view as ImageView).drawable != null -> listOf(view)
        // Searches depth-first through every child of a group; any other view adds nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { shownImages(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun decode(s3Object: JsonObject): Bitmap =
        Base64.getDecoder().decode(s3Object["data"].asString).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** The device's media store, as far as the app asks it about a picked photo: its type. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Any URI is given the type "image/jpeg"; the other members return null or 0 rows.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * A getter, so the path is built from the current application's cacheDir on each read.
             */
            val photo get() = File(RuntimeEnvironment.getApplication().cacheDir, "media/1.jpg")
        }
    }

    companion object {
        /**
         * Assigned to the shown bottom bar's selectedItemId to open the menu in the avatar test.
         */
        const val MENU = 7
    }
}
