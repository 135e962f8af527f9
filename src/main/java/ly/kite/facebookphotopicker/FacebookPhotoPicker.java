/*
 * Static entry points for a photo picker. startPhotoPickerForResult opens
 * FacebookPhotoPickerActivity from a Fragment. getResultPhotos unpacks the chosen photos from the
 * Intent it returns. The request code passed in is the one to match in onActivityResult before
 * reading the result.
 */
package ly.kite.facebookphotopicker;

import android.app.Fragment;
import android.content.Intent;
import android.os.Parcelable;

import ly.kite.photopicker.common.Photo;

/*****************************************************
 *
 * This is the entry point class for the Facebook photo picker mobile library.
 *
 *****************************************************/
public class FacebookPhotoPicker
{
  ////////// Static Constant(s) //////////

  @SuppressWarnings( {"unused"} )
  private static final String  LOG_TAG    = "FacebookPhotoPicker";


  /**
   * Key under which the selected photos are stored as a Parcelable array in the result Intent.
   */
  public static final String    EXTRA_SELECTED_PHOTOS  = "ly.kite.facebookphotopicker.EXTRA_SELECTED_PHOTOS";


  ////////// Static Method(s) //////////

  public static void startPhotoPickerForResult( Fragment fragment, int activityRequestCode )
  {
    FacebookPhotoPickerActivity.startForResult( fragment, activityRequestCode );
  }


  public static Photo[] getResultPhotos( Intent data )
  {
    // A null Intent, or one without this extra, gives a NullPointerException here or at the length
    // read below.
    Parcelable[] parcelableArray = data.getParcelableArrayExtra( EXTRA_SELECTED_PHOTOS );

    Photo[] photoArray = new Photo[ parcelableArray.length ];

    // Elements are copied into a Photo array because a Parcelable[] cannot be cast to Photo[]; an
    // element that is not a Photo raises ArrayStoreException.
    System.arraycopy( parcelableArray, 0, photoArray, 0, parcelableArray.length );

    return ( photoArray );
  }

}
