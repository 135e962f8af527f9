/*
 * Uploads a local video to Vimeo through the tus resumable protocol and then registers it as a
 * story for the user's list. A new upload first stores the media URI. It then creates a Vimeo
 * video sized to the file and saves the returned video id and upload link. Next it sends the file
 * in chunks, reporting percent progress to a Handler and a notification, and finally posts the
 * story. These three values live in shared preferences, so a repeated call with the same URI, or a
 * call to resumeUpload, continues from the stored link instead of creating another video.
 * setUploadingNothing clears them, and only then can a different media start.
 */
package br.com.quarira.astro.mvp.model.business.video;

import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.core.CoreApplication;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.entity.video.VimeoCreateVideoParameter;
import br.com.quarira.astro.mvp.entity.video.VimeoVideoData;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.media.UploadingMediaException;
import br.com.quarira.astro.mvp.exceptions.video.UploadingMediaResumeException;
import br.com.quarira.astro.mvp.helpers.QuariRaNotificationManager;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.video.StoriesDAO;
import br.com.quarira.astro.mvp.model.dao.video.VimeoAPIServiceBuilder;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadMediaBO extends BaseBO {

    public static final String TYPE_VIDEO_MP4 = "video/mp4";

    private final SharedPreferenceManager prefManager = SharedPreferenceDefault.INSTANCE;
    private final UserBO userBO = new UserBO();
    private final StoriesDAO.Service uploadMediaDAO = new StoriesDAO().buildService();
    /**
     * One progress notification builder per instance, updated on every pass of the upload loop in
     * makeUploadAttempts.
     */
    private final NotificationCompat.Builder mediaUploadNotification = QuariRaNotificationManager.buildProgressNotification();

    /**
     * Name for a created video: the list id, an underscore, then a yyyyMMddHHmmss timestamp, so
     * list 42 gives 42_ followed by fourteen digits.
     */
    private static final String VIDEO_NAME_TEMPLATE = "%d_%s";

    /**
     * Chooses between resuming and a fresh upload by comparing this URI with the stored one. On
     * the resume path the result is whatever resumeUpload returns, which is null. On the fresh
     * path it is the Vimeo video data, returned only after the upload and the story registration
     * finish, because every step runs on the calling thread.
     */
    public VimeoVideoData createVideo(Uri mediaURI, Handler handler) {
        VimeoVideoData responseData;

        if (isUploadingSameMedia(mediaURI)) {
            responseData = resumeUpload(handler);
        } else {
            // Throws if any other URI is still stored, so only one upload is tracked at a time.
            validateEmptyUploadQueue();
            setUploadingMedia(mediaURI);
            super.validateInternetConnection();
            userBO.validateIfUserIsHost();
            trackPublishClick();
            long contentLength = getContentLength(buildRequestBody(mediaURI));

            // When the request body reports a length of 0, the file at the media path is measured
            // directly; this size becomes the tus upload size declared to Vimeo.
            responseData = createVideo(contentLength != 0 ? contentLength : new File(VideoHelper.getMediaPath(mediaURI)).length());
            uploadVideo(responseData, mediaURI, handler);
        }

        return responseData;
    }

    private boolean isUploadingSameMedia(Uri mediaURI) {
        return mediaURI.toString().equals(getCurrentUploadingMedia());
    }

    private void trackPublishClick() {
        HostList host = new HostList();
        host.id = userBO.getListId();

        AnalyticsHelper.trackStoriesHostPublishClick(host);
    }

    /**
     * Runs only after the file is fully sent, and posts the list id together with the Vimeo id
     * saved by createVideo(long). A non-2xx status or an I/O failure becomes
     * InvalidAPIResultException, and the stored keys are left unchanged.
     */
    private void uploadVideoDataToAPI() {
        String videoId = prefManager.getString("user.uploadingVimeo.id", null);

        Story videoData = new Story(userBO.getListId(), videoId);

        Call<Void> call;

        call = uploadMediaDAO.createStories(videoData);

        try {
            Response<Void> response = call.execute();
            if (!response.isSuccessful()) {
                throw new InvalidAPIResultException(String.format("status code:%d", response.code()));
            }
        } catch (IOException e) {
            throw new InvalidAPIResultException(e);
        }
    }

    private RequestBody buildRequestBody(Uri mediaURI) {
        File file = VideoHelper.buildFile(mediaURI);
        return RequestBody.create(MediaType.parse(TYPE_VIDEO_MP4), file);
    }

    /**
     * Asks Vimeo for a new video using the tus approach and the declared byte size. The id from
     * the response body is persisted before returning so that the story call and later resumes can
     * read it.
     */
    private VimeoVideoData createVideo(long contentLength) {
        VimeoCreateVideoParameter parameter = new VimeoCreateVideoParameter();
        parameter.upload.approach = "tus";
        parameter.upload.size = contentLength;
        parameter.name = String.format(VIDEO_NAME_TEMPLATE, userBO.getListId(), DateTimeHelper.calendarToString(GregorianCalendar.getInstance(), "yyyyMMddHHmmss"));

        Call<VimeoVideoData> call = VimeoAPIServiceBuilder.build().createVideo(parameter);

        try {
            Response<VimeoVideoData> response = call.execute();
            if (!response.isSuccessful()) {
                throw new InvalidAPIResultException(String.format("status code:%d", response.code()));
            }
            VimeoVideoData responseVideo = response.body();

            prefManager.save(new Pair[]{new Pair<>("user.uploadingVimeo.id", String.valueOf(responseVideo.getId()))}, false);

            return responseVideo;

        } catch (IOException e) {
            throw new InvalidAPIResultException();
        }
    }

    /**
     * Any throwable from the body, including one caused by a missing file, is rethrown as
     * InvalidAPIParameterException.
     */
    private long getContentLength(RequestBody requestBody) {
        try {
            return requestBody.contentLength();
        } catch (Throwable e) {
            throw new InvalidAPIParameterException("Content Length with problems", e);
        }
    }

    private void uploadVideo(VimeoVideoData videoData, Uri videoURI, Handler handler) {
        uploadVideo(VideoHelper.buildFile(videoURI), buildUploadURL(videoData), handler);
    }

    /**
     * Shared by new and resumed uploads; the URL store is backed by the app's default shared
     * preferences, so its entries persist beyond this call.
     */
    private void uploadVideo(File file, URL url, Handler handler) {
        TusPreferencesURLStore urlStore = new TusPreferencesURLStore(PreferenceManager.getDefaultSharedPreferences(CoreApplication.Companion.getAppContext()));

        TusClient client = buildTusClient(urlStore, url);
        TusUpload upload = buildTusUpload(file);

        // Mapping the upload's fingerprint to the known link makes client.resumeUpload reuse that
        // link and ask the server for its offset, instead of creating a new upload.
        urlStore.set(upload.getFingerprint(), url);
        doUpload(upload, client, handler);
        // Reached only when doUpload returns without throwing.
        uploadVideoDataToAPI();
    }

    private TusClient buildTusClient(TusPreferencesURLStore urlStore, URL url) {
        TusClient client = new TusClient();

        client.setHeaders(getHeaders());
        client.setUploadCreationURL(url);
        client.enableResuming(urlStore);

        return client;
    }

    /**
     * With no stored link, new URL(null) throws MalformedURLException, which is rethrown as
     * InvalidAPIParameterException.
     */
    private URL buildUploadURL() {
        try {
            String uploadLink = prefManager.getString("user.uploadingVimeo.url", null);
            return new URL(uploadLink);
        } catch (MalformedURLException e) {
            throw new InvalidAPIParameterException(e);
        }
    }

    /**
     * Persists the upload link first so that resumeUpload can rebuild the same URL later.
     */
    private URL buildUploadURL(VimeoVideoData videoData) {
        prefManager.save(new Pair[]{new Pair<>("user.uploadingVimeo.url", videoData.upload.uploadLink)}, false);
        return buildUploadURL();
    }

    private TusUpload buildTusUpload(File file) {
        try {
            return new TusUpload(file);
        } catch (FileNotFoundException e) {
            throw new InvalidAPIParameterException(e);
        }
    }

    /**
     * Every failure from the attempts arrives already wrapped and is wrapped once more as
     * InvalidAPIResultException.
     */
    private void doUpload(TusUpload upload, TusClient client, Handler handler) {
        try {
            makeUploadAttempts(client, upload, handler);
        } catch (Throwable e) {
            throw new InvalidAPIResultException(e);
        }
    }

    /**
     * Opens or resumes the upload, then sends 1024-byte chunks until uploadChunk returns -1, and
     * then finishes it. An SSLException whose message mentions a broken pipe calls this method
     * again, which resumes from the server's current offset. Any other failure becomes
     * InvalidAPIParameterException.
     */
    private void makeUploadAttempts(TusClient client, TusUpload upload, Handler handler) {
        TusUploader uploader;
        try {

            // Failures while opening the upload are never treated as a broken pipe
            try {
                uploader = client.resumeUpload(upload);
            } catch (Throwable e) {
                throw new InvalidAPIResultException(e);
            }
            uploader.setChunkSize(1024);

            long totalBytes = upload.getSize();
            int progress;
            do {
                long bytesUploaded = uploader.getOffset();
                // Progress is computed before each chunk, so the first message is 0 and the pass
                // after the last data chunk reports 100; for example, 512 of 2048 bytes gives 25.
                // An empty file divides 0 by 0, giving NaN, which the int cast turns into 0.
                progress = (int) (((double) bytesUploaded / totalBytes) * 100);

                // The percentage travels in arg1 of a message whose what is 0.
                handler.sendMessage(handler.obtainMessage(0, progress, 0));
                QuariRaNotificationManager.updateProgress(mediaUploadNotification, progress);
            } while (uploader.uploadChunk() > -1);

            uploader.finish();

        } catch (SSLException e) {
            if (!failedDueToBrokenPipe(e)) {
                throw new InvalidAPIParameterException(e);
            }

            makeUploadAttempts(client, upload, handler);
        } catch (Throwable e) {
            throw new InvalidAPIParameterException(e);
        }
    }

    /**
     * Case-insensitive substring test on the trimmed exception message.
     */
    private boolean failedDueToBrokenPipe(SSLException e) {
        String errorMessage = StringHelper.nullifyTrimmed(e.getMessage()).toLowerCase();
        return errorMessage.contains("broken pipe");
    }

    /**
     * Headers sent on each tus request: protocol version 1.0.0, Vimeo API version 3.4 in Accept,
     * and a bearer authorization.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();

        map.put("Tus-Resumable", "1.0.0");
        map.put("Upload-Offset", "0");
        map.put("Content-Type", "application/offset+octet-stream");
        map.put("Accept", "application/vnd.vimeo.*+json;version=3.4");
        map.put("Authorization", String.format("bearer %s", "YOUR_VIMEO_ACCESS_TOKEN"));

        return map;
    }

    private void validateEmptyUploadQueue() {
        if (isUploading()) {
            throw new UploadingMediaException("There's a video being uploaded");
        }
    }

    public boolean isUploading() {
        // An upload counts as in progress whenever a media URI is stored, whether or not bytes are
        // moving.
        return !StringHelper.isEmpty(getCurrentUploadingMedia());
    }

    private String getCurrentUploadingMedia() {
        return prefManager.getString("user.uploadingVideo.uri", null);
    }

    private void setUploadingMedia(Uri mediaURI) {
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>("user.uploadingVideo.uri", mediaURI.toString())}, true);
    }

    /**
     * Removes the URI, the Vimeo id and the upload link together; afterwards isUploading is false,
     * and the next createVideo call starts a fresh video.
     */
    public void setUploadingNothing() {
        SharedPreferenceDefault.INSTANCE.remove(new String[]{"user.uploadingVideo.uri",
                        "user.uploadingVimeo.id",
                        "user.uploadingVimeo.url"},
                true);
    }

    /**
     * Continues the stored upload with the stored URI and link and creates no new Vimeo video, but
     * still registers the story at the end. Throws UploadingMediaResumeException when nothing is
     * stored.
     */
    public synchronized VimeoVideoData resumeUpload(Handler handler) {

        userBO.validateIfUserIsHost();

        if (isUploading()) {
            uploadVideo(VideoHelper.buildFile(Uri.parse(getCurrentUploadingMedia())), buildUploadURL(), handler);
        } else {
            throw new UploadingMediaResumeException("There isn't a video being uploaded");
        }

        return null;
    }
}
