// Stand-in for SectionedRecyclerViewAdapter (not served by Maven Central): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/** The layouts of a section's items and (optional) header. */
public final class SectionParameters {
    final Integer itemResourceId, headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Integer itemResourceId, headerResourceId;

        public Builder itemResourceId(int resId) {
            itemResourceId = resId;
            return this;
        }

        public Builder headerResourceId(int resId) {
            headerResourceId = resId;
            return this;
        }

        public SectionParameters build() { return new SectionParameters(this); }
    }
}
