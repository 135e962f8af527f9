/*
 * Drives a quiz screen: fetchQuestions loads a module's quiz and answerQuestions submits answers,
 * each through HeroesSchoolBO in a CustomAsyncTask. Both show the view's loading state before
 * starting and hide it when the result arrives, before any other view call. A quiz flagged
 * moduleCompleted takes precedence in both paths and shows the completion message instead of
 * questions or answer results. Failures use different messages: showErrorMessage when loading and
 * showAnswerErrorMessage when submitting.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolAnsweredQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;
import br.com.quarira.astro.mvp.model.business.host.HeroesSchoolBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.HeroesSchoolQuizView;

import java.util.List;

public class HeroesSchoolQuizPresenter {

    private final HeroesSchoolQuizView view;

    private final HeroesSchoolBO heroesSchoolBO;

    public HeroesSchoolQuizPresenter(HeroesSchoolQuizView view) {
        this.view = view;

        this.heroesSchoolBO = new HeroesSchoolBO();
    }

    public void fetchQuestions(final long moduleId) {
        // Called before the task starts so loading shows at once; the hideLoading in onPostExecute
        // is its only counterpart and also runs on error.
        view.showLoading();

        new CustomAsyncTask<HeroesSchoolQuiz>() {

            @Override
            protected AsyncTaskResult<HeroesSchoolQuiz> runTask() {
                HeroesSchoolQuiz quiz = heroesSchoolBO.fetchQuestions(moduleId);

                return new AsyncTaskResult<>(quiz);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HeroesSchoolQuiz> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    view.showErrorMessage();
                } else {
                    handleFetchQuestionsSuccess(result.getResult());
                }
            }

        }.executeTask();
    }

    /**
     * Only reached with a successful result; a module that is already completed skips the
     * questions and goes straight to the completion message.
     */
    private void handleFetchQuestionsSuccess(HeroesSchoolQuiz quiz) {
        if (quiz.moduleCompleted) {
            view.showModuleCompletedMessage(quiz);
        } else {
            view.showQuiz(quiz);
        }
    }

    public void answerQuestions(final long moduleId, final List<HeroesSchoolAnsweredQuestion> answers) {
        view.showLoading();

        new CustomAsyncTask<HeroesSchoolQuiz>() {

            @Override
            protected AsyncTaskResult<HeroesSchoolQuiz> runTask() {
                HeroesSchoolQuiz quiz = heroesSchoolBO.answerQuestions(moduleId, answers);

                return new AsyncTaskResult<>(quiz);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HeroesSchoolQuiz> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    view.showAnswerErrorMessage();
                } else {
                    // Same branching as handleFetchQuestionsSuccess, except that an unfinished
                    // module shows the outcome of the submitted answers instead of the quiz.
                    HeroesSchoolQuiz quiz = result.getResult();

                    if (quiz.moduleCompleted) {
                        view.showModuleCompletedMessage(quiz);
                    } else {
                        view.showAnsweredQuestionsResult(quiz);
                    }
                }
            }

        }.executeTask();
    }

}
