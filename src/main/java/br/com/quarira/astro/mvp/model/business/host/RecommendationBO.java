/*
 * Gets a recommendation link and sends recommendation requests by email through RecommendationDAO.
 * Both methods check the internet connection first. Empty results or empty inputs become
 * exceptions rather than nulls.
 */
package br.com.quarira.astro.mvp.model.business.host;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.host.RecommendationDAO;

import java.util.List;

public class RecommendationBO extends BaseBO {

    private final RecommendationDAO recommendationDAO;

    public RecommendationBO() {
        recommendationDAO = new RecommendationDAO();
    }

    /**
     * A null or blank URL becomes EmptyResultException. Otherwise the trimmed URL is placed on its
     * own line after the localized request message from the inherited context's resources.
     */
    public String getRecommendationURLMessage() {
        this.validateInternetConnection();

        String url = recommendationDAO.fetchRecommendationURL();

        if (url == null || url.trim().isEmpty()) {
            throw new EmptyResultException();
        }

        String recommendationRequestMessage = context.getResources().getString(R.string.recommendation_request_message);
        return recommendationRequestMessage + "\n" + url.trim();
    }

    /**
     * A null or empty list throws EmptyParameterException. If any address fails validation,
     * InvalidAPIParameterException is thrown before the DAO is called, so no email is sent.
     */
    public void sendRecommendationRequestToEmails(List<String> emails) {
        this.validateInternetConnection();

        if (ListHelper.isEmpty(emails)) {
            throw new EmptyParameterException();
        }

        this.validateEmails(emails);
        recommendationDAO.sendRecommendationRequest(emails);
    }

    private void validateEmails(final List<String> emails) {
        for (String email : emails) {
            if (!EditTextHelper.isValidEmail(email)) {
                throw new InvalidAPIParameterException();
            }
        }
    }
}
