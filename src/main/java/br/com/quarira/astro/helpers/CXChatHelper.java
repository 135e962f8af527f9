/*
 * Sets up the Zopim chat SDK and opens its chat screen. setup initialises chat, writes the
 * department and tags into the shared CONFIG that openChatActivity passes on, and registers
 * visitor info. Visitor info is registered only in setup here, so a later login is reflected only
 * if it is set again.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.util.Log;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

public class CXChatHelper {

    private static final String BRAZILIAN_ZENDESK_TOKEN = "YOUR_ZENDESK_CHAT_TOKEN";
    private static final String DEPARTMENT = "CX - QuariRa";
    private static final String[] CONFIG_TAGS = {"cx_quarira", "app_quarira_android"};
    private static final String NON_LOGGED_USER_NAME = "Usuário Anônimo Android";

    private static final String TAG = CXChatHelper.class.getSimpleName();

    private static final ZopimChat.SessionConfig CONFIG = new ZopimChat.SessionConfig();

    public static void setup() {
        ZopimChat.init(BRAZILIAN_ZENDESK_TOKEN);

        CONFIG.department(DEPARTMENT);
        CONFIG.tags(CONFIG_TAGS);

        ZopimChat.setVisitorInfo(getVisitorInfo());
    }

    public static VisitorInfo getVisitorInfo() {
        VisitorInfo zendeskInfo = new VisitorInfo.Builder()
                .name(NON_LOGGED_USER_NAME)
                .build();

        return updateWithLoggedUserData(zendeskInfo);
    }

    /**
     * When a user is logged in, the passed info is replaced by one built from the user's first
     * name, email and phone. Otherwise the info is returned unchanged, keeping the anonymous name.
     */
    public static VisitorInfo updateWithLoggedUserData(VisitorInfo visitorInfo) {
        if (Session.getInstance().isUserLogged()) {
            User user = Session.getUserInstance();

            visitorInfo = new VisitorInfo.Builder()
                        .name(user.getFirstName())
                        .email(user.getEmail())
                        .phoneNumber(user.getPhone())
                        .build();
        }

        return visitorInfo;
    }

    public static void openChatActivity(Context context) {
        // Any Throwable is caught, passed to logCrashlyticsException and written to logcat, so a
        // failed launch returns normally with no chat screen.
        try {
            ZopimChatActivity.startActivity(context, CONFIG);
        } catch (Throwable throwable) {
            FirebaseExtKt.logCrashlyticsException(throwable);
            Log.e(TAG, Log.getStackTraceString(throwable));
        }
    }
}
