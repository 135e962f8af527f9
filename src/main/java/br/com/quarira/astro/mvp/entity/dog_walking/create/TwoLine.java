package br.com.quarira.astro.mvp.entity.dog_walking.create;

/**
 * A list row with a title and a subtitle; id identifies the option it stands for.
 */
public class TwoLine {

    public int id;
    public String title;
    public String subtitle;
    public boolean enabled = true;
    /** Drawable shown beside the texts, if any. */
    public Integer icon;

    public TwoLine(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public TwoLine(int id, String title, String subtitle) {
        this(title, subtitle);
        this.id = id;
    }
}
