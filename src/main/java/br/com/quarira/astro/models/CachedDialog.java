/*
 * Pairs an app Dialog with its QBChatDialog and orders pairs by the chat dialog's last message
 * time, newest first.
 */
package br.com.quarira.astro.models;

import com.quickblox.chat.model.QBChatDialog;

import java.io.Serializable;
import java.util.Calendar;

public class CachedDialog implements Serializable, Comparable<CachedDialog> {

	private Dialog dhDialog;
	private QBChatDialog qbDialog;

	public CachedDialog() {}
	
	public CachedDialog(Dialog dhDialog, QBChatDialog qbDialog) {
		this.dhDialog = dhDialog;
		this.qbDialog = qbDialog;
	}
	
	public Dialog getDialog() {
		return dhDialog;
	}
	public void setDialog(Dialog dialog) {
		this.dhDialog = dialog;
	}
	public QBChatDialog getQbDialog() {
		return qbDialog;
	}
	public void setQbDialog(QBChatDialog qbDialog) {
		this.qbDialog = qbDialog;
	}
	
	@Override
	public int compareTo(CachedDialog dialog) {
		Calendar c1Dt = Calendar.getInstance();
		Calendar c2Dt = Calendar.getInstance();

		// The last-message time is in seconds, hence the factor of 1000L. Without a QBChatDialog
		// the calendar keeps the current time, so that entry sorts as the newest.
		if(this.getQbDialog() != null)
			c1Dt.setTimeInMillis(this.getQbDialog().getLastMessageDateSent() * 1000L);
		if(dialog.getQbDialog() != null)
			c2Dt.setTimeInMillis(dialog.getQbDialog().getLastMessageDateSent() * 1000L);

	    // Comparing c2 with c1 reverses the usual order. For example, a message at 200 s sorts
	    // before one at 100 s.
	    return c2Dt.getTime().compareTo(c1Dt.getTime());
	}
	
}
