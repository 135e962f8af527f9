// Stand-in for the Zopim (Zendesk) Chat SDK (not served by Maven Central): only what the app calls; records calls, connects to nothing.
package com.zopim.android.sdk.prechat;

import android.content.Context;
import com.zopim.android.sdk.api.ZopimChat;

/** Opening the chat is recorded in ZopimChat.CALLS; no chat screen exists here. */
public class ZopimChatActivity {
    public static void startActivity(Context context, ZopimChat.SessionConfig config) { ZopimChat.CALLS.add("startActivity " + config); }
}
