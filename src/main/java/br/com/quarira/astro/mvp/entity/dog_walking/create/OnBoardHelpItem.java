package br.com.quarira.astro.mvp.entity.dog_walking.create;

/**
 * One topic of the dog walking help list: a text and an icon. The item made with no arguments
 * has neither (0) and closes the list.
 */
public class OnBoardHelpItem {

    public int textResourceId;
    public int iconResourceId;

    public OnBoardHelpItem() {
    }

    public OnBoardHelpItem(int textResourceId, int iconResourceId) {
        this.textResourceId = textResourceId;
        this.iconResourceId = iconResourceId;
    }
}
