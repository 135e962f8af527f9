/*
 * Turns a home-container JSON object into a HomeContainer. It reads the plain fields first, then
 * uses the container's own contentKey to find its content array. Its contentType then picks the
 * concrete HomeContent subclass, so contents holds typed items.
 */
package br.com.quarira.astro.new_structure.data.deserializer

import br.com.quarira.astro.mvp.entity.home.HeroHomeContent
import br.com.quarira.astro.mvp.entity.home.HomeContainer
import br.com.quarira.astro.mvp.entity.home.HomeContent
import br.com.quarira.astro.mvp.entity.home.ProductHomeContent
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class HomeContainerDeserializer: JsonDeserializer<HomeContainer> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HomeContainer {
        val jsonObject = json?.asJsonObject

        // A new Gson with no registered adapters is used instead of context, so parsing
        // HomeContainer below does not call back into this deserializer.
        val gson = Gson()

        val container = gson.fromJson(jsonObject, HomeContainer::class.java)

        val contentJson = jsonObject?.get(container.contentKey)

        val contentList = ArrayList<HomeContent>()

        // The concrete content class depends on the container's declared content type
        when(container.contentType) {
            // For example, a container with contentType HEROES has every element of its array
            // built as HeroHomeContent; types other than HEROES and PRODUCT get the base
            // HomeContent.
            HomeContainer.ContentType.HEROES -> contentList.addAll(gson.fromJson(contentJson, Array<HeroHomeContent>::class.java))
            HomeContainer.ContentType.PRODUCT -> contentList.addAll(gson.fromJson(contentJson, Array<ProductHomeContent>::class.java))
            else -> contentList.addAll(gson.fromJson(contentJson, Array<HomeContent>::class.java))
        }

        // Replaces whatever the first pass put in contents with the typed list.
        container.contents = contentList

        return container

    }
}
