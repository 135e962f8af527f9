/*
 * Holds the help-page address that the know-more screen's FAQ button opens.
 */
@file:JvmName("KnowMoreActivityKt")

package br.com.quarira.astro.new_structure.feature.order_details

internal const val FAQ_URL =
    "https://help.example/hc/pt-br/articles/1260803044589-Consulta-veterin%C3%A1ria-e-retorno"
