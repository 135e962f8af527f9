/*
 * Repairs MP4 files whose tracks start with an oversized first sample duration. fix parses the
 * file with mp4parser and lowers any first time-to-sample delta above 10000 to 3000. Only if some
 * track changed does it rebuild the movie from all tracks and write it beside the source, under
 * the name that reducedName produces. The returned Uri points to the rewritten file, or is the
 * input when nothing changed.
 */
package br.com.quarira.astro.mvp.model.business.video;

import android.net.Uri;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.mvp.exceptions.video.VideoFixerException;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.yalantis.ucrop.util.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.List;

public class VideoFixer {

    public static final String SHORTER_VIDEO_SUFFIX = "_s.mp4";
    public static final String VIDEO_SUFFIX = ".mp4";

    /**
     * Replaces every .mp4 with _s.mp4, or appends _s.mp4 when there is none: clip.mp4 becomes
     * clip_s.mp4, and clip also becomes clip_s.mp4.
     */
    public static String reducedName(String currentName) {
        String shorterName =currentName.replace(VIDEO_SUFFIX, SHORTER_VIDEO_SUFFIX);
        return shorterName.equals(currentName) ? currentName + SHORTER_VIDEO_SUFFIX : shorterName;
    }

    public Uri fix(Uri videoPath) {
        Uri videoNormalizedPath = videoPath;
        // The output path is derived from this resolved path rather than from the Uri itself.
        String videoString = FileUtils.getPath(QuariRaApplication.Companion.getAppContext(), videoPath);

        FileDataSourceImpl file = null;
        IsoFile isoFile = null;
        try {
            File videoFile = VideoHelper.buildFile(videoPath);
            file = new FileDataSourceImpl(videoFile);
            isoFile = new IsoFile(file);
            List<TrackBox> trackBoxes = isoFile.getMovieBox().getBoxes(TrackBox.class);
            boolean foundOddTrack = false;
            for (TrackBox trackBox : trackBoxes) {
                // Only the first time-to-sample entry of each track is inspected; a track with no
                // entries throws from get(0), and that failure ends up as VideoFixerException.
                TimeToSampleBox.Entry firstEntry = trackBox.getMediaBox().getMediaInformationBox().getSampleTableBox().getTimeToSampleBox().getEntries().get(0);

                // Detect if first sample is a problem and fix it in isoFile
                if (firstEntry.getDelta() > 10000) {
                    foundOddTrack = true;
                    firstEntry.setDelta(3000);
                }
            }
            if (foundOddTrack) {
                Movie movie = new Movie();
                for (TrackBox trackBox : trackBoxes) {
                    // Each track is named from the data source and its track id, and the original
                    // matrix is copied so that the orientation is kept.
                    movie.addTrack(new Mp4TrackImpl(file.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
                }
                movie.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
                Container out = new DefaultMp4Builder().build(movie);

                String shorterPath = reducedName(videoString);
                // rw mode creates the file if it does not exist.
                RandomAccessFile fileOutput = new RandomAccessFile(shorterPath, "rw");
                FileChannel outputChannel = fileOutput.getChannel();

                out.writeContainer(outputChannel);
                outputChannel.close();
                videoNormalizedPath = Uri.parse(shorterPath);

            }

        } catch (Throwable e) {
            // Any failure, including a parse error, is wrapped together with the source Uri.
            throw new VideoFixerException(e, videoPath);
        } finally {
            // Closed on both success and failure; closeQuietly swallows close errors so they
            // cannot replace the result or the exception being thrown.
            closeQuietly(isoFile);
            closeQuietly(file);
        }

        return videoNormalizedPath;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
