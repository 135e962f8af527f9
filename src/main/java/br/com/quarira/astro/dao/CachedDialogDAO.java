/*
 * Caches dialogs in a SnappyDB key-value store, each stored under the key "dialog:" plus its
 * dialog id. Reads run on the caller's thread: they collect every key with the "dialog" prefix and
 * return the stored objects sorted. Writes accept either Dialog objects or ready CachedDialog
 * objects. The Dialog overloads wrap each item into a CachedDialog, and every write path ends at
 * the list overload, which hands the work to a background task. Each operation opens the shared
 * SnappyDBHelper handle and closes it when done, so this class holds no database state of its own.
 */
package br.com.quarira.astro.dao;

import android.content.Context;
import android.os.AsyncTask;

import br.com.quarira.astro.models.CachedDialog;
import br.com.quarira.astro.models.Dialog;

import com.crashlytics.android.Crashlytics;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CachedDialogDAO {
    private Context context;
    /**
     * Also serves as the prefix passed to findKeys in getCachedDialogs, so the read prefix and the
     * write keys must keep the same form.
     */
    private static final String DB_KEY_DIALOG = "dialog";

    public CachedDialogDAO(Context context) {
        this.context = context;
    }

    /**
     * Failures are printed, not thrown. The caller gets whatever was read before the error,
     * possibly unsorted, and an empty list when nothing is cached.
     */
    public List<CachedDialog> getCachedDialogs() {
        ArrayList<CachedDialog> cachedDialogs = new ArrayList<>();

        DB db = null;
        try {
            db = SnappyDBHelper.getInstance(context);
            String[] keys = db.findKeys(DB_KEY_DIALOG);

            CachedDialog cachedDialog;

            for (String key : keys) {
                cachedDialog = db.getObject(key, CachedDialog.class);
                cachedDialogs.add(cachedDialog);
            }

            // Relies on the natural ordering that CachedDialog defines.
            Collections.sort(cachedDialogs);

        } catch (OutOfMemoryError e) {
            logOnCrashlytics(e);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // db stays null when opening failed, and then there is no handle to close.
            if (db != null) {
                SnappyDBHelper.closeInstance();
            }
        }

        return cachedDialogs;
    }

    private void logOnCrashlytics(OutOfMemoryError e) {
        try {
            Crashlytics.logException(e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private CachedDialog getCachedDialog(Dialog dialog) {
        CachedDialog cachedDialog = null;

        DB db;
        try {

            db = SnappyDBHelper.getInstance(context);
            // Uses the same key shape that UpdateDialogTask writes. Any error here, including a
            // missing entry, is printed and null is returned.
            cachedDialog = db.getObject(DB_KEY_DIALOG + ":" + dialog.id, CachedDialog.class);
            cachedDialog.setDialog(dialog);

            SnappyDBHelper.closeInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return cachedDialog;
    }

    public void updateDialogsListCache(ArrayList<CachedDialog> cachedDialogs, OnDialogSavedToCacheHandler onDialogSavedToCacheHandler) {
        // A null or empty list starts no task, so the handler is never called in that case.
        if (cachedDialogs != null && cachedDialogs.size() > 0) {
            new UpdateDialogTask(onDialogSavedToCacheHandler, context).execute(cachedDialogs);
        }
    }

    public void updateDialogsListCache(Dialog dialog, OnDialogSavedToCacheHandler onDialogSavedToCacheHandler) {
        if (dialog != null) {
            // ArrayList<Dialog> resolves to the List<Dialog> overload below, which does the
            // wrapping.
            ArrayList<Dialog> dialogs = new ArrayList<>();
            dialogs.add(dialog);

            updateDialogsListCache(dialogs, onDialogSavedToCacheHandler);
        }
    }

    public void updateDialogsListCache(List<Dialog> newDialogs, OnDialogSavedToCacheHandler onDialogSavedToCacheHandler) {
        if (newDialogs != null) {
            ArrayList<CachedDialog> newCachedDialogList = new ArrayList<>();
            CachedDialog cachedDialog;

            for (int i = 0; i < newDialogs.size(); i++) {
                // The second constructor argument is null for every new entry. A later put under
                // the same id replaces whatever was stored for that dialog.
                cachedDialog = new CachedDialog(newDialogs.get(i), null);
                newCachedDialogList.add(cachedDialog);
            }

            updateDialogsListCache(newCachedDialogList, onDialogSavedToCacheHandler);
        }
    }

    private class UpdateDialogTask extends AsyncTask<List<CachedDialog>, Void, Void> {

        private OnDialogSavedToCacheHandler onDialogSavedToCacheHandler;
        private Context context;

        public UpdateDialogTask(OnDialogSavedToCacheHandler onDialogSavedToCacheHandler, Context context) {
            this.onDialogSavedToCacheHandler = onDialogSavedToCacheHandler;
            this.context = context;
        }

        @Override
        protected Void doInBackground(List<CachedDialog>... params) {

            // A null context skips all writes and the callback.
            if (params != null && context != null) {
                DB db = SnappyDBHelper.getInstance(context);
                String key;

                for (CachedDialog cachedDialog : params[0]) {
                    // Each item is tried on its own. A failing put, or an item whose dialog is
                    // null, is printed and the loop moves on to the next item.
                    try {

                        key = DB_KEY_DIALOG + ":" + cachedDialog.getDialog().id;
                        db.put(key, cachedDialog);

                    } catch (SnappydbException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SnappyDBHelper.closeInstance();

                // Runs on the background thread after the handle is closed, and it runs even when
                // some puts failed.
                if (onDialogSavedToCacheHandler != null) {
                    onDialogSavedToCacheHandler.onDialogSavedToCache();
                }
            }
            return null;
        }
    }

    public interface OnDialogSavedToCacheHandler {
        void onDialogSavedToCache();
    }

}
