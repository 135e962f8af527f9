/*
 * A SearchItem with no data. As a plain class, instances compare by identity.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

class LoadingItem : SearchItem
