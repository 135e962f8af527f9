/*
 * Creates an NPS survey through the DAO and turns a null response into EmptyResultException, so
 * callers get either a survey or an exception.
 */
package br.com.quarira.astro.mvp.model.business.user;

import br.com.quarira.astro.models.NpsSurvey;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.dao.user.NpsSurveyDAO;

public class NpsSurveyBO {

    public static NpsSurvey createNpsSurvey(NpsSurvey nps){
        NpsSurvey response = NpsSurveyDAO.createNpsSurvey(nps);
        if (response == null){
            throw new EmptyResultException();
        }
        return response;
    }

}
