/*
 * Guards the quiz calls for a module before passing them to HeroesSchoolDAO: fetching the
 * questions and submitting the answered ones. Both methods first check the connection and then the
 * login, in that order. The DAO is reached only after both checks.
 */
package br.com.quarira.astro.mvp.model.business.host;

import br.com.quarira.astro.mvp.entity.host.HeroesSchoolAnsweredQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.host.HeroesSchoolDAO;

import java.util.List;

public class HeroesSchoolBO extends BaseBO {

    private final HeroesSchoolDAO heroesSchoolDAO;
    private final UserBO userBO;

    public HeroesSchoolBO() {
        heroesSchoolDAO = new HeroesSchoolDAO();
        userBO = new UserBO();
    }

    /**
     * The module id goes to the DAO unchanged. The quiz it returns is passed straight back, with
     * no null check.
     */
    public HeroesSchoolQuiz fetchQuestions(long moduleId) {
        super.validateInternetConnection();
        userBO.validateIfUserIsLogged();
        return heroesSchoolDAO.getQuestions(moduleId);
    }

    /**
     * The answer list is forwarded as given. Its emptiness or null is not checked here, so any
     * such case is left to the DAO.
     */
    public HeroesSchoolQuiz answerQuestions(long moduleId, List<HeroesSchoolAnsweredQuestion> questions) {
        super.validateInternetConnection();
        userBO.validateIfUserIsLogged();
        return heroesSchoolDAO.answerQuestions(moduleId, questions);
    }
}
