/*
 * Finds, for a given user id, the position in the QuickBlox dialog list of the chat that the app's
 * Dialog records share with that user. The public method walks the Dialog list. The first overload
 * matches interlocutor_id, and the second searches the QuickBlox list by chat_dialog_id.
 */
package br.com.quarira.astro.helpers;

import android.support.annotation.Nullable;

import br.com.quarira.astro.models.Dialog;

import com.quickblox.chat.model.QBChatDialog;

import java.util.List;

public class QBHelper {
    public static final int UNDEFINED = -1;

    /**
     * Returns UNDEFINED for id 0 or when nothing matches. A Dialog with the right interlocutor but
     * no QuickBlox counterpart does not end the search: if Dialogs A and B both match and only B's
     * chat id is at QuickBlox index 3, the result is 3.
     */
    public static int getPositionBasedOnDHDialog(long otherUsersId, List<Dialog> bunchOfDHDialogs, List<QBChatDialog> bunchOfQBDialogs) {
        int qbCounter;
        if (otherUsersId != 0) {
            int dhSize = bunchOfDHDialogs.size();
            for (int dhCounter = 0; dhCounter < dhSize; ++dhCounter) {
                Dialog dhDialog = bunchOfDHDialogs.get(dhCounter);
                Integer qbMayBeACounter = getPositionBasedOnDHDialog(otherUsersId, bunchOfQBDialogs, dhDialog);
                if (qbMayBeACounter != null) {
                    qbCounter = qbMayBeACounter;
                    return qbCounter;
                }
            }
        }
        qbCounter = UNDEFINED;
        return qbCounter;
    }

    @Nullable
    private static Integer getPositionBasedOnDHDialog(long otherUsersId, List<QBChatDialog> bunchOfQBDialogs, Dialog dhDialog) {
        Integer qbCounter = null;

        if (otherUsersId == dhDialog.interlocutor_id) {
            qbCounter = getPositionBasedOnDHDialog(bunchOfQBDialogs, dhDialog.chat_dialog_id);
        }

        return qbCounter;
    }

    @Nullable
    private static Integer getPositionBasedOnDHDialog(List<QBChatDialog> bunchOfQBDialogs, String chat_dialog_id) {
        Integer qbCounter = null;

        int bunchOfQBDialogsSize = bunchOfQBDialogs.size();
        for (int counter = 0; counter < bunchOfQBDialogsSize; ++counter) {
            QBChatDialog givenDialog = bunchOfQBDialogs.get(counter);
            String qbDialogId = givenDialog.getDialogId();
            if (chat_dialog_id.equals(qbDialogId)) {
                qbCounter = counter;
                break;
            }
        }

        return qbCounter;
    }
}
