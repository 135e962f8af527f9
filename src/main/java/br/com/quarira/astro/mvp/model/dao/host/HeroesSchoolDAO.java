/*
 * Loads and submits the quiz for one Heroes School module. Both methods fill the module id into
 * the same api_heroes_school_questions path. getQuestions fetches the quiz with a GET over the
 * public network helper. answerQuestions sends the answers with a PATCH over the private helper
 * and reads back the updated HeroesSchoolQuiz, so reading needs no login but answering goes
 * through the private helper.
 */
package br.com.quarira.astro.mvp.model.dao.host;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolAnsweredQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroesSchoolDAO {

    public static final String API_PARAMETER_QUESTIONS = "questions";

    public HeroesSchoolQuiz getQuestions(long module_id) {
        NetworkHelper networkHelper = NetworkHelper.publicNetwork();
        // The path resource is a format string; e.g. module_id 7 is put in place of its specifier
        // before the request.
        String API_PATH = String.format(QuariRaApplication.getPathURL(R.string.api_heroes_school_questions), module_id);
        JSONObject response = networkHelper.GET(API_PATH, new JSONObject());
        return new Gson().fromJson(response.toString(), HeroesSchoolQuiz.class);
    }

    public HeroesSchoolQuiz answerQuestions(long module_id, List<HeroesSchoolAnsweredQuestion> bunchOfAnsweredQuestions) {
        NetworkHelper networkHelper = NetworkHelper.privateNetwork();
        String API_PATH = String.format(QuariRaApplication.getPathURL(R.string.api_heroes_school_questions), module_id);
        JSONObject request_body = buildAnswerQuestionsJson(bunchOfAnsweredQuestions);
        // The PATCH reply is parsed as a full quiz, so the caller gets the server's updated state
        // instead of just a status.
        JSONObject response = networkHelper.PATCH(API_PATH, request_body);
        return new Gson().fromJson(response.toString(), HeroesSchoolQuiz.class);
    }

    private JSONObject buildAnswerQuestionsJson(List<HeroesSchoolAnsweredQuestion> bunchOfAnsweredQuestions) {
        JSONObject json = new JSONObject();
        try {
            // The answers are turned into JSON text by Gson and read back as a JSONArray, so the
            // field names of HeroesSchoolAnsweredQuestion decide the wire format; the body becomes
            // {"questions": [...]}.
            JSONArray questions_parameter = new JSONArray(new Gson().toJson(bunchOfAnsweredQuestions));
            json.put(API_PARAMETER_QUESTIONS, questions_parameter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
