package br.com.quarira.astro.instadog.models;

/**
 * A comment on a feed picture: the commenter's first name and the text. The empty constructor is
 * for Firebase, which builds comments when it reads a picture.
 */
public class InstadogComment {

    private String name;
    private String comment;

    public InstadogComment() {}

    public InstadogComment(String name, String comment) {
        this.name = name;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }
}
