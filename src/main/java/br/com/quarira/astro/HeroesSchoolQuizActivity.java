/*
 * Runs a quiz for one module, whose id arrives as a long intent extra. On create it asks a lazily
 * built presenter for the questions; the presenter answers through the view callbacks (loading on
 * or off, show quiz, completed, not completed, error). The adapter lives only inside the
 * RecyclerView and is fetched back from it whenever progress or results need updating. The send
 * button submits the adapter's answers for the same module id. A completed module or a fetch error
 * closes the screen, while an incomplete result refreshes the list in place.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;
import br.com.quarira.astro.mvp.presenter.host.HeroesSchoolQuizPresenter;
import br.com.quarira.astro.mvp.view.host.HeroesSchoolQuizView;
import br.com.quarira.astro.mvp.view.host.adapter.HeroesSchoolQuestionViewHolder;
import br.com.quarira.astro.mvp.view.host.adapter.HeroesSchoolQuizAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class HeroesSchoolQuizActivity extends BaseActivity implements HeroesSchoolQuizView, HeroesSchoolQuestionViewHolder.Listener {
    /**
     * Filled with the answered count and then the total, so 3 answered out of 10 shows "3/10".
     */
    public static final String PROGRESS_TEMPLATE = "%d/%d";
    public static final String EXTRA_HS_MODULE_ID = "EXTRA_HS_MODULE_ID";

    private HeroesSchoolQuizPresenter presenter = null;

    public static Intent newIntent(Context context, long moduleId) {
        Intent intentAuth = new Intent(context, HeroesSchoolQuizActivity.class);
        intentAuth.putExtra(EXTRA_HS_MODULE_ID, moduleId);
        return intentAuth;
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_heroes_school_quiz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @OnClick send handler declared below.
        ButterKnife.bind(this);
        setupLoading();
        long moduleId = getModuleId();
        getHeroesSchoolQuizPresenter().fetchQuestions(moduleId);
    }

    private long getModuleId() {
        Intent intent = getIntent();
        // With no extra the id is 0, and that 0 still goes to the presenter for both fetching and
        // answering.
        return intent.getLongExtra(EXTRA_HS_MODULE_ID, 0);
    }

    private void setupLoading() {
        TextView textViewLoading = findViewById(R.id.loading_textview);
        textViewLoading.setText(R.string.loading);
    }

    /**
     * Created on first use, so onCreate and the send button share one presenter.
     */
    private HeroesSchoolQuizPresenter getHeroesSchoolQuizPresenter() {
        if (presenter == null) {
            presenter = new HeroesSchoolQuizPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showLoading() {
        ViewHelper.setVisibility(View.VISIBLE, findViewById(R.id.heroes_school_quiz_loading_container));
    }

    @Override
    public void hideLoading() {
        ViewHelper.setVisibility(View.GONE, findViewById(R.id.heroes_school_quiz_loading_container));
    }

    @Override
    public void showQuiz(HeroesSchoolQuiz quiz) {
        // Presenter callbacks can arrive after finish(); they are skipped so no UI work is done on
        // a closing screen.
        if (isFinishing()) {
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.heroes_school_quiz_recycler_view);
        // Each call installs a fresh layout manager and adapter, replacing any list shown before.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HeroesSchoolQuizAdapter adapter = new HeroesSchoolQuizAdapter(quiz, this);
        recyclerView.setAdapter(adapter);
        updateProgress(adapter);
    }

    @Override
    public void showModuleCompletedMessage(HeroesSchoolQuiz quiz) {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, R.string.heroes_school_quiz_message_module_completed, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showErrorMessage() {
        // Reuses the answer-error toast, then closes; if the activity is already finishing the
        // toast is skipped but finish still runs.
        showAnswerErrorMessage();
        finish();
    }

    @Override
    public void showAnswerErrorMessage() {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, R.string.error_found, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAnsweredQuestionsResult(HeroesSchoolQuiz answeredQuestions) {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, R.string.heroes_school_quiz_message_module_not_completed, Toast.LENGTH_LONG).show();
        // Depends on showQuiz having run, because the adapter is taken from the list rather than
        // kept in a field.
        HeroesSchoolQuizAdapter adapter = getAdapter();
        // The presenter's result replaces the adapter's data, then the whole list is redrawn.
        adapter.update(answeredQuestions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQuestionAnswered() {
        if (isFinishing()) {
            return;
        }
        // Called from the view holder after each answer, so the "answered/total" text follows the
        // user's choices.
        updateProgress(getAdapter());
    }

    private void updateProgress(HeroesSchoolQuizAdapter adapter) {
        TextView textView = findViewById(R.id.heroes_school_quiz_txt_answered_questions);
        int answeredQuestions = adapter.getNumberOfAnsweredQuestions();
        int numberOfQuestions = adapter.getNumberOfQuestions();
        textView.setText(String.format(PROGRESS_TEMPLATE, answeredQuestions, numberOfQuestions));
    }

    private HeroesSchoolQuizAdapter getAdapter() {
        RecyclerView recyclerView = findViewById(R.id.heroes_school_quiz_recycler_view);
        // Gives null until showQuiz has set an adapter.
        return ((HeroesSchoolQuizAdapter) recyclerView.getAdapter());
    }

    @OnClick(R.id.heroes_school_quiz_btn_send) public void onButtonSendClick() {
        HeroesSchoolQuizAdapter adapter = getAdapter();
        // Taps before the quiz has loaded do nothing.
        if (adapter == null) {
            return;
        }
        getHeroesSchoolQuizPresenter().answerQuestions(getModuleId(), adapter.getAnswers());
    }
}
