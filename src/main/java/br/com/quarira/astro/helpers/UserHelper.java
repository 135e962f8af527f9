package br.com.quarira.astro.helpers;

import android.content.Context;
import android.widget.ImageView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.model.business.message.InHouseChatBO;
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager;

import com.facebook.login.LoginManager;

public class UserHelper {

    /**
     * Ends the session on the device and on the server, signs out of Facebook and the trackers,
     * and drops the cached chats.
     */
    public static void logout(Context context) {
        Session.getInstance().logout(context);
        LoginManager.getInstance().logOut();
        AnalyticsManager.INSTANCE.logout();
        InHouseChatBO.deleteAllChats();
    }

    public static void loadImage(Context context, ImageView imageView, User user) {
        ImageLoaderHelper.loadImageToImageView(context, user != null ? user.getImageUrl() : null, imageView, R.drawable.avatar_placeholder_100);
    }

    /**
     * The full name, or the first name when the API sent no full name.
     */
    public static String getFullName(User user) {
        if (user == null) {
            return "";
        }
        return StringHelper.isEmpty(user.getName()) ? StringHelper.nullify(user.getFirstName()) : user.getName();
    }
}
