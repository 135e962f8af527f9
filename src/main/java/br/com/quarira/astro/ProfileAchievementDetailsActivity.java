/*
 * Shows one achievement's icon, name and description from a serialized Achievement passed in the
 * intent, and uses the name as the toolbar title on each resume. ButterKnife must bind the views
 * before they are filled. When the extra is missing, the views stay as laid out and a non-fatal
 * Throwable is sent to Crashlytics.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileAchievementDetailsActivity extends DrawerActivity {

  @BindView(R.id.profile_achievement_icon_imageview)
  ImageView mImgAchievement;
  @BindView(R.id.profile_achievement_name_textview)
  TextView mTxtAchievementName;
  @BindView(R.id.profile_achievement_description_textview)
  TextView mTxtAchievementDescription;

  private Achievement mAchievement;

  public static Intent newIntent(Context context, Achievement achievement) {
    Intent intent = new Intent(context, ProfileAchievementDetailsActivity.class);
    // Must match the key read with getSerializableExtra in onCreate; the Achievement travels as a
    // Serializable.
    intent.putExtra("arguments_key_achievement", achievement);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields are null until this call, so it must come before they are filled below.
    ButterKnife.bind(this);
    mAchievement = (Achievement) getIntent().getSerializableExtra("arguments_key_achievement");

    if (mAchievement != null) {

      String urlImage = mAchievement.getImageUrl();
      // The image load is skipped for a null or empty URL, leaving the view as laid out; otherwise
      // the helper also gets placeholder_achievement.
      if (urlImage != null && !urlImage.contentEquals("")) {
        ImageLoaderHelper.loadImageToImageView(this, urlImage, mImgAchievement, null, R.drawable.placeholder_achievement);
      }
      mTxtAchievementName.setText(mAchievement.getName());
      mTxtAchievementDescription.setText(mAchievement.getDescription());
    } else {
      FirebaseExtKt.logCrashlyticsException(new Throwable("mAchievement is null in intent"));
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_profile_achievement_details;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Guarded because mAchievement stays null when the extra was missing.
    if (mAchievement != null) {
      changeToolbarTitle(mAchievement.getName());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Home/up closes the screen, and the call still continues to super.
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
