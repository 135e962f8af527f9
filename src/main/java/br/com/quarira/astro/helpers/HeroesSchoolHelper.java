/*
 * Recognizes heroes school quiz links by either of two localized path segments and extracts the
 * module id that follows the segment.
 */
package br.com.quarira.astro.helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeroesSchoolHelper {

    public static final String PATH_HEROES_SCHOOL_QUIZ_BR = "/escola-de-herois/";
    public static final String PATH_HEROES_SCHOOL_QUIZ_AR = "/escuela-de-heroes/";

    /**
     * Returns 0 whenever no id can be read: for a null URL, a URL with neither path, or trailing
     * text that is not a number, as in /escola-de-herois/42?x=1, while /escola-de-herois/42 gives
     * 42.
     */
    public static long getModuleIDFromURL(String heroesSchoolQuizURL) {
        try {
            return Long.parseLong(getModuleIDFromURLAsString(heroesSchoolQuizURL));
        } catch (Exception e) {
            return 0L;
        }
    }

    private static String getModuleIDFromURLAsString(String heroesSchoolQuizURL) {
        Pattern pattern = Pattern.compile("(" + PATH_HEROES_SCHOOL_QUIZ_BR + "|" + PATH_HEROES_SCHOOL_QUIZ_AR + ")(.*)");
        Matcher matcher = pattern.matcher(heroesSchoolQuizURL);

        if (matcher.find()) {
            return matcher.group(2);
        }

        return "";
    }

    public static boolean isHeroesSchoolQuiz(String url) {
        return url.contains(PATH_HEROES_SCHOOL_QUIZ_BR) || url.contains(PATH_HEROES_SCHOOL_QUIZ_AR);
    }

}
