/*
 * Builds display text from pet check-in answers and free text. Selected answers are turned into
 * resource strings, and each piece is wrapped as a newline-prefixed, semicolon-terminated line.
 * Small helpers add trailing line breaks or a title prefix, and each returns "" for empty input.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.pet_checkin.SimpleAnswer;

import java.util.ArrayList;

public class TextFormatter {

    /**
     * Answer lines come first, followed by each non-empty extra text in argument order. For
     * example, one selected answer "A" plus texts "x" and "" gives "\nA;\nx;".
     */
    public static String joinAnswersAndTexts(Context context, SimpleAnswer[] bunchOfAnswers, ArrayList<String> actualAnswers, String... bunchOfTexts){

        String result = joinAnswers(context, bunchOfAnswers, actualAnswers);

        for(String text : bunchOfTexts){
            if(!StringHelper.isEmpty(text)){
                result += "\n" + text + ";";
            }
        }

        return result;
    }

    /**
     * Output order follows bunchOfAnswers, not actualAnswers. A null or empty actualAnswers gives
     * "", and any non-empty result starts with a newline.
     */
    public static String joinAnswers(Context context, SimpleAnswer[] bunchOfAnswers, ArrayList<String> actualAnswers){
        String result = "";

        for(SimpleAnswer answer : bunchOfAnswers){
            if(actualAnswers!= null && actualAnswers.contains(answer.getType())){
                result += "\n" + context.getResources().getString(answer.getAnswerStringResourceId()) + ";";
            }
        }

        return result;
    }

    public static String doubleLineBreakOrEmpty(String text){
        // The text is trimmed before the breaks are added, so "  hi " becomes "hi\n\n".
        return StringHelper.isEmpty(text) ? "" : text.trim() + "\n\n";
    }

    public static String simpleLineBreakOrEmpty(String text){
        return StringHelper.isEmpty(text) ? "" : text.trim() + "\n";
    }

    public static String toStringAnswer(Context context, int titleStringResourceId, SimpleAnswer answer){
        if(answer == null){
            return "";
        }else{
            return toStringGeneric(context, titleStringResourceId, answer.getAnswerStringResourceId()) + "\n\n";
        }
    }

    public static String toStringGeneric(Context context, int titleStringResourceId, int textStringResourceId){
        return toStringGeneric(context, titleStringResourceId, context.getResources().getString(textStringResourceId));
    }

    /**
     * The title is joined directly to the text with no separator, so any spacing must come from
     * the title resource itself.
     */
    public static String toStringGeneric(Context context, int titleStringResourceId, String text){
        if(StringHelper.isEmpty(text)){
            return "";
        }else{
            return context.getResources().getString(titleStringResourceId) + text;
        }
    }
}
