/*
 * Fills a host-list row or card with data from one HostList, for the given service type. Most
 * fields are bound by finding every descendant view whose tag equals a key such as "list.title"
 * and setting its text or loading its image; a few are reached by resource id. The single public
 * entry point, replaceViewFields, stores the context in a field that the image loaders read later,
 * so it must run before them. Values come from HostList getters, public fields read by reflection,
 * string and plural resources, and a raw JSON options file for pet sizes.
 */
package br.com.quarira.astro.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.view.helper.HostViewHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostListViewReplacer {
    /**
     * Set at the start of replaceViewFields and read by both replaceImageView overloads, which
     * take no context argument.
     */
    private Context context;
    private HostList hostList;
    private ServiceType mServiceType;
    // like button
    private RelativeLayout mFrameLayout;
    /**
     * Kept as fields so the click listener set in replaceViewFields can reach both heart views
     * when it fires later.
     */
    private LikeButton mLikeButton;
    private LikeButton mLikedButton;

    public HostListViewReplacer(HostList hostList, ServiceType serviceType) {
        this.hostList = hostList;
        this.mServiceType = serviceType;
    }

    /**
     * Missing layout views are tolerated: most lookups are null-checked, and tag lookups that
     * match nothing do nothing. Badge slots and the like views are only made visible here and
     * never hidden, so the layout's initial visibility decides what shows when there is no data.
     */
    public void replaceViewFields(View view, Context context) {
        // A null context falls back to the application context, so later steps can use it without
        // null checks.
        if (context == null) context = QuariRaApplication.Companion.getAppContext();
        this.context = context;

        ViewHelper.setVisibility(hostList.hasStories ? View.VISIBLE : View.GONE, view.findViewById(R.id.information_stories));

        // These keys have no explicit value; replaceTextView resolves each one by reflection on
        // the HostList, and a key that resolves to null leaves its views unchanged.
        String[] tagsList = new String[]{ "list.title", "list.desc", "list.photosCount", "list.priceFormatted"};
        for (String tag : tagsList) {
            replaceTextView(view, tag);
        }

        View superhero = view.findViewById(R.id.information_super_hero);
        if(superhero != null) superhero.setVisibility(hostList.isSuperHero ? View.VISIBLE : View.GONE);

        // The flag passed to getRegionString is true only when addressDistance is non-zero.
        replaceTextView(view, "list.region_address", hostList.getRegionString(hostList.addressDistance != 0, QuariRaApplication.Companion.getAppContext()));
        replaceTextView(view, "list.last_update", String.format(context.getResources().getString(R.string.some_time_ago_template), hostList.lastUpdate));

        TextView cellListCurrencyTextView = view.findViewById(R.id.list_currency);
        if(cellListCurrencyTextView != null) {
            cellListCurrencyTextView.setText(LocaleHelper.getCurrency(hostList));
        }

        if(mServiceType == ServiceType.BOARDING) {
            if(hostList.locale != null) {
                // Prices are rounded to whole units, for example 49.5 becomes "50". A null price
                // gives "", which clears the views, unlike a null text, which leaves them
                // unchanged.
                replaceTextView(view, "list.price", hostList.locale.price != null ? String.valueOf(Math.round(hostList.locale.price)) : "");
                // The discount label is only written for a positive percentage; otherwise the view
                // keeps whatever text it already had.
                if(hostList.locale.discountPercentage > 0) {
                    TextView cellListPriceSlashTextView = view.findViewById(R.id.list_price_slash);
                    if(cellListPriceSlashTextView != null) {
                        cellListPriceSlashTextView.setText(
                                context.getString(
                                        R.string.common_discount_percentage,
                                        hostList.locale.discountPercentage
                                )
                        );
                    }
                }
            } else {
                replaceTextView(view, "list.price", hostList.price != null ? String.valueOf(Math.round(hostList.price)) : "");
            }
        } else if (mServiceType == ServiceType.PET_SITTING) {
            Double petSittingPrice = hostList.getPetSittingPrice();
            replaceTextView(view, "list.price", petSittingPrice != null ? String.valueOf(Math.round(petSittingPrice)) : "");
        } else {
            replaceTextView(view, "list.price", hostList.dayCarePrice != null ? String.valueOf(Math.round(hostList.dayCarePrice)) : "");
        }

        // capitalizeFully lowercases each word and then uppercases its first letter, so "FIRST"
        // becomes "First".
        replaceTextView(view, "list.user.first_name", WordUtils.capitalizeFully(hostList.user.getFirstName()));
        if(hostList.featuredPhoto != null && hostList.featuredPhoto.image_url != null) {
            replaceImageView(view, "list.featured_photo.image_url", hostList.featuredPhoto.image_url);
        }

        if(hostList.user != null && hostList.user.getImageUrl() != null) {
            replaceImageView(view, "list.user.image_url", hostList.user.getImageUrl(), QuariRaApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.avatar_placeholder_100));
        }

        if(hostList.user.getResponseTime() != null) {
            String response_time = hostList.user.getResponseTime();
            if(context != null) {
                // Every "~" in the response time is replaced with the localized "about" text.
                response_time = response_time.replace("~", context.getString(R.string.More_Info_Answer_Time_About));
            }
            replaceTextView(view, "list.user.response_time", response_time);
        }

        replaceTextView(view, "list.user.response_rate", hostList.user.getResponseRate());

        replaceTextView(view, "list.user.premium_insurance", boolString(context, hostList.user.getPremiumInsurance()));

        replaceTextView(view, "list.user.phone_interviewed", boolString(context, hostList.user.getPhoneInterviewed()));

        replaceTextView(view, "list.user.references_checked", boolString(context, hostList.user.getReferencesChecked()));

        replaceTextView(view, "list.user.cpr", boolString(context, hostList.user.getCpr()));

        replaceTextView(view, "list.user.oral_medication", boolString(context, hostList.user.getOralMedication()));

        replaceTextView(view, "list.user.injected_medication", boolString(context, hostList.user.getInjectedMedication()));

        replaceTextView(view, "list.user.cancellation_policy", hostList.cancellation_policy);

        if(hostList.lastCompleteReview != null) {
            replaceTextView(view, "list.last.review.text", hostList.lastCompleteReview.review);
            replaceTextView(view, "list.last.review.title", hostList.lastCompleteReview.name + ", " + hostList.lastCompleteReview.date);
            // The plural form is chosen by the total number of reviews, and that same count fills
            // the template.
            replaceTextView(view, "list.last.review.more", QuariRaApplication.Companion.getAppContext().getResources().getQuantityString(R.plurals.List_More_Reviews, hostList.reviews.size(), hostList.reviews.size()));
            // This image may be overwritten later under the same tag by lastReview's client image,
            // because that block runs afterwards.
            replaceImageView(view, "list.last.review.image_url", hostList.lastCompleteReview.image_url, QuariRaApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.avatar_placeholder_100));
        }

        replaceTextView(view, "list.user.max_guests",
                QuariRaApplication.Companion.getAppContext().getResources().getQuantityString(
                    R.plurals.List_Max_Guests,
                    hostList.maxGuests,
                    hostList.maxGuests
                )
        );

        // badges
        if (hostList.badges != null) {
            int totalBadges = hostList.badges.size();
            if (totalBadges > 0) {
                TextView badgeMainValueTextView = view.findViewById(R.id.badge_main_text);
                TextView badgeOneValueTextView = view.findViewById(R.id.badge1_text);
                TextView badgeTwoValueTextView = view.findViewById(R.id.badge2_text);
                TextView badgeThreeValueTextView = view.findViewById(R.id.badge3_text);

                ImageView badgeMainImageTypeImageView = view.findViewById(R.id.badge_main_image);
                ImageView badgeOneImageTypeImageView = view.findViewById(R.id.badge1_image);
                ImageView badgeTwoImageTypeImageView = view.findViewById(R.id.badge2_image);
                ImageView badgeThreeImageTypeImageView = view.findViewById(R.id.badge3_image);

                if(
                badgeMainValueTextView != null
                        && badgeOneValueTextView != null
                        && badgeTwoValueTextView != null
                        && badgeThreeValueTextView != null
                ) {
                    // up to 3 items
                    if (totalBadges <= 3) {
                        // With three or fewer badges, badge i goes to numbered slot i+1 and the
                        // main slot stays untouched. For example, two badges fill slots one and
                        // two and leave slot three as laid out.
                        HostList.Badge badgeOneReference = totalBadges == 3 ? hostList.badges.get(2) : null;
                        HostList.Badge badgeTwoReference = totalBadges >= 2 ? hostList.badges.get(1) : null;
                        HostList.Badge badgeThreeReference = totalBadges >= 1 ? hostList.badges.get(0) : null;

                        if (badgeThreeReference != null) {
                            badgeOneValueTextView.setText(badgeThreeReference.getDescription());
                            setBadgeToImageView(badgeThreeReference.getKey(), badgeOneImageTypeImageView, context);
                            badgeOneImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeOneValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (badgeTwoReference != null) {
                            badgeTwoValueTextView.setText(badgeTwoReference.getDescription());
                            setBadgeToImageView(badgeTwoReference.getKey(), badgeTwoImageTypeImageView, context);
                            badgeTwoImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeTwoValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (badgeOneReference != null) {
                            badgeThreeValueTextView.setText(badgeOneReference.getDescription());
                            setBadgeToImageView(badgeOneReference.getKey(), badgeThreeImageTypeImageView, context);
                            badgeThreeImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeThreeValueTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With four or more badges, index 0 fills the main slot and indices 1 to 3
                        // fill the numbered slots. Any further badges are only counted.
                        HostList.Badge mainBadge = hostList.badges.get(0);
                        HostList.Badge firstBadge = hostList.badges.get(1);
                        HostList.Badge secondBadge = hostList.badges.get(2);
                        HostList.Badge thirdBadge = hostList.badges.get(3);

                        if (mainBadge != null) {
                            badgeMainValueTextView.setText(mainBadge.getDescription());
                            setBadgeToImageView(mainBadge.getKey(), badgeMainImageTypeImageView, context);
                            badgeMainImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeMainValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (firstBadge != null) {
                            badgeOneValueTextView.setText(firstBadge.getDescription());
                            setBadgeToImageView(firstBadge.getKey(), badgeOneImageTypeImageView, context);
                            badgeOneImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeOneValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (secondBadge != null) {
                            badgeTwoValueTextView.setText(secondBadge.getDescription());
                            setBadgeToImageView(secondBadge.getKey(), badgeTwoImageTypeImageView, context);
                            badgeTwoImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeTwoValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (thirdBadge != null) {
                            badgeThreeValueTextView.setText(thirdBadge.getDescription());
                            setBadgeToImageView(thirdBadge.getKey(), badgeThreeImageTypeImageView, context);
                            badgeThreeImageTypeImageView.setVisibility(View.VISIBLE);
                            badgeThreeValueTextView.setVisibility(View.VISIBLE);
                        }

                        if (totalBadges > 4) {
                            // Example: six badges leave 6 - 4 = 2, which picks the plural form and
                            // fills the "more items" text.
                            int totalPlurals = totalBadges - 4;
                            replaceTextView(
                                    view,
                                    "list.more.itens",
                                    QuariRaApplication.Companion.getAppContext().getResources().getQuantityString(
                                            R.plurals.List_More_Itens,
                                            totalPlurals,
                                            totalPlurals
                                    )
                            );
                        }
                    }
                }
            }
        }

        // With no reviews the whole reviews block is hidden; with exactly one, only the ratings
        // text is hidden.
        if(hostList.reviews == null || (hostList.reviews.size() == 0)) {
            View listReviewsLayout = view.findViewById(R.id.list_reviews_layout);
            if(listReviewsLayout != null) listReviewsLayout.setVisibility(View.GONE);
        } else {
            if(hostList.reviews.size() == 1) {
                TextView listRatingsTextView = view.findViewById(R.id.list_ratings);
                if(listRatingsTextView != null) listRatingsTextView.setVisibility(View.GONE);
            }
        }

        if(hostList.acceptPetSizes != null) {
            // The accepted sizes are built from the pet_sizes array in the raw options file, so
            // the order and display text follow that file and not the HostList.
            JSONObject options = getFormOptionsJSON( context );
            JSONArray petSizes = options.optJSONArray("pet_sizes");
            String list_accept_pet_sizes = "";
            for (int i = 0; i < petSizes.length(); i++) {
                JSONObject petSize = petSizes.optJSONObject(i);
                // Aceitamos pets mini?
                if(hostList.acceptPetSizes.getToy() && petSize.optString("value").equals("toy")) {
                    list_accept_pet_sizes += petSize.optString("display") + "\n";
                }
                // Aceitamos pets pequenos?
                else if (hostList.acceptPetSizes.getSmall() && petSize.optString("value").equals("small")) {
                    list_accept_pet_sizes += petSize.optString("display") + "\n";
                }
                // Aceitamos pets médios?
                else if (hostList.acceptPetSizes.getMedium() && petSize.optString("value").equals("medium")) {
                    list_accept_pet_sizes += petSize.optString("display") + "\n";
                }
                // Aceitamos pets grandes?
                else if (hostList.acceptPetSizes.getLarge() && petSize.optString("value").equals("large")) {
                    list_accept_pet_sizes += petSize.optString("display") + "\n";
                }
                // Aceitamos pets gigantes?
                else if ( (hostList.acceptPetSizes.getXlarge() || hostList.acceptPetSizes.getExLarge()) && (petSize.optString("value").equals("xlarge") || petSize.optString("value").equals("ex_large")) ) {
                    list_accept_pet_sizes += petSize.optString("display") + "\n";
                }
            }
            // Entries are joined with newlines, and trim removes the trailing one. If no size is
            // accepted, the result is "", which clears the views.
            replaceTextView(view, "list.more.info.sizes", list_accept_pet_sizes.trim());
        }

        TextView cellListReviewCountTextView = view.findViewById(R.id.list_review_count);
        HostViewHelper.showReviewsCount(context, cellListReviewCountTextView, hostList);

        if(hostList.lastReview != null) {
            String last_review_name = hostList.lastReview.client_name;
            // The client image is only loaded when its URL is non-empty; otherwise any image set
            // earlier for the same tag stays.
            if(hostList.lastReview.client_image_url != null && !hostList.lastReview.client_image_url.equals("")) {
                replaceImageView(view, "list.last.review.image_url", hostList.lastReview.client_image_url, QuariRaApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.avatar_placeholder_100));
            }
            replaceTextView(view, "list.last.review.name", last_review_name);
            replaceTextView(view, "list.last.review.body", hostList.lastReview.body);
        }

        // star rating
        RatingBar cellListRatingBar = view.findViewById(R.id.list_rating);
        HostViewHelper.showRating(cellListRatingBar, hostList);

        // new like button
        mFrameLayout = view.findViewById( R.id.list_like_button_frame_layout );
        mLikeButton = view.findViewById( R.id.list_unliked_heart_image_view );
        mLikedButton = view.findViewById( R.id.list_liked_heart_image_view );

        if ( mFrameLayout != null && mLikedButton != null && mLikeButton != null ) {

          mFrameLayout.performClick();
          // Each tap hides whichever heart is visible and runs the like animation on the other
          // one.
          mFrameLayout.setOnClickListener( view1 -> {
            if ( mLikeButton.getVisibility() == View.VISIBLE ) {
              mLikeButton.setVisibility( View.GONE );
              mLikedButton.performLikeAnimation();
            } else {
              mLikedButton.setVisibility( View.GONE );
              mLikeButton.performLikeAnimation();
            }
          } );

        }

    }

    /**
     * Looks up a drawable by name in the package of the given context. Android's getIdentifier
     * returns 0 when no such name exists.
     */
    private int getBadgeResource(String badgeKey, Context context) {
        return QuariRaApplication.Companion.getAppContext().getResources().getIdentifier(
                badgeKey,
                "drawable",
                context.getPackageName()
        );
    }

    /**
     * Badge keys map to drawable names by adding the "icon_" prefix; for example, a key "k" looks
     * up "icon_k".
     */
    private void setBadgeToImageView(String badge, ImageView imageView, Context context) {
        setVectorToImageView("icon_" + badge, imageView, context);
    }

    private void setVectorToImageView(String badge, ImageView imageView, Context context) {
        // Any exception while resolving or applying the drawable falls back to the paw icon.
        try {
            int drawableResource = getBadgeResource(badge, context);
            ImageHelper.setVectorDrawableToImageView(imageView, drawableResource, context);
        } catch (Exception o) {
            ImageHelper.setVectorDrawableToImageView(imageView, R.drawable.ic_dog_paw_vector, context);
        }
    }

    /**
     * Reads the raw form_options resource as UTF-8 text and returns its "options" object. Read
     * errors are printed and leave whatever text was read. If parsing fails or the key is absent,
     * the result is null.
     */
    private JSONObject getFormOptionsJSON(Context context) {
        Resources resources = context.getResources();
        InputStream raw = resources.openRawResource(R.raw.form_options);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        // try-with-resources closes the reader, and with it the raw stream, whether reading
        // succeeds or fails.
        try (Reader reader = new BufferedReader(new InputStreamReader(raw, StandardCharsets.UTF_8))) {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonStr = writer.toString();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr).getJSONObject("options");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses each ImageView's current drawable as its placeholder while the image loads, so the
     * layout's image shows until then.
     */
    private void replaceImageView(View view, String id, String image) {
        if(image == null) return;
        ArrayList<View> textViews = getViewsByTag(view, id);
        for (int i = 0; i < textViews.size(); i++) {
            // Every view with this tag is cast to ImageView, so a tag on any other view type fails
            // here.
            ImageView imageView = (ImageView) textViews.get(i);
            Drawable placeholder = imageView.getDrawable();

            // load image
            ImageLoaderHelper.loadImageToImageView(context, image, imageView, placeholder);
        }
    }

    /**
     * Same as the overload above, except that every matched view gets the given placeholder.
     */
    private void replaceImageView(View view, String id, String image, Drawable placeholder) {
        if(image == null) return;

        ArrayList<View> textViews = getViewsByTag(view, id);
        for (int i = 0; i < textViews.size(); i++) {
            ImageView imageView = (ImageView) textViews.get(i);
            // load image
            ImageLoaderHelper.loadImageToImageView(context, image, imageView, placeholder);
        }
    }

    private String boolString(Context context, boolean var) {
        // Maps the flag to the localized yes or no string.
        return context.getResources().getString(var ? R.string.common_yes : R.string.common_no);
    }

    /**
     * Resolves the text for the key by reflection, then sets it like the three-argument form.
     */
    private void replaceTextView(View view, String id) {
        String text = getValueFromTag(id);
        replaceTextView(view, id, text);
    }

    private void replaceTextView(View view, String id, String text) {
        // A null text leaves the tagged views as they are; an empty string clears them.
        if(text == null) return;

        ArrayList<View> textViews = getViewsByTag(view, id);
        for (int i = 0; i < textViews.size(); i++) {
            TextView editText = (TextView) textViews.get(i);
            editText.setText(text);
        }
    }

    /**
     * Turns a tag key into a HostList member name. It first tries a public no-argument method with
     * that name, then a public field. Failures, including a non-String result, are printed and
     * give null.
     */
    private String getValueFromTag(String id) {
        // replaceAll treats the pattern as a regex, so "list." matches "list" plus any character.
        // Example: "list.photosCount" becomes "photosCount".
        id = id.replaceAll("list.", "");
        String value = null;
        try {
            Method method = hostList.getClass().getMethod(id);
            value = (String) method.invoke(hostList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A method that exists and returns non-null wins; the field is only tried when the method
        // is missing or returns null.
        if(value != null) return value;

        try {
            Field field = hostList.getClass().getField(id);
            value = (String) field.get(hostList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Collects every descendant of root whose tag equals the given string, depth first. Root
     * itself is never tested, and it must be a ViewGroup because of the cast.
     */
    private ArrayList<View> getViewsByTag(View root, String tag)
    {
        ViewGroup viewGroup = (ViewGroup) root;
        ArrayList<View> allChildViews = new ArrayList<>();

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = viewGroup.getChildAt(i);
            if(child instanceof ViewGroup) {
                // A child's own descendants are added before the child itself, so nested matches
                // appear ahead of their container.
                ArrayList<View> lista = getViewsByTag(child, tag);
                allChildViews.addAll(lista);
            }

            final Object tagObject = child.getTag();
            if(tagObject != null) {
                // Tags are compared with equals, so only a tag object equal to this string
                // matches.
                if (tagObject.equals(tag)) {
                    allChildViews.add(child);
                }
            }
        }
        return allChildViews;
    }
}
