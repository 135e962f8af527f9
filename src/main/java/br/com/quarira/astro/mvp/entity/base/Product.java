/*
 * Serializable in-memory holder, with no Gson annotations, that pairs an id and an inbox product
 * type with either an archived flag or an arbitrary entity object. Each constructor fills a
 * different subset of these fields.
 */
package br.com.quarira.astro.mvp.entity.base;

import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.io.Serializable;

public class Product implements Serializable {

    public long id;
    public InboxProductType type;
    public boolean archived;
    /**
     * Typed as Object, so readers must cast it; only the second and third constructors assign it.
     */
    public Object productEntity;

    public Product(long id, InboxProductType type, boolean archived) {
        this.id = id;
        this.type = type;
        this.archived = archived;
    }

    public Product(long id, InboxProductType type, Object productEntity) {
        this.id = id;
        this.type = type;
        this.productEntity = productEntity;
    }

    /**
     * Leaves id at 0, type null and archived false.
     */
    public Product(Object productEntity) {
        this.productEntity = productEntity;
    }
}
