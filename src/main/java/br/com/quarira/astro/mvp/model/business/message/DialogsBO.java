/*
 * Keeps dialogs in a local database and answers queries from it, going to the server through
 * DialogsDAO when needed. fetchDialogs downloads the full list, replaces the local table with it
 * and returns one filtered view. The single-dialog lookups try the local table first and fall back
 * to the server when there is no match. Each read except updateLocally first checks that a user is
 * logged in, and each list getter throws EmptyResultException instead of returning an empty list.
 */
package br.com.quarira.astro.mvp.model.business.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.base.db.AppDatabase;
import br.com.quarira.astro.mvp.model.dao.message.DialogLocalDAO;
import br.com.quarira.astro.mvp.model.dao.message.DialogsDAO;

import java.util.List;

public class DialogsBO extends BaseBO {

    private final UserBO userBO = new UserBO();
    private final DialogsDAO dialogsDAO = new DialogsDAO();

    /**
     * The parameter is a filter code: 1 unread, 2 read, 3 archived, and any other value
     * unarchived. The login check runs again inside the chosen getter.
     */
    public List<Dialog> fetchDialogs(int dialogs) {
        super.validateInternetConnection();
        userBO.validateIfUserIsLogged();

        List<Dialog> bunchOfDialogs = dialogsDAO.fetchDialogs();
        // If the server returns an empty list, the local table ends up empty and the filtered
        // getter then throws EmptyResultException.
        saveOnLocalDatabase(bunchOfDialogs);

        return getFilteredDialogs(dialogs);
    }

    public void updateLocally(Dialog dialog)
    {
        // Writes the single dialog through the DAO insert, with no login check.
        getDialogLocalDAO().insertAll(dialog);
    }

    public Dialog getDialog(long idDialog)
    {
        userBO.validateIfUserIsLogged();
        List<Dialog> dialogs = getDialogLocalDAO().getByDialogId(idDialog);

        if (!ListHelper.isEmpty(dialogs)) {
            // When several local rows match, only the first is used.
            return dialogs.get(0);
        }

        // A dialog fetched from the server here is not saved locally.
        return dialogsDAO.getByDialogId(idDialog);
    }

    public Dialog getDialogByInterlocutorId(String idUser)
    {
        userBO.validateIfUserIsLogged();
        // The id must parse as a long; otherwise NumberFormatException is thrown before any server
        // call, while the server lookup below receives the original string.
        List<Dialog> dialogs = getDialogLocalDAO().getByInterlocutorId(Long.parseLong(idUser));

        if (!ListHelper.isEmpty(dialogs)) {
            return dialogs.get(0);
        }

        return dialogsDAO.getByInterlocutorId(idUser);
    }

    private void validateResultIsNotEmpty(List<Dialog> bunchOfDialogs) {
        if (ListHelper.isEmpty(bunchOfDialogs)) {
            throw new EmptyResultException();
        }
    }

    private void saveOnLocalDatabase(List<Dialog> bunchOfDialogs) {
        DialogLocalDAO dialogLocalDAO = getDialogLocalDAO();
        // The table is cleared before inserting, so the local copy holds only the latest server
        // list.
        dialogLocalDAO.deleteAll();
        dialogLocalDAO.insertAll(bunchOfDialogs.toArray(new Dialog[bunchOfDialogs.size()]));
    }

    private List<Dialog> getFilteredDialogs(int filter) {
        switch (filter) {
            case 1:
                return getUnreadDialogs();
            case 2:
                return getReadDialogs();
            case 3:
                return getArchivedDialogs();
            default:
                return getUnarchivedDialogs();
        }
    }

    private DialogLocalDAO getDialogLocalDAO() {
        // The DAO is looked up through the database singleton on each call, using the application
        // context rather than any caller's context.
        return AppDatabase.getInstance(QuariRaApplication.Companion.getAppContext())
            .dialogLocalDAO();
    }

    public List<Dialog> getArchivedDialogs() {
        userBO.validateIfUserIsLogged();
        List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchArchivedDialogs();
        validateResultIsNotEmpty(bunchOfDialogs);

        return bunchOfDialogs;
    }

    public List<Dialog> getUnarchivedDialogs() {
        userBO.validateIfUserIsLogged();
        List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchUnarchivedDialogs();
        validateResultIsNotEmpty(bunchOfDialogs);

        return bunchOfDialogs;
    }

    public List<Dialog> getReadDialogs() {
        userBO.validateIfUserIsLogged();
        List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchReadDialogs();
        validateResultIsNotEmpty(bunchOfDialogs);

        return bunchOfDialogs;
    }

    public List<Dialog> getUnreadDialogs() {
        userBO.validateIfUserIsLogged();
        List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchUnreadDialogs();
        validateResultIsNotEmpty(bunchOfDialogs);

        return bunchOfDialogs;
    }
}
