/*
 * One selectable entry: a typed key, a string resource label, and optional summary and drawable
 * icon.
 */
package br.com.quarira.astro.new_structure.custom.component.selector

interface SelectorItem<T> {
    val key: T
    val displayableText: Int
    val summary: String?
    val icon: Int?
}
