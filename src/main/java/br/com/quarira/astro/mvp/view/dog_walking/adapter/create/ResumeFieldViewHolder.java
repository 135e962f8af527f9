/*
 * Section row of the resume screen: a title, an icon and a nested list of detail rows. The view
 * type, read together with the shared CreateInfo instance, picks a ResumeFields field. That field
 * chooses the title and icon and is handed to a ResumeFieldDetailsAdapter that is built once for
 * the nested list. Later binds only pass a new account to that same adapter.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.AddCouponDialog;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeFields;
import br.com.quarira.astro.mvp.view.components.dog_walking.ResumeFieldDetailsAdapter;
import br.com.quarira.astro.mvp.view.components.dog_walking.SimpleItemDecorator;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ResumeFieldViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.field_details)
    RecyclerView fieldDetailsRecyclerView;

    private DhAccount mAccount;
    private Context mContext;
    /**
     * Taken from CreateInfo.getInstance(), so every section row reads the same create state when
     * resolving its field.
     */
    private CreateInfo mCreateInfo;

    /**
     * Only handed on to the details adapter when it is built.
     */
    private final AddCouponDialog.AddCouponListener mCouponListener;

    public ResumeFieldViewHolder(ViewGroup parent, int viewType, DhAccount account, AddCouponDialog.AddCouponListener couponListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume, parent, false));
        ButterKnife.bind(this, itemView);

        mAccount = account;
        mContext = parent.getContext();
        mCreateInfo = CreateInfo.getInstance();
        mCouponListener = couponListener;

        // Called last because getAdapter builds the adapter from mAccount, mContext and
        // mCouponListener, so all three must already be set.
        setLayout(viewType);
    }


    public void onBind(DhAccount account, int viewType) {
        mAccount = account;
        // setLayout has already attached an adapter, so getAdapter returns that same one and the
        // field is not used to build a new one.
        ResumeFields.FIELD field = ResumeFields.getField(viewType, mCreateInfo);
        getAdapter(field).setAccount(account);
    }

    private void setLayout(int viewType) {
        ResumeFields.FIELD field = ResumeFields.getField(viewType, mCreateInfo);
        // Any field without a case here keeps the title and icon from the layout file.
        switch (field) {
            case pets:
                title.setText(R.string.dog_walking_create_resume_pets);
                icon.setImageResource(R.drawable.ic_menu_pets_vector);
                break;

            case walkings:
                title.setText(R.string.dog_walking_create_resume_walkings_title);
                icon.setImageResource(R.drawable.ic_generic_paw_vector);
                break;

            case walker:
                title.setText(R.string.dog_walking_create_resume_walker);
                icon.setImageResource(R.drawable.ic_profile_black_066);
                break;

            case address:
                title.setText(R.string.dog_walking_create_resume_address);
                icon.setImageResource(R.drawable.ic_location);
                break;

            case wallet:
                title.setText(R.string.dog_walking_create_resume_my_wallet);
                icon.setImageResource(R.drawable.ic_coupon);
                break;

            case payment_resume:
                title.setText(R.string.dog_walking_create_resume_payment_resume);
                icon.setImageResource(R.drawable.ic_quotation);
                break;

            case payment:
                title.setText(R.string.dog_walking_create_resume_payment_method);
                icon.setImageResource(R.drawable.ic_card_dw);
                break;

            default: break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        fieldDetailsRecyclerView.setLayoutManager(layoutManager);
        // Decoration is added only on the constructor path; adding it on each bind would add one
        // more decoration every time.
        fieldDetailsRecyclerView.addItemDecoration(new SimpleItemDecorator(mContext));

        ResumeFieldDetailsAdapter adapter = getAdapter(field);
        fieldDetailsRecyclerView.setAdapter(adapter);
    }



    public ResumeFieldDetailsAdapter getAdapter(ResumeFields.FIELD field) {
        // Returns the adapter already attached to the nested list, and creates a new, unattached
        // one only when none is set. The cast assumes no other adapter type is ever set on this
        // list.
        ResumeFieldDetailsAdapter adapter = (ResumeFieldDetailsAdapter) fieldDetailsRecyclerView.getAdapter();

        if(adapter == null) adapter = new ResumeFieldDetailsAdapter(field, mContext, mAccount, mCouponListener);

        return adapter;
    }

}
