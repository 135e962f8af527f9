/*
 * Nested adapter for the items inside one container. The content type is fixed at construction and
 * decides which holder class every item gets, so one adapter instance serves a single kind of
 * item. Each bind passes the item and the shared action listener to the holder.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.home.HomeContainer;
import br.com.quarira.astro.mvp.entity.home.HomeContent;

import java.util.ArrayList;

public class HomeContentAdapter extends RecyclerView.Adapter<BaseHomeContentViewHolder> {
    private ArrayList<HomeContent> mHomeContents = new ArrayList<>();
    private HomeContainer.ContentType mContentType;
    private BaseHomeContentViewHolder.ActionListener mListener;
    private Context mContext;

    public HomeContentAdapter(HomeContainer.ContentType contentType, Context context) {
        this.mContentType = contentType;
        this.mContext = context;
    }

    public void setActionListener(BaseHomeContentViewHolder.ActionListener listener) {
        mListener = listener;
    }

    public void setContents(ArrayList<HomeContent> contents) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up here.
        this.mHomeContents = contents;
    }

    @NonNull @Override
    public BaseHomeContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not used; the holder is chosen from mContentType alone, so
        // HEROES gives a HeroesHomeContentViewHolder for every position. A null mContentType
        // throws NullPointerException in this switch.
        switch (mContentType) {
            case DH_SERVICES:
                return new DhServiceHomeContentViewHolder(viewGroup, mContext);
            case ACTIONS:
                return new ActionHomeContentViewHolder(viewGroup, mContext);
            case SMALL_ACTIONS:
                return new SmallActionHomeContentViewHolder(viewGroup, mContext);
            case EXTERNAL_CONTENT:
                return new ExternalHomeContentViewHolder(viewGroup, mContext);
            case HEROES:
                return new HeroesHomeContentViewHolder(viewGroup, mContext);
            case BANNER:
                return new BannerHomeContentViewHolder(viewGroup, mContext);
            case DH_SERVICES_TYPE:
                return new DhServiceTypeHomeContentViewHolder(viewGroup, mContext);
            case PRODUCT:
                return new ProductHomeContentViewHolder(viewGroup, mContext);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeContentViewHolder baseViewHolder, int i) {
        baseViewHolder.onBind(mHomeContents.get(i), mListener);
    }

    @Override
    public int getItemCount() {
        return mHomeContents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each item its own view type, so holders are never swapped
        // between positions.
        return position;
    }
}
