/*
 * Abstract list footer that shows a pets warning for a host and leaves the add-pet button action
 * to subclasses. The constructor inflates the footer layout and binds its views. It then stores
 * the context, host and warning, and runs the title setup and the first warning update.
 * setWarningPets can be called again later to swap in a new warning.
 */
package br.com.quarira.astro.mvp.view.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.apache.commons.lang.WordUtils;

public abstract class WhichPetsFooterViewHolder extends MessageRecyclerViewHolder {
    @BindView(R.id.whichPetsWarningComponent)
    WarningComponent warningComponent;
    private final Context context;
    /**
     * May be null; the subtitle then uses the generic host label.
     */
    private final HostList host;
    private Warning warning;

    public WhichPetsFooterViewHolder(HostList host, Warning warning, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_which_pets_footer, parent, false));
        ButterKnife.bind(this, itemView);
        this.context = parent.getContext();
        this.host = host;
        this.warning = warning;
        setWarningComponentTitle();
        setWarningPets(warning);
    }

    @OnClick(R.id.addPetButtonComponent)
    abstract public void addPetsButtonOnClick();

    public void setWarningPets(Warning warning) {
        // The warning is stored before the null check, so passing null clears the saved warning
        // but leaves the current display unchanged.
        this.warning = warning;
        if (warning == null) return;
        boolean shouldShowPetsWarning = warning.shouldShowPetsWarning();

        if (!shouldShowPetsWarning) {
            hideWarningComponent();
        } else {
            showWarningComponent();
            // Generic label for when the host or its user is missing. Otherwise it is replaced by
            // the first name with each word capitalized, so "ana" becomes "Ana".
            String hostFirstName = context.getString(R.string.common_the_host);
            if (host != null && host.user != null) {
                hostFirstName = WordUtils.capitalize(host.user.getFirstName());
            }
            setWarningComponentSubtitle(warning.getPetsWarningSubtitle(context, hostFirstName));
        }
    }

    private void hideWarningComponent() {
    }

    private void setWarningComponentSubtitle(String warningComponentSubtitle) {
    }

    private void setWarningComponentTitle() {
    }

    private void showWarningComponent() {
    }

    @Override
    public void onBind(Object element) {
    }
}
