/*
 * Backs a RecyclerView of inbox cards for one category and places section header rows among the
 * cards. Callers pass card batches to addInboxListItemsAndNotify. Each batch is merged into the
 * single inboxListItems list with duplicates dropped, the reservation count is recomputed, and the
 * old headers are stripped and rebuilt in place for the CONFIRMED, FINISHED and ARCHIVED
 * categories. getItemViewType turns each row's type into an int, onCreateViewHolder maps that int
 * back to a header or card holder, and onBindViewHolder gives the row at that position to the
 * holder.
 */
package br.com.quarira.astro.mvp.view.inbox.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.inbox.InboxHeaderListItem;
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView;
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCardListItem;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxListItem;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListCardViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListDayCareViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListDogWalkingViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListHeaderViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListPetSitterViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListRecyclerViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListReservationViewHolder;
import br.com.quarira.astro.new_structure.feature.inbox.list.adapter.InboxListVetViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InboxListRecyclerViewAdapter extends RecyclerView.Adapter<InboxListRecyclerViewHolder> {

    /**
     * One list shared by every method here: cards in arrival order plus the header rows inserted
     * by the header builders, so adapter positions count headers and cards alike.
     */
    private List<InboxListItem> inboxListItems;
    /**
     * Created when the first card holder is made; each card holder the adapter creates is appended
     * here, but header holders are not.
     */
    private List<InboxListCardViewHolder> cardViewHoldersList;
    private InboxCategoryType inboxCategoryType;
    private InboxListItemView view;
    /**
     * Number of CARD_RESERVATION rows in inboxListItems; it is recomputed after each batch, zeroed
     * by reset and read by hasOnlyOneReservationItem.
     */
    private int numReservationItems;

    public InboxListRecyclerViewAdapter(InboxCategoryType inboxCategoryType, InboxListItemView view) {
        this.inboxCategoryType = inboxCategoryType;
        this.inboxListItems = new ArrayList<>();
        this.view = view;
    }

    @Override
    public int getItemViewType(int position) {
        // The int returned here comes back as viewType in onCreateViewHolder, where getElement
        // converts it to the item type again.
        return inboxListItems.get(position).getType().toInt();
    }

    @Override
    public InboxListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // May be null when the int matches no known type; that case goes to getCardViewHolder and
        // ends in its exception.
        InboxListItem.InboxListItemType element = getElement(viewType);

        if (element == InboxListItem.InboxListItemType.HEADER) {
            return new InboxListHeaderViewHolder(parent);
        } else {
            return getCardViewHolderAndAddToList(parent, element);
        }
    }

    @NonNull
    private InboxListCardViewHolder getCardViewHolderAndAddToList(ViewGroup parent, InboxListItem.InboxListItemType element) {
        InboxListCardViewHolder cardViewHolder = getCardViewHolder(parent, element);

        addViewHolderToList(cardViewHolder);

        return cardViewHolder;
    }

    private void addViewHolderToList(InboxListCardViewHolder cardViewHolder) {
        if (cardViewHoldersList == null) {
            cardViewHoldersList = new ArrayList<>();
        }

        cardViewHoldersList.add(cardViewHolder);
    }

    /**
     * CARD_PET_SITTER and CARD_ORDER share one holder, and only the dog walking and vet holders
     * also receive the category; a null or unlisted type reaches the IllegalArgumentException.
     */
    private InboxListCardViewHolder getCardViewHolder(ViewGroup parent, InboxListItem.InboxListItemType element) {
        if (element != null) {
            switch (element) {
                case CARD_RESERVATION:
                    return new InboxListReservationViewHolder(view, parent);
                case CARD_DOG_WALKING:
                    return new InboxListDogWalkingViewHolder(view, inboxCategoryType, parent);
                case CARD_DAY_CARE:
                    return new InboxListDayCareViewHolder(view, parent);
                case CARD_VET:
                    return new InboxListVetViewHolder(view, inboxCategoryType, parent);
                case CARD_PET_SITTER:
                case CARD_ORDER:
                    return new InboxListPetSitterViewHolder(view, parent);
                default:
            }
        }

        throw new IllegalArgumentException("List card type undefined");
    }

    @Nullable
    private InboxListItem.InboxListItemType getElement(int viewType) {
        return InboxListItem.InboxListItemType.Companion.getByType(viewType);
    }

    public void reset() {
        inboxListItems.clear();
        numReservationItems = 0;
        // Full refresh, since every row may have disappeared.
        notifyDataSetChanged();
    }

    public void addInboxListItemsAndNotify(List<InboxListItem> list) {
        addInboxListItems(list);
        // Full refresh rather than a range insert, because headers may have been added, moved or
        // removed anywhere in the list.
        notifyDataSetChanged();
    }

    @SuppressWarnings("ObviousNullCheck")
    void addInboxListItems(List<InboxListItem> list) {
        for (InboxListItem inboxListItem : list) {
            if (inboxListItem instanceof InboxCardListItem && !(inboxListItems.contains(inboxListItem))) {
                inboxListItems.add(inboxListItem);
            }
        }

        // Counts reservations in the kept list, after duplicates are filtered out.
        numReservationItems = 0;
        calculateListReservationItems(inboxListItems);

        // Headers are rebuilt over the whole stored list, not just the new batch, so a new card
        // can move or split existing sections; other categories get no headers.
        switch (inboxCategoryType) {
            case CONFIRMED:
                addConfirmedHeaders(inboxListItems);
                break;
            case FINISHED:
            case ARCHIVED:
                addDateHeaders(inboxListItems);
                break;
            default:
        }
    }

    @Override
    public void onBindViewHolder(InboxListRecyclerViewHolder holder, int position) {
        // position counts header rows too, so it indexes inboxListItems directly.
        holder.onBind(inboxListItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (ListHelper.isEmpty(inboxListItems)) return 0;
        return inboxListItems.size();
    }

    /**
     * True only when exactly one reservation card is in the list.
     */
    boolean hasOnlyOneReservationItem() {
        return numReservationItems == 1;
    }

    /**
     * Adds to the current count rather than resetting it, so the caller zeroes numReservationItems
     * first.
     */
    private void calculateListReservationItems(List<InboxListItem> list) {
        if (numReservationItems > 1) {
            return;
        }

        for (InboxListItem inboxListItem : list) {
            if (inboxListItem.getType() == InboxListItem.InboxListItemType.CARD_RESERVATION) {
                numReservationItems++;
            }
        }
    }

    /**
     * Groups cards by calendar month, putting a DATE header before each month run that carries the
     * startAt string of the run's first card. For example, with startAt Jan 5, Jan 20, Feb 3: at
     * i=2 Feb differs from Jan, so a header goes in at 2; at i=1 the months match; then a header
     * goes to 0. The result is [H Jan 5, Jan 5, Jan 20, H Feb 3, Feb 3].
     */
    private void addDateHeaders(List<InboxListItem> listItems) {
        if (ListHelper.isEmpty(listItems)) return;
        // Stripping the previous pass's headers first stops repeated batches from stacking headers
        // and leaves only cards to compare as neighbours.
        removeAllHeaders(listItems);

        // Walking from the end means an insert at i only shifts rows already visited, so i-1 still
        // points at the previous card.
        for (int i = listItems.size() - 1; i > 0; i--) {
            InboxListItem current = listItems.get(i);
            InboxListItem before = listItems.get(i - 1);

            if (current instanceof InboxCardListItem && before instanceof InboxCardListItem) {
                String currentDate = ((InboxCardListItem) current).getInboxCard().getStartAt();
                String beforeDate = ((InboxCardListItem) before).getInboxCard().getStartAt();
                Calendar currentCalendar = DateTimeHelper.calendarFromString(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Calendar beforeCalendar = DateTimeHelper.calendarFromString(beforeDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                long currentStartAt = currentCalendar.getTimeInMillis();
                long beforeStartAt = beforeCalendar.getTimeInMillis();

                // Months are compared on the parsed millis, while the header keeps the raw string
                // of the later card.
                if (!DateTimeHelper.isSameMonth(currentStartAt, beforeStartAt)) {
                    listItems.add(i, createHeaderItem(InboxHeaderListItem.HeaderType.DATE, currentDate));
                }
            }
        }

        // The loop never inserts at index 0 and no headers remain from before, so index 0 still
        // holds a card and the cast holds.
        InboxCardListItem firstItem = (InboxCardListItem) listItems.get(0);
        String firstItemStartAt = firstItem.getInboxCard().getStartAt();
        listItems.add(0, createHeaderItem(InboxHeaderListItem.HeaderType.DATE, firstItemStartAt));
    }

    /**
     * Splits the confirmed list into a HAPPENING_NOW section and a NEXT section. HAPPENING_NOW
     * goes at the top only when the first card is live, and NEXT starts at the first card that is
     * not live. If every card is live, no NEXT header appears; if the first card is not live, only
     * NEXT is added, at index 0.
     */
    private void addConfirmedHeaders(List<InboxListItem> listItems) {
        if (ListHelper.isEmpty(listItems)) return;
        removeAllHeaders(listItems);

        InboxListItem first = listItems.get(0);
        if (((InboxCardListItem) first).getInboxCard().getLive()) {
            listItems.add(0, createHeaderItem(InboxHeaderListItem.HeaderType.HAPPENING_NOW, null));
        }

        for (int i = 0; i < listItems.size(); i++) {
            InboxListItem inboxListItem = listItems.get(i);

            // Header rows fail this check and are passed over, so a HAPPENING_NOW header just
            // inserted at 0 does not end the search.
            if (inboxListItem instanceof InboxCardListItem) {
                InboxCardListItem inboxCardListItem = (InboxCardListItem) inboxListItem;
                if (inboxCardListItem.getInboxCard().getLive()) continue;

                // Inserting at i pushes the non-live card to i+1, and the break ensures only one
                // NEXT header is placed.
                listItems.add(i, createHeaderItem(InboxHeaderListItem.HeaderType.NEXT, null));
                break;
            }
        }
    }

    private void removeAllHeaders(List<InboxListItem> listItems) {
        if (ListHelper.isEmpty(listItems)) return;

        // Iterates backwards so removing a row does not skip the one that slides into its index.
        for (int i = listItems.size() - 1; i >= 0; i--) {
            InboxListItem inboxListItem = listItems.get(i);
            if (inboxListItem instanceof InboxHeaderListItem) {
                listItems.remove(inboxListItem);
            }
        }
    }

    /**
     * date is null for HAPPENING_NOW and NEXT headers and holds the card's raw startAt string for
     * DATE headers.
     */
    private InboxHeaderListItem createHeaderItem(InboxHeaderListItem.HeaderType headerType, String date) {
        InboxHeaderListItem header = new InboxHeaderListItem();
        header.setHeaderType(headerType);
        header.setDate(date);
        return header;
    }
}
