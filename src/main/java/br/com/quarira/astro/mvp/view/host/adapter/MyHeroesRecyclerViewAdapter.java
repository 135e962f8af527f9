/*
 * Shows a user's recent and favorite hosts in one RecyclerView as two sections, each a title row
 * followed by host cards. Every position is worked out on the fly from the MyHeroes object given
 * through setMyHeroes. getItemCountForRecents and getItemCountForFavorites give each section's
 * size, title row included. getItemViewType picks the row kind, and onBindViewHolder feeds label
 * rows a title string and card rows a HostList from getHost. Card taps go through one of two
 * HostCardViewHolder.Listener builders that route them to the matching section's Listener
 * callbacks, and each call is skipped when no listener was given.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

public class MyHeroesRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewHolder> {

    /**
     * Row kinds returned by getItemViewType. TYPE_RECENTS_TITLE is also compared against the
     * position, because the recents title sits at position 0 whenever recents exist.
     */
    private static final int TYPE_RECENTS_TITLE = 0;
    private static final int TYPE_RECENTS_HOST = 1;
    private static final int TYPE_FAVORITES_TITLE = 2;
    private static final int TYPE_FAVORITES_HOST = 3;

    /**
     * Returned when there is no data or both lists are empty. onCreateViewHolder's default branch
     * then builds a LabelViewHolder.
     */
    private static final int UNDEFINED = -1;

    /**
     * Each non-empty section has one title row, and this value offsets adapter positions into list
     * indexes.
     */
    private static final int MINIMUM_HEADERS = 1;

    private final Listener listener;
    /**
     * Null until setMyHeroes is called. Every count and lookup treats null the same as two empty
     * lists.
     */
    private MyHeroes myHeroes = null;

    private Context context;

    public MyHeroesRecyclerViewAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With 3 recents and 2 favorites: position 0 is the recents title, 1 to 3 are recent cards, 4
     * is the favorites title (equal to getItemCountForRecents()), and 5 to 6 are favorite cards.
     * With no recents, getItemCountForRecents() is 0, so position 0 becomes the favorites title.
     */
    @Override public int getItemViewType(int position) {
        if (this.myHeroes == null || (ListHelper.isEmpty(this.myHeroes.getBunchOfRecents()) && ListHelper.isEmpty(this.myHeroes.getBunchOfFavorites()))) {
            return UNDEFINED;
        }

        if (!ListHelper.isEmpty(this.myHeroes.getBunchOfRecents()) && position <= this.myHeroes.getBunchOfRecents().size()) {
            return position == TYPE_RECENTS_TITLE ? TYPE_RECENTS_TITLE : TYPE_RECENTS_HOST;
        }

        return position == getItemCountForRecents() ? TYPE_FAVORITES_TITLE : TYPE_FAVORITES_HOST;
    }

    @Override public MessageRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RECENTS_HOST:
                // listHasOnlyOneItem is read when the holder is created, not on each bind, so a
                // reused holder keeps the value from its creation. Recent cards show the
                // request-again action and have the favorite button turned off.
                HostCardViewHolder holder = new HostCardViewHolder(parent, R.string.my_heroes_action_request_again, buildHostListenerForRecentHost(), listHasOnlyOneItem());
                holder.setFavoriteButtonEnabled(false);
                return holder;

            case TYPE_FAVORITES_HOST:
                return new HostCardViewHolder(parent, R.string.host_action_request, buildHostListenerForFavoriteHost(), listHasOnlyOneItem());

            default:
                return new LabelViewHolder(parent);
        }
    }

    /**
     * Label rows get their section title and card rows get their HostList. A holder of any other
     * type is bound with null.
     */
    @Override public void onBindViewHolder(MessageRecyclerViewHolder holder, int position) {
        String labelTitle = null;

        if (holder instanceof LabelViewHolder) {
            labelTitle = getTitleAccordingToPosition(position);
        }

        HostList host = null;

        if (holder instanceof HostCardViewHolder) {
            host = getHost(position);
        }

        holder.onBind(holder instanceof LabelViewHolder ? labelTitle : host);
    }

    private String getTitleAccordingToPosition(int position) {
        // The recents title is used only at position 0 when recents exist. Every other label
        // position, including 0 when there are no recents, gets the favorites title.
        return position == TYPE_RECENTS_TITLE && getItemCountForRecents() > 0 ? context.getResources().getString(R.string.my_heroes_list_recents_title) : context.getResources().getString(R.string.my_heroes_list_favorites_title);
    }

    /**
     * Turns an adapter position into a list element by subtracting the title rows before it. With
     * 3 recents, position 2 gives recents index 1, and position 5 gives favorites index 5 - 4 - 1
     * = 0. Returns null when there is no data, or when the position lies past the recents and
     * there are no favorites.
     */
    private HostList getHost(int position) {
        if (this.myHeroes == null) {
            return null;
        }
        if (!ListHelper.isEmpty(this.myHeroes.getBunchOfRecents()) && position <= this.myHeroes.getBunchOfRecents().size()) {
            return this.myHeroes.getBunchOfRecents().get(position - MINIMUM_HEADERS);
        }
        if (!ListHelper.isEmpty(this.myHeroes.getBunchOfFavorites())) {
            return this.myHeroes.getBunchOfFavorites().get(position - getItemCountForRecents() - MINIMUM_HEADERS);
        }

        return null;
    }

    /**
     * Sum of both sections, each counted with its title row. An empty section adds no title, so
     * the count is 0 when there is no data.
     */
    @Override public int getItemCount() {
        int itemCount = getItemCountForRecents() + getItemCountForFavorites();

        return itemCount;
    }

    private int getItemCountForRecents() {
        return this.myHeroes == null || ListHelper.isEmpty(this.myHeroes.getBunchOfRecents()) ?
                0 : this.myHeroes.getBunchOfRecents().size() + MINIMUM_HEADERS;
    }

    private int getItemCountForFavorites() {
        return this.myHeroes == null || ListHelper.isEmpty(this.myHeroes.getBunchOfFavorites()) ?
                0 : this.myHeroes.getBunchOfFavorites().size() + MINIMUM_HEADERS;
    }

    /**
     * True when the total row count is 2, such as one title and one host.
     */
    public boolean listHasOnlyOneItem() {
        return getItemCount() - MINIMUM_HEADERS == 1;
    }

    /**
     * Only swaps the reference, so the list shows the new data only after a notify call on this
     * adapter.
     */
    public void setMyHeroes(MyHeroes myHeroes) {
        this.myHeroes = myHeroes;
    }

    /**
     * Callbacks for the screen that shows the list. Request and contact taps are split by section,
     * while card, favorite-toggle and similar-host taps are shared by both.
     */
    public interface Listener {
        void onRecentReservationClicked(HostList host);

        void onRecentContactClicked(HostList host);

        void onFavoriteReservationClicked(HostList host);

        void onFavoriteContactClicked(HostList host);

        void onCardClick(HostList host);

        void onFavoriteEnabled(HostList host);

        void onFavoriteDisabled(HostList host);

        void onSearchSimilarHostsClick();
    }

    /**
     * Card callbacks for recent hosts. Request and contact taps go to the recent-specific Listener
     * methods, and favorite toggles go through this adapter's private helpers.
     */
    private HostCardViewHolder.Listener buildHostListenerForRecentHost() {
        return new HostCardViewHolder.Listener() {
            @Override public void onRequestClick(HostList host) {
                if (listener != null) {
                    listener.onRecentReservationClicked(host);
                }
            }

            @Override public void onContactClick(HostList host) {
                if (listener != null) {
                    listener.onRecentContactClicked(host);
                }
            }

            @Override public void onContainerClick(HostList host) {
                if (listener != null) {
                    listener.onCardClick(host);
                }
            }

            @Override public void onFavoriteEnabled(HostList host) {
                MyHeroesRecyclerViewAdapter.this.onFavoriteEnabled(host);
            }

            @Override public void onFavoriteDisabled(HostList host) {
                MyHeroesRecyclerViewAdapter.this.onFavoriteDisabled(host);
            }

            @Override public void onSearchSimilarHostsClick() {
                if (listener != null) {
                    listener.onSearchSimilarHostsClick();
                }
            }
        };
    }

    /**
     * Same wiring as the recent-host listener, except that request and contact taps go to the
     * favorite-specific Listener methods.
     */
    private HostCardViewHolder.Listener buildHostListenerForFavoriteHost() {
        return new HostCardViewHolder.Listener() {
            @Override public void onRequestClick(HostList host) {
                if (listener != null) {
                    listener.onFavoriteReservationClicked(host);
                }
            }

            @Override public void onContactClick(HostList host) {
                if (listener != null) {
                    listener.onFavoriteContactClicked(host);
                }
            }

            @Override public void onContainerClick(HostList host) {
                if (listener != null) {
                    listener.onCardClick(host);
                }
            }

            @Override public void onFavoriteEnabled(HostList host) {
                MyHeroesRecyclerViewAdapter.this.onFavoriteEnabled(host);
            }

            @Override public void onFavoriteDisabled(HostList host) {
                MyHeroesRecyclerViewAdapter.this.onFavoriteDisabled(host);
            }

            @Override public void onSearchSimilarHostsClick() {
                if (listener != null) {
                    listener.onSearchSimilarHostsClick();
                }
            }
        };
    }

    /**
     * Shared by both card listeners, so favorite toggles from either section reach the Listener
     * the same way.
     */
    private void onFavoriteEnabled(HostList host) {
        if (this.listener != null) {
            this.listener.onFavoriteEnabled(host);
        }
    }

    private void onFavoriteDisabled(HostList host) {
        if (this.listener != null) {
            this.listener.onFavoriteDisabled(host);
        }
    }
}
