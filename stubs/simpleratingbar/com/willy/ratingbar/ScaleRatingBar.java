// Stand-in for SimpleRatingBar (not served by Maven Central): only the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The library's animated variant; here it is the plain {@link BaseRatingBar}. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) { super(context); }

    public ScaleRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
