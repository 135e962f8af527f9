// Stand-in for waitingdots' DotsTextView under the package the app imports: the served AAR (0.1.0) ships the same view
// as pl.tajchert.sample.DotsTextView, which this class hands on to.
package pl.tajchert.waitingdots;

import android.content.Context;
import android.util.AttributeSet;

public class DotsTextView extends pl.tajchert.sample.DotsTextView {
    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
