/*
 * Loads conversation dialogs from the remote API through the private network helper. The full list
 * is mapped with Gson from the dialogs array of the response. Single lookups by dialog id or by
 * interlocutor id fill a URL template and share getDialog, which builds the entity from the
 * response's dialog object.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DialogsDAO {

  public static final String API_ATTRIBUTE_DIALOGS = "dialogs";

  public DialogsDAO() {
  }

  public List<Dialog> fetchDialogs() {

    String url = QuariRaApplication.getPathURL(R.string.api_dialogs);

    JSONObject dialogsJSON = NetworkHelper.privateNetwork().GET(url, new JSONObject());

    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Dialog
    // objects rather than untyped maps.
    Type type = new TypeToken<ArrayList<Dialog>>() {
    }.getType();

    return new Gson().fromJson(dialogsJSON.optJSONArray(API_ATTRIBUTE_DIALOGS).toString(), type);
  }

  public Dialog getByDialogId(long dialogId) {

    String url = String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_by_id), dialogId);

    return getDialog(url);
  }

  public Dialog getByInterlocutorId(String interlocutorId) {

    // Unlike the local DAO, this lookup takes the interlocutor id as a String and formats it
    // straight into the path.
    String url = String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_one_by_interlocutor), interlocutorId);

    return getDialog(url);
  }

  private Dialog getDialog(String path) {

    Dialog dialog = null;

    JSONObject data = NetworkHelper.privateNetwork().GET(path, new JSONObject());

    try {
      dialog = Dialog.jsonInstance(data.optJSONObject("dialog"));
    } catch (Exception e) {
      throw new InvalidAPIResultException(e);
    }

    return dialog;
  }
}
