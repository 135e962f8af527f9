/*
 * Starts Android share intents for text and images, either through the system chooser or aimed at
 * one package such as WhatsApp or Facebook Messenger, and shows an error toast on several failure
 * paths. Text shares build an ACTION_SEND or SMS intent directly. Image shares first load the
 * image from a URL through ImageLoaderHelper, write the bitmap to a local JPEG, and attach its Uri
 * with read permission. Messenger shares try the main package and retry with the lite package on
 * any Throwable. Instances only carry title, message and url into shareContent, which reads and
 * rewrites them.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareHelper {

  public static final String WHATSAPP_PACKAGE = "com.whatsapp";
  public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
  public static final String FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca";
  public static final String FACEBOOK_MESSENGER_LITE_PACKAGE = "com.facebook.mlite";
  public static final String EXTRA_SMS_BODY = "sms_body";
  public static final String TYPE_TEXT_PLAIN = "text/plain";
  public static final String INTENT_SMS_NUMBER_TEMPLATE = "sms:";
  public static final String INSTAGRAM_STORY_INTENT = "com.instagram.share.ADD_TO_STORY";

  /**
   * These are the parameters for shareContent, which overwrites message with the combined text.
   */
  private String title = null;
  private String message = null;
  private String url = null;

  public ShareHelper(String title, String message, String url) {
    this.title = title;
    this.message = message;
    this.url = url;
  }

  public ShareHelper() {
  }

  /**
   * Share QuariRa link on Facebook, Twitter, Messages, ...
   *
   * @param activity
   */
  public static void shareQuariRaLink(Activity activity) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType(TYPE_TEXT_PLAIN);
    // This string fills the format placeholder in share_quarira_link_text below.
    String linkUrl = activity.getResources().getString(R.string.URL_DH);

    Resources resources = activity.getResources();
    share.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share_quarira_link_subject));
    share.putExtra(Intent.EXTRA_TEXT, String.format(resources.getString(
        R.string.share_quarira_link_text), linkUrl));

    activity.startActivity(Intent.createChooser(share, resources.getString(R.string.share_your_link)));
  }

  public static void shareInviteUrl(String inviteUrl, Activity activity) {
    // A null URL skips the UTM step and then makes shareContent show the failure toast; the
    // tracking event is still sent.
    if (inviteUrl != null) {
      inviteUrl = URLHelper.getLinkWithUTM(inviteUrl);
    }

    ShareHelper.shareContent(
        new ShareHelper(
            activity.getString(R.string.member_share_title),
            activity.getString(R.string.member_share_message),
            inviteUrl
        ),
        activity
    );
    ShareHelper.trackShareInviteUrl(activity);
  }

  private static void trackShareInviteUrl(Activity activity) {
    DHGoogleAnalyticsHelper gaHelper = DHGoogleAnalyticsHelper.getInstance(activity);
    gaHelper.sendGAEvent("Share", "Member Get Member", "");
  }

  /**
   * Share in the cool Android's "choose a share action" way
   *
   * @param params
   */
  public static void shareContent(ShareHelper params, Context context) {
    if (params.url == null) {
      Toast.makeText(context, R.string.share_invite_url_failed, Toast.LENGTH_LONG).show();
      return;
    }
    // For example, message "Join me" and url "U" give "Join me U"; a null message leaves " U",
    // which trim reduces to "U".
    String message = (params.message != null ? params.message : "") + " " + params.url;
    // Because the result is written back into params, passing the same instance again would append
    // the url a second time.
    params.message = message.trim();
    startShareChooser(params.title, params.message, context);
  }

  /**
   * Display the cool Android sharing action chooser
   */
  private static void startShareChooser(String title, String message, Context context) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType(TYPE_TEXT_PLAIN);
    // A null or empty title adds no subject extra.
    if (title != null && !title.isEmpty()) {
      share.putExtra(Intent.EXTRA_SUBJECT, title);
    }
    share.putExtra(Intent.EXTRA_TEXT, message);
    context.startActivity(Intent.createChooser(share, context.getString(R.string.share_url)));
  }

  public static void shareContentAndTrack(Context context, HostList hostList) {

    if (hostList == null) return;

    // The host's seoLink is shared with no title or message. A null seoLink shows the failure
    // toast, and the profile-share event is sent in either case.
    shareContent(new ShareHelper(null, null, hostList.seoLink), context);

    AnalyticsHelper.trackClickShareProfile(AnalyticsHelper.buildHostIdParameter(hostList));
  }

  /**
   * Generic share text
   *
   * @param context
   */
  public static void genericShare(Context context, String message) {
    try {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType(TYPE_TEXT_PLAIN);
      intent.putExtra(Intent.EXTRA_TEXT, message);

      // This starts without a chooser. If no app handles plain-text ACTION_SEND, startActivity
      // throws and the error toast is shown.
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      showShareErrorMessage(context);
    }
  }

  /**
   * Whatsapp share text
   *
   * @param context
   */
  public static void whatsAppShare(Context context, String message) {
    shareWithPackageSafely(context, message, WHATSAPP_PACKAGE);
  }

  /**
   * Facebook messenger share text
   *
   * @param context
   */
  public static void facebookMessengerShare(Context context, String message) {
    // Any Throwable from the main Messenger package, such as the app being absent, falls back to
    // the lite package, where a second failure shows the error toast.
    try {
      shareWithPackage(context, message, FACEBOOK_MESSENGER_PACKAGE);
    } catch (Throwable e) {
      e.printStackTrace();
      shareWithPackageSafely(context, message, FACEBOOK_MESSENGER_LITE_PACKAGE);
    }
  }

  private static void shareWithPackageSafely(Context context, String message, String packageName) {
    try {
      shareWithPackage(context, message, packageName);
    } catch (Throwable e) {
      e.printStackTrace();
      showShareErrorMessage(context);
    }
  }

  private static void shareWithPackage(
          Context context,
          String message,
          String packageName
  ) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType(TYPE_TEXT_PLAIN);
    // This limits the intent to one app. When that app is missing, startActivity throws
    // ActivityNotFoundException, which the callers catch.
    intent.setPackage(packageName);
    intent.putExtra(Intent.EXTRA_TEXT, message);

    context.startActivity(intent);
  }

  /**
   * SMS share text
   *
   * @param context
   */
  public static void smsShare(Context context, String message) {
    try {
      // The "sms:" Uri names no recipient, so only the body from sms_body is filled in.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(INTENT_SMS_NUMBER_TEMPLATE));
      intent.putExtra(EXTRA_SMS_BODY, message);
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      showShareErrorMessage(context);
    }
  }

  private static void showShareErrorMessage(Context context) {
    Toast.makeText(context, R.string.share_error_message, Toast.LENGTH_LONG).show();
  }

  /**
   * Checks whether WhatsApp is installed
   *
   * @param context
   */
  public static boolean isWhatsAppInstalled(Context context) {
    return hasPackageInstalled(context, WHATSAPP_PACKAGE);
  }

  public static boolean isInstagramInstalled(Context context) {
    return hasPackageInstalled(context, INSTAGRAM_PACKAGE);
  }

  public static boolean isFacebookMessengerInstalled(Context context) {
    return hasPackageInstalled(context, FACEBOOK_MESSENGER_PACKAGE)
        || hasPackageInstalled(context, FACEBOOK_MESSENGER_LITE_PACKAGE);
  }

  /**
   * getPackageInfo throws NameNotFoundException for a package that is not installed, which becomes
   * false. Flag 0 asks for no extra package details.
   */
  private static boolean hasPackageInstalled(Context context, String packageName) {
    PackageManager pm = context.getPackageManager();
    try {
      pm.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static void shareWhatsAppImage(final Context context, String url) {
    shareImage(context, WHATSAPP_PACKAGE, url);
  }

  public static void shareFacebookImage(final Context context, String url) {
    try {
      shareImage(context, FACEBOOK_MESSENGER_PACKAGE, url);
    } catch (Throwable e) {
      e.printStackTrace();
      shareImage(context, FACEBOOK_MESSENGER_LITE_PACKAGE, url);
    }
  }

  public static void genericImageShare(final Context context, String url) {
    shareImage(context, null, url);
  }

  public static void shareInstagramStoryImage(final Context context, String url) {
    ImageLoaderHelper.load(context, url, new ImageLoaderHelper.Target() {

      @Override
      public void onBitmapLoaded(Bitmap bitmap) {
        Intent intent = createInstagramStoryIntent(context, bitmap);
        // A null data Uri means the bitmap could not be saved, so an error toast is shown instead
        // of sharing nothing.
        if (intent.getData() == null) {
          showShareErrorMessage(context);
          return;
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)));
      }

      // A failed image load ends silently, with no toast.
      @Override
      public void onBitmapFailed(Throwable error, Drawable errorDrawable) {
        // Do nothing
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Do nothing
      }
    });
  }

  private static Intent createInstagramStoryIntent(Context context, Bitmap bit) {
    Intent intent = new Intent(INSTAGRAM_STORY_INTENT);

    intent.setDataAndType(getLocalBitmapUri(bit, context), "image/*");
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    return intent;
  }

  private static void shareImage(final Context context, final String packageName, String url) {
    ImageLoaderHelper.load(context, url, new ImageLoaderHelper.Target() {

      @Override
      public void onBitmapLoaded(Bitmap bitmap) {
        Intent intent = createShareIntentForPackage(context, bitmap, packageName);
        // This is the same save-failure check as the Instagram path, made through the EXTRA_STREAM
        // Uri.
        if (intent.getParcelableExtra(Intent.EXTRA_STREAM) == null) {
          showShareErrorMessage(context);
          return;
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)));
      }

      @Override
      public void onBitmapFailed(Throwable error, Drawable errorDrawable) {
        // Do nothing
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Do nothing
      }
    });
  }

  private static Intent createShareIntentForPackage(Context context, Bitmap bit, String packageName) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bit, context));
    // A null packageName leaves the intent open to any app in the chooser, as genericImageShare
    // uses it.
    if (packageName != null) {
      intent.setPackage(packageName);
    }
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    return intent;
  }

  /**
   * Save the image to a local file so it can be shared
   *
   * @param bmp
   * @param context
   * @return
   */
  private static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
    // Every call writes the same image.jpg, overwriting the previous share's image. On an
    // IOException null is returned, and both callers check for that before sharing.
    Uri bmpUri = null;
    try {
      File file = new File(context.getExternalFilesDir(""), "");
      file.mkdirs();
      FileOutputStream out = new FileOutputStream(file + "/image.jpg");
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.close();
      bmpUri = UriHelper.fromFile(context, new File(file, "image.jpg"));
    } catch (IOException e) {
      e.printStackTrace();
    }
    return bmpUri;
  }
}
