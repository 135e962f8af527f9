/*
 * Top-level functions, reached from Java through the PriceItemViewKt class, that build fixed
 * PriceItemView lists on each call.
 */
@file:JvmName("PriceItemViewKt")

package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

fun mockServices() = listOf(
        PriceItemView("Consulta veterinária", "R$150"),
        PriceItemView("Especial Endovenosa - 3.1 ml - 5 ml", "R$90")
)

fun mockDiscounts() = listOf(
        PriceItemView("Black Cherry", "R$100")
)
