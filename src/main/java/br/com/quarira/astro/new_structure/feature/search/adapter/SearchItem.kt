/*
 * Declares an empty marker interface with no members to implement.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

interface SearchItem
