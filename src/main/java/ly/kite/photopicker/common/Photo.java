package ly.kite.photopicker.common;

import android.os.Parcel;
import android.os.Parcelable;

/*****************************************************
 *
 * A photo chosen in a photo picker, returned in the
 * result Intent as a Parcelable.
 *
 *****************************************************/
public class Photo implements Parcelable
{
  public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>()
    {
    public Photo createFromParcel( Parcel sourceParcel )
      {
      return ( new Photo() );
      }

    public Photo[] newArray( int size )
      {
      return ( new Photo[ size ] );
      }
    };


  @Override
  public int describeContents()
    {
    return ( 0 );
    }


  @Override
  public void writeToParcel( Parcel targetParcel, int flags )
    {
    }
}
