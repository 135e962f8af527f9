/*
 * Holds one modal detail row: a drawable resource id and HTML text.
 */
package br.com.quarira.astro.new_structure.custom.view

class ModalViewDetail(val image: Int, val infoDetail: String)
