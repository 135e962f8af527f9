/*
 * One row in a list of walk dates, with a date-time picker and a delete button. Each bind records
 * the row's position and makes this holder the picker's listener. Date changes and delete taps
 * then reach the outer Listener tagged with the position from the latest bind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

public class SelectWalkDateViewHolder extends RecyclerView.ViewHolder implements SelectDateTimeComponent.Listener {

    @BindView(R.id.date_time_component)
    SelectDateTimeComponent selectDateTimeComponent;
    @BindView(R.id.delete_date_button) ImageButton mDeleteButton;

    private final Listener mListener;
    /**
     * Set on every bind; callbacks report this value, so it is only as current as the last onBind.
     */
    private int mPosition;

    public SelectWalkDateViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_date, parent, false));
        mListener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Date walkingDate, FragmentManager fragmentManager, int position) {
        mPosition = position;
        // The row at position 0 has no visible delete button, so that date cannot be removed from
        // its own row.
        mDeleteButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        selectDateTimeComponent.setListener(this);
        selectDateTimeComponent.setFragmentManager(fragmentManager);
        // With a null date, the component's value is cleared.
        if(walkingDate == null) {
            selectDateTimeComponent.day.setText("");
            return;
        }

        // The date is formatted with CreateInfo.WALK_DATE_FORMAT and handed to the component as
        // text.
        String formattedDate = CreateInfo.WALK_DATE_FORMAT.format(walkingDate);
        selectDateTimeComponent.setValue(formattedDate);
    }

    @Override
    public void didChangeDateTime(Calendar calendar) {
        if(mListener == null) return;
        // The picker's Calendar is turned into a Date with getTime before reaching the listener.
        mListener.didChangeDateAt(mPosition, calendar.getTime());
    }

    @OnClick(R.id.delete_date_button)
    public void onDeleteButtonClick() {
        if (mListener == null) return;
        mListener.didTapDeleteAt(mPosition);
    }

    public interface Listener {
        void didTapDeleteAt(int position);
        void didChangeDateAt(int position, Date date);
    }
}
