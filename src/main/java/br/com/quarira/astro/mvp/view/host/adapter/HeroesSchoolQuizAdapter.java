/*
 * Drives a RecyclerView over a HeroesSchoolQuiz with one header row followed by one row per
 * question, so adapter position p shows question p minus one. The question rows share the quiz's
 * question objects. Answers picked in the rows are therefore read back by getAnswers and counted
 * by getNumberOfAnsweredQuestions. update copies correct flags from another quiz onto the held
 * questions by matching ids, and rows show the new colours once they are bound again.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolAnsweredQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;

import java.util.ArrayList;
import java.util.List;

public class HeroesSchoolQuizAdapter extends RecyclerView.Adapter<HeroesSchoolQuestionViewHolder> {

    private final static int VIEW_TYPE_HEADER   = 0;
    private final static int VIEW_TYPE_QUESTION = 1;

    private final HeroesSchoolQuiz quiz;
    private HeroesSchoolQuestionViewHolder.Listener listener;

    public HeroesSchoolQuizAdapter(HeroesSchoolQuiz quiz, HeroesSchoolQuestionViewHolder.Listener listener) {
        this.quiz     = quiz;
        this.listener = listener;
    }


    @Override
    public HeroesSchoolQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses a subclass of the question holder, so both row kinds fit the adapter's
        // single holder type.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeroesSchoolQuizHeaderViewHolder(parent);
        }
        return new HeroesSchoolQuestionViewHolder(parent, this.listener);
    }

    @Override
    public void onBindViewHolder(HeroesSchoolQuestionViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeroesSchoolQuizHeaderViewHolder) {
            ((HeroesSchoolQuizHeaderViewHolder) viewHolder).onBind(quiz);
        } else {
            // Shifts by one for the header: position 1 binds question index 0 and displays it as
            // number 1.
            viewHolder.onBind(quiz.bunchOfQuestions.get(position - 1), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_QUESTION;
    }

    @Override
    public int getItemCount() {
        int numberQuestions = getNumberOfQuestions();
        // With no questions the header is hidden too; five questions give six rows.
        return (numberQuestions == 0) ? 0 : numberQuestions + 1;
    }

    public int getNumberOfQuestions() {
        return (quiz != null) ? quiz.getNumberOfQuestions() : 0;
    }

    public int getNumberOfAnsweredQuestions() {
        if (!hasQuestions()) {
            return 0;
        }

        int count = 0;
        // Counting relies on each question's own isAnswered check.
        for (HeroesSchoolQuestion question: quiz.bunchOfQuestions) {
            count += question.isAnswered() ? 1 : 0;
        }

        return count;
    }

    private boolean hasQuestions() {
        return (quiz != null) && !ListHelper.isEmpty(quiz.bunchOfQuestions);
    }

    public List<HeroesSchoolAnsweredQuestion> getAnswers() {
        if (!hasQuestions()) {
            return new ArrayList<>();
        }

        List<HeroesSchoolAnsweredQuestion> bunchOfAnsweredQuestions = new ArrayList<>();
        HeroesSchoolAnsweredQuestion answeredQuestion;

        for (HeroesSchoolQuestion question: quiz.bunchOfQuestions) {
            answeredQuestion = new HeroesSchoolAnsweredQuestion();
            answeredQuestion.id = question.id;
            answeredQuestion.bunchOfAnswers = question.getCheckedAnswers();
            // Questions with no checked answer are left out, so the result can be shorter than the
            // quiz.
            if (answeredQuestion.bunchOfAnswers.size() > 0) {
                bunchOfAnsweredQuestions.add(answeredQuestion);
            }
        }

        return bunchOfAnsweredQuestions;
    }

    public void update(HeroesSchoolQuiz answeredQuiz) {
        if (!hasQuestions()) {
            return;
        }

        for (HeroesSchoolQuestion question: quiz.bunchOfQuestions) {
            // A question whose id is absent from answeredQuiz is marked not correct.
            question.correct = isCorrect(question.id, answeredQuiz);
        }
    }

    /**
     * Searches the other quiz linearly by id, and the first match wins.
     */
    private boolean isCorrect(long questionID, HeroesSchoolQuiz answeredQuiz) {
        for (HeroesSchoolQuestion question: answeredQuiz.bunchOfQuestions) {
            if (questionID == question.id) {
                return question.correct;
            }
        }
        return false;
    }
}
