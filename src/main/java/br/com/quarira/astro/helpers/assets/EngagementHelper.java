package br.com.quarira.astro.helpers.assets;

/**
 * Resolves asset paths for the engagement JSON files. Every getter goes through
 * getPathAccordingToLanguage, so a change there affects all five.
 */
public class EngagementHelper {
    // JSON prefixes:
    private static final String ARGENTINE_SPANISH_PREFIX = "es-ar-";
    private static final String MEXICAN_SPANISH_PREFIX = "es-mx-";

    /**
     * These paths are relative and carry no language prefix.
     */
    private static final String NAMES_JSON = "engagement/DHDogNames.json";
    private static final String QUESTIONS_JSON = "engagement/DHInteractive.json";

    private static final String SIZES_JSON = "engagement/DHDogSizes.json";
    private static final String BREEDS_JSON = "engagement/DHDogBreeds.json";
    private static final String IMAGES_JSON = "engagement/DHDogImages.json";

    /**
     * Returns the correct path to get the breeds json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getBreedsJson() {
        return getPathAccordingToLanguage(BREEDS_JSON);
    }

    /**
     * Returns the correct path to get the images json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getImagesJson() {
        return getPathAccordingToLanguage(IMAGES_JSON);
    }

    /**
     * Returns the correct path to get the names json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getNamesJson() {
        return getPathAccordingToLanguage(NAMES_JSON);
    }

    /**
     * Returns the correct path to get the sizes json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getSizeJson() {
        return getPathAccordingToLanguage(SIZES_JSON);
    }

    /**
     * Returns the correct path to get the questions json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getQuestionsJson() {
        return getPathAccordingToLanguage(QUESTIONS_JSON);
    }

    /**
     * Returns jsonPath as given, so every getter yields the generic path. For example,
     * getBreedsJson() gives "engagement/DHDogBreeds.json" whatever the language.
     */
    private static String getPathAccordingToLanguage(String jsonPath) {
        return jsonPath;
    }
}
