package br.com.quarira.astro.helpers;

import android.view.Menu;
import android.view.MenuItem;

public class MenuHelper {

    /**
     * Hides the menu's items with these ids; ids the menu does not have are skipped.
     */
    public static void hide(Menu menu, int... itemIds) {
        for (int itemId : itemIds) {
            MenuItem item = menu.findItem(itemId);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }
}
