package br.com.quarira.astro;

import android.os.Bundle;

import br.com.quarira.astro.helpers.assets.EngagementHelper;
import br.com.quarira.astro.models.Question;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interactive questions shown to a new user before the app, read from the engagement questions
 * asset ({"kQuestionsArray": [question, ...]}; a question's id is its position). A numeric button
 * target shows that question; any other target names a public no-argument method of this activity
 * (e.g. "openPetRegistration", "close"). Closing ends the activity, so its caller goes on.
 */
public class EngagementActivity extends BaseActivity implements EngagementQuestionFragment.OnQuestionInteraction {

    /**
     * Set by the pet registration when a pet was created from here; the engagement then ends.
     */
    public static boolean closeFromPetRegistration = false;

    private final List<Question> mQuestions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(v -> close());
        loadQuestions();
        if (savedInstanceState == null) {
            onQuestionChangedInteraction(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (closeFromPetRegistration) {
            closeFromPetRegistration = false;
            close();
        }
    }

    private void loadQuestions() {
        try (InputStream stream = getAssets().open(EngagementHelper.getQuestionsJson())) {
            JSONArray array = new JSONObject(new Scanner(stream, "UTF-8").useDelimiter("\\A").next()).getJSONArray("kQuestionsArray");
            for (int i = 0; i < array.length(); i++) {
                mQuestions.add(Question.parse(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuestionChangedInteraction(int questionId) {
        if (questionId < 0 || questionId >= mQuestions.size()) {
            close();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EngagementQuestionFragment.newInstance(questionId, mQuestions.get(questionId)))
                .commit();
    }

    @Override
    public void onQuestionMethodInvokeInteration(String actionOnQuestion) {
        try {
            getClass().getMethod(actionOnQuestion).invoke(this);
        } catch (Exception e) {
            close();
        }
    }

    public void openPetRegistration() {
        startActivity(PetRegistrationActivity.newIntent(this, true));
    }

    public void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_engagement;
    }
}
