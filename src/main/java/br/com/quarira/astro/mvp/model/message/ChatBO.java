/*
 * Checks for an internet connection through BaseBO, then hands the uploaded image and the
 * interlocutor id to ChatDAO.
 */
package br.com.quarira.astro.mvp.model.message;

import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.message.ChatDAO;

public class ChatBO extends BaseBO {

  private ChatDAO chatDAO = new ChatDAO();

  public void uploadImageURL(UploadedImage image, long interlocutorId) {
    validateInternetConnection();

    this.chatDAO.uploadImageURL(image, interlocutorId);
  }

}
