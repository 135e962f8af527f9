/*
 * Shows one dog-walking change request as a list row and turns the row's two buttons and its card
 * tap into calls on a Listener. The constructor inflates the row and binds the annotated views.
 * onBind then fills those views and keeps the request, which each click handler later passes to
 * the listener, so a click acts on whichever request was bound last.
 */
package br.com.quarira.astro.mvp.view_holders.dog_walking.walker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkChangeRequestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.first_pet_image)
    public ImageView mImagePet;

    @BindView(R.id.type_icon)
    public ImageView mImageWalkType;

    @BindView(R.id.type_txt_name)
    public TextView mTxtWalkType;

    @BindView(R.id.pets_txt_name)
    public TextView mTxtPetsName;

    @BindView(R.id.client_txt_name)
    public TextView mTxtClientName;

    @BindView(R.id.duration_txt_name)
    public TextView mTxtDuration;

    @BindView(R.id.from_txt_view)
    public TextView mTxtFromDate;

    @BindView(R.id.to_txt_view)
    public TextView mTxtToDate;

    /**
     * Context of the parent RecyclerView, reused by onBind for string lookups, product text and
     * image loading.
     */
    private Context mContext;
    /**
     * Stays null until the first onBind, so a click before that passes null to the listener.
     */
    private DogWalkingChangeRequest mChangeRequest = null;
    private Listener mListener;

    public WalkChangeRequestViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_dashboard_change_request, parent, false));
        mListener = listener;
        mContext = parent.getContext();
        // Binding must come after super() has inflated itemView, because the views are looked up
        // inside it; until then every @BindView field is null.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(DogWalkingChangeRequest request) {
        mChangeRequest = request;

        // The recurring flag picks both the icon and the label, so the two always agree: true
        // gives the recurrency calendar and the recurring text, false gives the plain calendar and
        // the scheduled text.
        mImageWalkType.setImageResource(request.isRecurring()
                ? R.drawable.ic_calendar_recurrency
                : R.drawable.bottom_navigation_ic_calendar);

        mTxtWalkType.setText(mContext.getString(request.isRecurring()
                ? R.string.walking_type_recurring
                : R.string.walking_type_scheduled));

        mTxtFromDate.setText(mChangeRequest.fromDateString());
        mTxtToDate.setText(mChangeRequest.toDateString());
        mTxtDuration.setText(mChangeRequest.getProductDuration(mContext));
        mTxtPetsName.setText(mChangeRequest.getProductPetsName(mContext));
        mTxtClientName.setText(mChangeRequest.getRequesterName());

        ImageLoaderHelper.loadImageToImageView(
                mContext,
                mChangeRequest.getPetImageUrl(),
                mImagePet,
                R.drawable.avatardog_placeholder_100);
    }

    @OnClick(R.id.btn_accept)
    public void onAcceptClick() {
        // With a null listener, every click on this row does nothing.
        if (mListener == null) return;
        mListener.answerChangeRequest(mChangeRequest, true);
    }

    @OnClick(R.id.btn_reject)
    public void onRejectClick() {
        if (mListener == null) return;
        mListener.answerChangeRequest(mChangeRequest, false);
    }

    @OnClick(R.id.card_container)
    public void onCardClick() {
        if (mListener == null) return;
        mListener.viewChangeRequestDetails(mChangeRequest);
    }

    /**
     * Implemented by the owner of the list; answerChangeRequest receives true from the accept
     * button and false from the reject button.
     */
    public interface Listener {
        void answerChangeRequest(DogWalkingChangeRequest request, boolean accept);
        void viewChangeRequestDetails(DogWalkingChangeRequest request);
    }
}
