/*
 * Feeds a RecyclerView with picture rows. Each row is inflated from one layout, and binding hands
 * the holder the picture at that position, the shared action callback and the position. The holder
 * then fills its views and routes taps back to that callback.
 */
package br.com.quarira.astro.instadog.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.instadog.models.InstadogPicture;
import br.com.quarira.astro.instadog.viewholders.InstadogFeedViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InstadogFeedAdapter extends RecyclerView.Adapter<InstadogFeedViewHolder> {

    private Activity activity;
    private List<InstadogPicture> arrayList;
    private InstadogActionPerformed handler;

    /**
     * Callbacks the holder fires with the bound row position. likePressed gets onDoubleTap true
     * from a double tap on the picture and false from the like button.
     */
    public interface InstadogActionPerformed {
        void likePressed(int position, boolean onDoubleTap);
        void commentPressed(int position);
        void reportPressed(int position);
    }

    public InstadogFeedAdapter(List<InstadogPicture> arrayList, InstadogActionPerformed handler, Activity activity) {
        this.arrayList = arrayList;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public InstadogFeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_instadog_item, viewGroup, false);

        return new InstadogFeedViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(InstadogFeedViewHolder viewHolder, int i) {
        viewHolder.process(getItem(i), handler, i);
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one, so the count is 0 and no rows are bound.
        if(arrayList == null)
            arrayList = new ArrayList<>();

        return arrayList.size();
    }

    public InstadogPicture getItem(int i) {
        return arrayList.get(i);
    }
}
