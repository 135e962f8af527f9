/*
 * Contract detail row that shows the walk address, with content that depends on whether the
 * logged-in user is the walker. The walker gets the walker title, the full address split over
 * lines and a visible map button. Anyone else gets the other title and only the open address, and
 * the button is removed from the layout. Map button taps go to the Listener.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkingAddressViewHolder extends ContractRecyclerViewHolder {
    @BindView(R.id.address_text_view) TextView mAddressTxtView;
    @BindView(R.id.see_in_map_btn) Button mSeeInMapBtn;
    @BindView(R.id.title_text_view) TextView mTitleView;

    private final Context mContext;
    private Listener mListener;
    private DogWalkingContract mContract;

    public WalkingAddressViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_detail_address, parent, false));
        ButterKnife.bind(this, itemView);
        mListener = listener;
        mContext = parent.getContext();
    }

    @Override
    public void onBind(Object item) {
        // The item must be a DogWalkingContract or null; any other type throws ClassCastException
        // here.
        mContract = (DogWalkingContract)item;

        // With a null item, the views keep their previous content.
        if (mContract != null) {
            boolean isLoggedUserWalker = mContract.isLoggedUserWalker();
            String fullAddress;

            if (isLoggedUserWalker) {
                fullAddress = mContract.fullAddressSeparatedBy("\n");
            } else {
                fullAddress = mContract.getOpenAddress();
            }

            int titleResourceId = isLoggedUserWalker ? R.string.walking_detail_address_title_walker : R.string.walking_detail_address_title_non_walker;

            mTitleView.setText(mContext.getResources().getString(titleResourceId));
            mAddressTxtView.setText(fullAddress);
            // GONE rather than INVISIBLE, so the hidden button takes up no space.
            mSeeInMapBtn.setVisibility(isLoggedUserWalker ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.see_in_map_btn)
    public void clickedMapButton() {
        // Without a listener, the tap is ignored.
        if (mListener != null) {
            mListener.didTapSeeInMap();
        }
    }

    public interface Listener {
        void didTapSeeInMap();
    }
}
