/*
 * Row holding the free-text message box of the pre-contact form. A text watcher copies the
 * EditText's contents into a field on each change. getFullText returns that text, optionally
 * followed by a line break and a suffix string loaded from resources at construction.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MessageFieldViewHolder extends MessageRecyclerViewHolder {

    private static final String LINE_BREAK = "\n";

    @BindView(R.id.message_field_edit_text) EditText fieldEditText;

    /**
     * Starts empty, so getText returns an empty string until the user types.
     */
    private String text = "";
    private String suffix = "";

    public MessageFieldViewHolder(HostList host, ViewGroup convertView, NegotiationListener listener) {
        super(LayoutInflater.from(convertView.getContext()).inflate(R.layout.viewholder_message_field, convertView, false));
        this.suffix = convertView.getContext().getString(R.string.message_field_pre_meeting_suffix);

        ButterKnife.bind(this, itemView);

        addWatcher();
    }

    @Override
    public void onBind(Object object) {
    }

    private void addWatcher() {
        // Only onTextChanged acts, and it replaces text with the whole current contents rather
        // than just the changed span.
        fieldEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getText() {
        return text;
    }

    /**
     * With the flag on, "Hi" becomes "Hi", a line break, then the suffix. With the flag off, the
     * typed text is returned unchanged.
     */
    public String getFullText(boolean isPreHostingEnable) {
        String text = getText();
        if (isPreHostingEnable) {
            return text + LINE_BREAK + getSuffix();
        } else {
            return text;
        }
    }

    private String getSuffix() {
        return suffix;
    }

}
