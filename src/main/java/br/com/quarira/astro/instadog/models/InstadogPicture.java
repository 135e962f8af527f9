/*
 * Holds one feed picture as read from and written to the Firebase realtime database, and keeps its
 * likes and comments in step there. New pictures get a pushed key and are written whole. Likes and
 * comments change the local lists first so the screen updates at once, then read the stored node
 * and write back only its comments or likes list. Reporting writes a single flag. The database
 * calls are asynchronous, and each method that addresses the node by id needs setId to have run
 * first.
 */
package br.com.quarira.astro.instadog.models;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.helpers.FirebaseHelper;
import br.com.quarira.astro.core.data.model.base.User;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class InstadogPicture {

    private String id;
    private String link;
    private String description;
    private String submitter_name;
    private long submitter_id;
    private long submitter_list_id;
    private String submitter_photo;
    private List<InstadogComment> comments = new ArrayList<>();
    private List<Long> likes = new ArrayList<>();
    private String timestamp;
    private boolean reported;
    private boolean validated;

    /**
     * The no-argument constructor lets snapshot.getValue build instances from stored data.
     */
    public InstadogPicture() {}

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getSubmitter_name() {
        return submitter_name;
    }

    public String getSubmitter_photo() {
        return submitter_photo;
    }

    public long getSubmitter_id() {
        return submitter_id;
    }

    public long getSubmitter_list_id() {
        return submitter_list_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<Long> getLikes() {
        // Lists absent from stored data come back null, so both list getters create an empty list
        // on demand and callers get a list to add to.
        if(likes == null) {
            likes = new ArrayList<>();
        }

        return likes;
    }

    public List<InstadogComment> getComments() {
        if(comments == null) {
            comments = new ArrayList<>();
        }

        return comments;
    }

    public void addLike(long user_id) {
        // Skips adding when the logged-in user's id is already present, so repeated calls leave a
        // single entry. The check uses the session user, not the passed id.
        if(!isLikedByMe())
            getLikes().add(user_id);
    }

    public void removeLike(long user_id) {
        // Boxing to Long selects remove(Object) and removes the id value, whereas remove(int)
        // would treat the number as an index.
        getLikes().remove(Long.valueOf(user_id));
    }

    public void addComment(String name, String comment) {
        InstadogComment instadogComment = new InstadogComment(name, comment);
        getComments().add(instadogComment);
    }

    public void addComment(InstadogComment comment) {
        getComments().add(comment);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubmitterName(String submitterName) {
        this.submitter_name = submitterName;
    }

    public void setSubmitterPhoto(String submitterPhoto) {
        this.submitter_photo = submitterPhoto;
    }

    public boolean isLikedByMe() {
        // Without a logged-in user nothing counts as liked.
        if(Session.getInstance().isUserLogged()) {
            return getLikes().contains(Session.getUserInstance().getId());
        }

        return false;
    }

    /**
     * Writes a new picture under a fresh key, submitted by the logged-in user.
     */
    public static void uploadInstadogPicture(String link, String description, FirebaseHelper.OnSendDataToFirebaseDB handler) {
        InstadogPicture picture = new InstadogPicture();
        picture.setLink(link);
        picture.setDescription(description);
        User user = Session.getUserInstance();
        // With no session user the submitter fields stay null and 0.
        if (user != null) {
            picture.setSubmitterName(user.getFirstName());
            picture.setSubmitterPhoto(user.getImageUrl());
            picture.submitter_id = user.getId();
            picture.submitter_list_id = user.getListId();
        }
        // The timestamp is stored as epoch milliseconds in decimal text.
        picture.timestamp = String.valueOf(System.currentTimeMillis());
        // push().getKey() makes a unique, time-ordered key on the client without writing anything,
        // and the picture is then written under that key.
        setInstadogPictureToFirebase(FirebaseHelper.getInstadogDBInstance().push().getKey(), picture, handler);
    }

    public void commentPictureOnFirebase(final InstadogComment comment) {
        addComment(comment);
        // userId 0 and like false are ignored on the comment path.
        updateStoredOnFirebase(comment, 0, false);
    }

    public void likeObjectOnFirebase() {
        // The local list changes first so the view reflects the like before the server round trip.
        addLike(Session.getUserInstance().getId());
        updateStoredOnFirebase(null, Session.getUserInstance().getId(), true);
    }

    public void unlikeObjectOnFirebase() {
        removeLike(Session.getUserInstance().getId());
        updateStoredOnFirebase(null, Session.getUserInstance().getId(), false);
    }

    /**
     * Reads the stored picture, adds the comment to its comments, or else adds or removes the
     * user's id in its likes, and writes that list back, so what others added since the feed
     * loaded stays.
     */
    private void updateStoredOnFirebase(final InstadogComment comment, final long userId, final boolean like) {
        final DatabaseReference picture = FirebaseHelper.getInstadogDBInstance().child(id);
        picture.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                InstadogPicture stored = snapshot.getValue(InstadogPicture.class);
                // If the node no longer exists, nothing is written.
                if (stored == null) return;
                if (comment != null) {
                    stored.getComments().add(comment);
                    picture.child("comments").setValue(stored.getComments());
                    return;
                }
                // Removing before re-adding keeps at most one entry per user. For example, stored
                // likes [5, 9] with userId 9 and like true become [5] and then [5, 9], and with
                // like false they stay [5].
                stored.getLikes().remove(Long.valueOf(userId));
                if (like) stored.getLikes().add(userId);
                picture.child("likes").setValue(stored.getLikes());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void reportPictureOnFirebase() {
        reported = true;
        // Writes only the reported child and leaves the rest of the stored picture unchanged.
        FirebaseHelper.getInstadogDBInstance().child(id).child("reported").setValue(true);
    }

    private static void setInstadogPictureToFirebase(String key, InstadogPicture instadogPicture, final FirebaseHelper.OnSendDataToFirebaseDB handler) {
        FirebaseHelper.getInstadogDBInstance().child(key).setValue(instadogPicture).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Success and failure each reach the optional handler, and a null handler simply
                // gets no notice.
                if(handler != null) handler.onSentDataToFirebaseDBSuccess();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if(handler != null) handler.onSentDataToFirebaseDBFailure();
            }
        });
    }

}
