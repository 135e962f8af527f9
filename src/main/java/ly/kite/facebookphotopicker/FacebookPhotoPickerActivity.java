package ly.kite.facebookphotopicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/*****************************************************
 *
 * Screen of the Facebook photo picker. Facebook photos cannot be reached from this build (the
 * Facebook sign-in is a stand-in that sends nothing), so the picker answers at once: cancelled,
 * with an empty selection.
 *
 *****************************************************/
public class FacebookPhotoPickerActivity extends Activity
{
  public static void startForResult( Fragment fragment, int activityRequestCode )
  {
    fragment.startActivityForResult( new Intent( fragment.getActivity(), FacebookPhotoPickerActivity.class ), activityRequestCode );
  }


  @Override
  protected void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );

    setResult( RESULT_CANCELED, new Intent().putExtra( FacebookPhotoPicker.EXTRA_SELECTED_PHOTOS, new Parcelable[ 0 ] ) );
    finish();
  }
}
