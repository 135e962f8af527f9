/*
 * Gives a RecyclerView a LinearLayoutManager built from the given context, set to stack from the
 * end so items fill from the bottom up.
 */
package br.com.quarira.astro.mvp.view.helper.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
