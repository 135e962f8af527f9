package br.com.quarira.astro.new_structure.base.adapter

/**
 * Class with basic view holders available to use.
 */
enum class BaseItemViewHolderType {
    /**
     * Declaration order fixes each constant's ordinal; inserting or reordering shifts later ones.
     */
    ITEM_EMPTY_STATE,
    ITEM_HEADER,
    ITEM_WALKER,
    ITEM_LEARN_MORE,
    ITEM_LEARN_MORE_LARGE
}
