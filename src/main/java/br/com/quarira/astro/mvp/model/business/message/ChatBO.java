/*
 * Checks the internet connection, then hands the uploaded image and the user id to ChatDAO.
 */
package br.com.quarira.astro.mvp.model.business.message;

import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.message.ChatDAO;

public class ChatBO extends BaseBO {

    private ChatDAO chatDAO = new ChatDAO();

    public void uploadImageURL(UploadedImage uploadedImage, long userId) {

        validateInternetConnection();
        chatDAO.uploadImageURL(uploadedImage, userId);

    }
}
