/*
 * Holds a question with its message, image placement, two button labels with their targets, and
 * whether to show an email field. Gson fills these fields from JSON keys of the same names.
 */
package br.com.quarira.astro.models;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

public class Question implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    public String firstButton;
    public String secondButton;
    public String firstButtonGoTo;
    public String secondButtonGoTo;
    public String message;

    public String question;
    public String image;
    public String imagePosition;
    public boolean showEmailField;

    public static Question parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Question.class);
    }

    /**
     * Turns the object into text and reuses the string parser, so both overloads map fields the
     * same way.
     */
    public static Question parse(JSONObject json) {
        return Question.parse(json.toString());
    }
}
