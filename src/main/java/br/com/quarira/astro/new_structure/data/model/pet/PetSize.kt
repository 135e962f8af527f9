package br.com.quarira.astro.new_structure.data.model.pet

/**
 * With no SerializedName annotations, Gson maps these constants by name, such as X_LARGE, not by
 * key.
 */
enum class PetSize(val key: String) {
    TOY("toy"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    /**
     * Four constants, each with its own key, spell extra large in different ways.
     */
    X_LARGE("x_large"),
    XLARGE("xlarge"),
    EX_LARGE("ex_large"),
    EXLARGE("exlarge")
}
