/*
 * Hides the search, messages and dialog-search menu entries and clears the toolbar's click
 * listener. Both steps accept a null argument and then do nothing.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;

public class ToolbarHelper {

    public static void hideToolbarItems(Toolbar toolbar, Menu menu){
        hideMenuItems(menu);
        disableToolbarClick(toolbar);
    }

    private static void hideMenuItems(Menu menu){
        if(menu == null){
            return;
        }

        // Each item is looked up separately and skipped if absent, so menus that lack some of
        // these ids still work.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if(searchItem != null){
            searchItem.setVisible(false);
        }

        MenuItem messagesItem = menu.findItem(R.id.action_messages);
        if(messagesItem != null){
            messagesItem.setVisible(false);
        }

        MenuItem searchDialogsItem = menu.findItem(R.id.action_search_dialogs);
        if(searchDialogsItem != null){
            searchDialogsItem.setVisible(false);
        }
    }

    public static void disableToolbarClick(Toolbar toolbar){
        if(toolbar == null){
            return;
        }
        // Passing null removes any click listener that was previously set on the toolbar view.
        toolbar.setOnClickListener(null);
    }
}
