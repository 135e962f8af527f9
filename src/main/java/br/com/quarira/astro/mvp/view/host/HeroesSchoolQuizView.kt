/*
 * BaseView callbacks for a quiz screen: showing the quiz, a completed module and answered-question
 * results, plus a general error and a separate answer error.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz
import br.com.quarira.astro.mvp.view.BaseView

interface HeroesSchoolQuizView : BaseView {

	fun showQuiz(quiz: HeroesSchoolQuiz)

	fun showModuleCompletedMessage(quiz: HeroesSchoolQuiz)

	fun showAnsweredQuestionsResult(answeredQuestions: HeroesSchoolQuiz)

	fun showErrorMessage()

	fun showAnswerErrorMessage()
}
