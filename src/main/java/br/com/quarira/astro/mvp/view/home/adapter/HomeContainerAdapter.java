/*
 * Outer list adapter for the home screen. It keeps only containers that have a content type and
 * gives each one a HomeContainerViewHolder, passing along the action listener so that item actions
 * reach it.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.home.HomeContainer;

import java.util.ArrayList;

public class HomeContainerAdapter extends RecyclerView.Adapter<HomeContainerViewHolder> {
    private ArrayList<HomeContainer> mHomeContainers = new ArrayList<>();
    private HomeContainerViewHolder.ContainerActionListener mListener;
    private Context mContext;

    public HomeContainerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The argument must not be null. Given five containers where one has a null contentType, the
     * adapter then reports four items.
     */
    public void setHomeContainers(ArrayList<HomeContainer> homeContainers) {
        ArrayList<HomeContainer> containers = new ArrayList<>();

        for (HomeContainer homeContainer : homeContainers) {
            if (homeContainer.contentType != null) {
                containers.add(homeContainer);
            }
        }

        mHomeContainers = containers;
    }

    public void setActionListener(HomeContainerViewHolder.ContainerActionListener listener) {
        mListener = listener;
    }

    @NonNull @Override
    public HomeContainerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeContainerViewHolder(viewGroup, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeContainerViewHolder viewHolder, int i) {
        viewHolder.onBind(mHomeContainers.get(i), mListener);
    }

    @Override
    public int getItemCount() {
        return mHomeContainers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so a holder is only reused for the same
        // position.
        return position;
    }
}
