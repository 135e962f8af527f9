/*
 * Pairs a client with hero list data; a plain class without generated equals or copy.
 */
package br.com.quarira.astro.models

import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient

class HeroRequestUser(val client: MyClient, val hero: HeroRequestHero)
