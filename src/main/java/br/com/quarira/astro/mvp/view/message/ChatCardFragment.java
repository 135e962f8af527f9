/*
 * Base for chat card fragments: it returns the hosting activity as a ChatCardListener when the
 * activity implements that interface, otherwise null.
 */
package br.com.quarira.astro.mvp.view.message;

import android.support.v4.app.Fragment;

public abstract class ChatCardFragment extends Fragment {

    protected ChatCardListener getChatCardListener() {

        ChatCardListener listener = null;

        if (getActivity() instanceof ChatCardListener) {
            listener = (ChatCardListener) getActivity();
        }

        return listener;
    }
}
