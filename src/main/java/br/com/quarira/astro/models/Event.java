/*
 * Event is a calendar entry that wraps either a Reservation or an Unavailability, tagged by kind,
 * with its start and end copied into checkin and checkout dates for sorting. As a list item, it
 * renders its own row through getView, using a view holder on recycled views. Static helpers keep
 * events in SnappyDB under keys built from the kind and ids. getTempEvents lazily loads every
 * "event" key into a static, sorted list. Neither cache writer resets that list, so callers need
 * clearTempEventsList before getTempEvents can show new or removed entries.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper;

import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class Event implements Serializable, CustomListAdapter.CustomAdapterGetVieweler, Comparable<Event> {

	private static final long serialVersionUID = 1L;

	/**
	 * These kind values are also used as pieces of cache keys, and KIND_UNAVAILABILITY also
	 * selects the orange row color.
	 */
	public static final String KIND_RESERVATION = "reservation";
	public static final String KIND_UNAVAILABILITY = "unavailability";

	public String kind;
	public Reservation reservation;
	public Unavailability unavailability;

	private Date checkinDate;
	private Date checkoutDate;
	
	/**
	 * A static memo of the cached events; null means not yet loaded.
	 */
	private static List<Event> tempEvents;
	
	public Event () {
		
	}
	
	public Event (Unavailability u) {
		this.kind = KIND_UNAVAILABILITY;
		this.unavailability = u;
		// Only the calendars' times are kept, so later changes to the wrapped object do not move
		// this event in sorting.
		setCheckInDate(u.getStartCalendar().getTime());
		setCheckOutDate(u.getEndCalendar().getTime());
	}
	
	public Event (Reservation r) {
		this.kind = KIND_RESERVATION;
		this.reservation = r;
		setCheckInDate(r.getCheckinCalendar().getTime());
		setCheckOutDate(r.getCheckoutCalendar().getTime());
	}
	
	// Getters & Setters
	public Date getCheckInDate() {return checkinDate;}
	public void setCheckInDate(Date checkinDate) {this.checkinDate = checkinDate;}
	public Date getCheckOutDate() {return checkoutDate;}
	public void setCheckOutDate(Date checkoutDate) {this.checkoutDate = checkoutDate;}

	/**
	 * Looks up every row view once, right after inflation, so that binding a recycled row skips
	 * the findViewById calls.
	 */
	private static ViewHolderEvent initializeViewHolder(ViewHolderEvent holder, View view) {
		holder.mOtherUserAvatar = (ImageView) view.findViewById(R.id.other_user_avatar);
		holder.mKindIndicator = view.findViewById(R.id.kind_indicator);
		holder.mTitle = (TextView) view.findViewById(R.id.title);
		holder.mTitleOtherUserName = (TextView) view.findViewById(R.id.title_other_user_name);
		holder.mCheckinDate = (TextView) view.findViewById(R.id.checkin_date);
		holder.mCheckoutDate = (TextView) view.findViewById(R.id.checkout_date);
		holder.mReservationBullet = (TextView) view.findViewById(R.id.reservation_bullet);
		holder.mReservationStatus = (TextView) view.findViewById(R.id.reservation_status);
		return holder;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			Context context) {

		ViewHolderEvent holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_event_item, parent, false);
			holder = initializeViewHolder(new ViewHolderEvent(), convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolderEvent) convertView.getTag(); // Otherwise, the view holder is recovered

		if (this.kind.equals(KIND_RESERVATION)) {
			holder.mTitle.setText(context.getString(R.string.reservation_with));
			holder.mTitleOtherUserName.setText(WordUtils.capitalizeFully( this.reservation.other_user.getName() ));
			// The state name is lowercased and then given a capital first letter, so "PAID" shows
			// as "Paid", with " ★" appended when the reservation needs action.
			String stateName = this.reservation.human_state_name.toLowerCase();
			holder.mReservationStatus.setText(
				stateName.substring(0, 1).toUpperCase() + stateName.substring(1) + (this.reservation.need_action ? " ★" : "")
			);

			// The color resource is looked up from the reservation's state and tints both the
			// status text and the kind indicator bar.
			int colorIndicator = context.getResources().getColor(getKindColorResource(this.reservation.state));
			holder.mReservationStatus.setTextColor(colorIndicator);
			holder.mKindIndicator.setBackgroundColor(colorIndicator);
			int colorText = context.getResources().getColor(R.color.dh_terciary);
			// In this pattern, the doubled quote prints a literal apostrophe before the two-digit
			// year.
			holder.mCheckinDate.setText(WordUtils.capitalizeFully( DateTimeHelper.calendarToStringWithPattern( this.reservation.getCheckinCalendar(), "dd MMM ''yy", true ) ));
			holder.mCheckoutDate.setText(WordUtils.capitalizeFully( DateTimeHelper.calendarToStringWithPattern( this.reservation.getCheckoutCalendar(), "dd MMM ''yy", true ) ));
			holder.mCheckinDate.setTextColor(colorText);
			holder.mCheckoutDate.setTextColor(colorText);

			// Rows are recycled, so each branch must set the visibility of every view it uses;
			// otherwise, a row last used for an unavailability would stay hidden.
			holder.mOtherUserAvatar.setVisibility(View.VISIBLE);
			holder.mTitleOtherUserName.setVisibility(View.VISIBLE);
			holder.mReservationBullet.setVisibility(View.VISIBLE);
			holder.mReservationStatus.setVisibility(View.VISIBLE);

			String url = this.reservation.other_user.getImageUrl();
			// A null or empty URL shows the placeholder directly, without calling the image
			// loader.
			if (url != null && !url.contentEquals(""))
				ImageLoaderHelper.loadImageToImageView(context, url, holder.mOtherUserAvatar, R.drawable.avatar_placeholder_100);
			else
				holder.mOtherUserAvatar.setImageResource(R.drawable.avatar_placeholder_100);

		} else if (this.kind.equals(KIND_UNAVAILABILITY)) {
			holder.mTitle.setText(WordUtils.capitalizeFully( this.unavailability.description ));
			// Passes the kind, "unavailability", which selects the orange branch of
			// getKindColorResource.
			int colorIndicator = context.getResources().getColor(getKindColorResource(this.kind));
			holder.mKindIndicator.setBackgroundColor(colorIndicator);
			int colorText = context.getResources().getColor(R.color.dh_primary);
			
			holder.mCheckinDate.setText(WordUtils.capitalizeFully( DateTimeHelper.calendarToStringWithPattern( this.unavailability.getStartCalendar(), "dd MMM ''yy", true ) ));
			holder.mCheckoutDate.setText(WordUtils.capitalizeFully( DateTimeHelper.calendarToStringWithPattern( this.unavailability.getEndCalendar(), "dd MMM ''yy", true ) ));
			holder.mCheckinDate.setTextColor(colorText);
			holder.mCheckoutDate.setTextColor(colorText);
			
			// Hides the reservation-only views, which a reused reservation row may have left
			// visible.
			holder.mOtherUserAvatar.setVisibility(View.GONE);
			holder.mTitleOtherUserName.setVisibility(View.GONE);
			holder.mReservationBullet.setVisibility(View.GONE);
			holder.mReservationStatus.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	public static void clearTempEventsList() {
		tempEvents = null;
	}

	/**
	 * Loads the list on the first call only, using every key that starts with "event". The list is
	 * re-sorted after each add, so it ends ordered by check-in and then by check-out. If a read
	 * fails, the entries read so far stay cached. The caller gets a copy, so changing it does not
	 * touch the memo.
	 */
	public static List<Event> getTempEvents(Activity mActivity) {
		if (tempEvents == null)  {

			tempEvents = new ArrayList<>();

			try {

				DB snappy = SnappyDBHelper.getInstance( mActivity );
				String[] keys = snappy.findKeys("event"); // gets the keys
				for (String key : keys) {
					Event cachedEvent = snappy.getObject(key, Event.class);
					tempEvents.add(cachedEvent);
					Collections.sort(tempEvents);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return new ArrayList<>(tempEvents);
	}
	
	/**
	 * A null state throws; unknown states fall back to sun_500, the same color as the first group.
	 */
	public static int getKindColorResource(String state) {
		int colorIndicator;

		if (state.equals("inquiring") || state.equals("meeting") || state.equals("requested") || state.equals("invoiced") || state.equals("quoted")) {
			colorIndicator = R.color.sun_500;
		} else if (state.equals("paid") || state.equals("boarding") || state.equals("done") || state.equals("settled")) {
			colorIndicator = R.color.mar_100;
		} else if (state.equals("unavailability")) {
			colorIndicator = R.color.orange_500;
		} else {
			colorIndicator = R.color.sun_500;
		}
		
		return colorIndicator;
	}
	
	/**
	 * When either check-in date is null, the two events count as equal. Equal check-in dates are
	 * ordered by their check-out dates.
	 */
	@Override
	public int compareTo(Event another) {
		if (checkinDate != null && another.checkinDate != null) {
			int ret = checkinDate.compareTo(another.checkinDate);
			if (ret == 0)
				return checkoutDate.compareTo(another.checkoutDate);
			return ret;
		}
		return 0;
	}
	
	/**
	 * Builds keys such as "event:reservation12". An unavailability adds its id, or repeated_from
	 * when the id is -1, and then its start_date, so each occurrence gets its own key. If both
	 * values are -1, the bare "event:" is used.
	 */
	public static void updateEventsCache(Context mContext, Event event) {
		String key = "event:";
		try {

			DB snappy = SnappyDBHelper.getInstance( mContext );
			
			if (event.kind.equals(KIND_RESERVATION)) {
				key = key + KIND_RESERVATION + event.reservation.id;
			} else if (event.kind.equals(KIND_UNAVAILABILITY)) {
				if (event.unavailability.id != -1)
					key = key + KIND_UNAVAILABILITY + event.unavailability.id + event.unavailability.start_date;
				else if (event.unavailability.repeated_from != -1)
					key = key + KIND_UNAVAILABILITY + event.unavailability.repeated_from + event.unavailability.start_date;
			}

			snappy.put(key, event);
			// The database instance is closed after each write, so every call opens it again
			// through getInstance.
			SnappyDBHelper.closeInstance();
		} catch (NullPointerException | SnappydbException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * A reservation deletes its exact key. An unavailability deletes every key of its id or
	 * repeated_from, which covers all start_date occurrences.
	 */
	public static synchronized void removeEventFromCache(Context mContext, Event event) {
		try {

			DB snappy = SnappyDBHelper.getInstance( mContext ); // This object handles all snappy BD operations
			
			List<String> keys = new ArrayList<>();
			if (event.kind.equals(KIND_RESERVATION)) {
				keys.add("event:" + KIND_RESERVATION + event.reservation.id);
			} else if (event.kind.equals(KIND_UNAVAILABILITY)) {
				// findKeys matches by prefix, so "event:unavailability1" also finds the keys of id
				// 12. The check below loads each match and keeps it only when the cached id, shown
				// with the same -1 fallback, gives exactly this prefix; in that example "12"
				// differs from "1", so id 12 is kept. If both ids are -1, the prefix stays bare
				// and every unavailability matches.
				String key = "event:" + KIND_UNAVAILABILITY;
				if (event.unavailability.id != -1)
					key = key + event.unavailability.id;
				else if (event.unavailability.repeated_from != -1)
					key = key + event.unavailability.repeated_from;

				for (String found : Arrays.asList(snappy.findKeys(key))) {
					Event cached = snappy.getObject(found, Event.class);
					if (key.equals("event:" + KIND_UNAVAILABILITY)
							|| key.equals("event:" + KIND_UNAVAILABILITY + unavailabilityCacheId(cached.unavailability)))
						keys.add(found);
				}
			}
			
			// All keys are collected before any is deleted, so the lookup loop reads the database
			// before it changes.
			for (String key : keys) {
				snappy.del(key);
			}

			SnappyDBHelper.closeInstance();
		} catch (NullPointerException | SnappydbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same rule as updateEventsCache: the id, unless it is -1, and otherwise
	 * repeated_from.
	 */
	private static String unavailabilityCacheId(Unavailability u) {
		return String.valueOf(u.id != -1 ? u.id : u.repeated_from);
	}

	/**
	 * Walking backwards keeps removals from shifting indices not yet visited. The list passed in
	 * is changed in place and returned.
	 */
	public static List<Event> removeKindFromList(String kindToRemove, List<Event> events) {
		for (int i=events.size()-1; i>=0;i--)
			if (events.get(i).kind.equals(kindToRemove))
				events.remove(i);
		
		return events;
	}
	
	// ViewHolder pattern to avoid performance problems using ListViews
	static class ViewHolderEvent {
		ImageView mOtherUserAvatar;
		View mKindIndicator;
		TextView mTitle;
		TextView mTitleOtherUserName;
		TextView mCheckinDate;
		TextView mCheckoutDate;
		TextView mReservationBullet;
		TextView mReservationStatus;
	}
}
