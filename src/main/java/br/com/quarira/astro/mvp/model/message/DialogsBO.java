/*
 * Loads the user's chat dialogs from the server, replaces the local database copy with them, and
 * then answers every query, filtered by read or archived state, from that local copy. Each public
 * getter checks the login first and throws EmptyResultException when its query finds nothing, so
 * an empty filter result is an exception, not an empty list.
 */
package br.com.quarira.astro.mvp.model.message;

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
   * Requires a connection and a logged-in user. The server list is stored before filtering, so the
   * filter always reads the fresh copy; for example, filter 3 returns the archived dialogs of the
   * list just saved.
   */
  public List<Dialog> fetchDialogs(int filter) {
    super.validateInternetConnection();
    this.userBO.validateIfUserIsLogged();

    List<Dialog> bunchOfDialogs = this.dialogsDAO.fetchDialogs();
    saveOnLocalDatabase(bunchOfDialogs);

    return getFilteredDialogs(filter);
  }

  private void validateResultIsNotEmpty(List<Dialog> bunchOfDialogs) {
    if (ListHelper.isEmpty(bunchOfDialogs)) {
      throw new EmptyResultException();
    }
  }

  /**
   * Clearing the table before inserting means dialogs missing from the new server response do not
   * remain locally.
   */
  private void saveOnLocalDatabase(List<Dialog> bunchOfDialogs) {
    final DialogLocalDAO localDAO = getDialogLocalDAO();
    localDAO.deleteAll();

    // toArray with an array of the right size fills and returns that same array, which insertAll
    // takes as varargs.
    Dialog[] emptyArray = new Dialog[bunchOfDialogs.size()];
    Dialog[] dialogsArray = bunchOfDialogs.toArray(emptyArray);

    localDAO.insertAll(dialogsArray);
  }

  // 1: unread, 2: read, 3: archived, anything else: unarchived
  private List<Dialog> getFilteredDialogs(int filter) {
    List<Dialog> unreadDialogs;
    switch (filter) {
      case 1:
        unreadDialogs = getUnreadDialogs();
        break;
      case 2:
        unreadDialogs = getReadDialogs();
        break;
      case 3:
        unreadDialogs = getArchivedDialogs();
        break;
      default:
        unreadDialogs = getUnarchivedDialogs();
        break;
    }

    return unreadDialogs;
  }

  /**
   * Looks up the DAO on each call from the application-wide database instance.
   */
  private DialogLocalDAO getDialogLocalDAO() {
    return AppDatabase.getInstance(QuariRaApplication.getAppContext()).dialogLocalDAO();
  }

  public List<Dialog> getArchivedDialogs() {
    this.userBO.validateIfUserIsLogged();

    List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchArchivedDialogs();
    validateResultIsNotEmpty(bunchOfDialogs);

    return bunchOfDialogs;
  }

  public List<Dialog> getUnarchivedDialogs() {
    this.userBO.validateIfUserIsLogged();

    List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchUnarchivedDialogs();
    validateResultIsNotEmpty(bunchOfDialogs);

    return bunchOfDialogs;
  }

  public List<Dialog> getReadDialogs() {
    this.userBO.validateIfUserIsLogged();

    List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchReadDialogs();
    validateResultIsNotEmpty(bunchOfDialogs);

    return bunchOfDialogs;
  }

  public List<Dialog> getUnreadDialogs() {
    this.userBO.validateIfUserIsLogged();

    List<Dialog> bunchOfDialogs = getDialogLocalDAO().fetchUnreadDialogs();
    validateResultIsNotEmpty(bunchOfDialogs);

    return bunchOfDialogs;
  }

  /**
   * Writes one dialog through insertAll and leaves the other local rows in place, unlike
   * saveOnLocalDatabase.
   */
  public void updateLocally(Dialog dialog) {
    getDialogLocalDAO().insertAll(dialog);
  }

}
