/*
 * Upload status bar. showView slides in a grey bar with a spinner. showErrorView shows a red
 * message without the spinner and without animation. hideView slides the bar out after a
 * one-second delay. A counter shared by show and hide lets a later call cancel a pending delayed
 * hide.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.R;

public class SendingImageBar extends LinearLayout {

    private ProgressBar mProgressBar;
    private TextView mTxtMessage;
    private View mParentView;
    private Context context;
    /**
     * Incremented by every show and hide; a delayed hide runs only if the value is unchanged when
     * it fires.
     */
    private int mHideToken;

    public SendingImageBar(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public SendingImageBar(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        init(context);
    }

    public SendingImageBar(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sending_image_bar, this);
        mParentView = findViewById(R.id.parent_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mTxtMessage = (TextView) findViewById(R.id.textView);
        // Hidden until the first show call.
        mParentView.setVisibility(View.GONE);

    }

    public void showView() {
        mTxtMessage.setText(context.getString(R.string.sending_image));
        mParentView.setBackgroundColor(context.getResources().getColor(R.color.grey_300));
        mProgressBar.setVisibility(View.VISIBLE);

        showViewAnimated();
    }

    public void hideView() {
       hideViewAnimated();
    }

    public void showErrorView() {
        mTxtMessage.setText(context.getString(R.string.error_to_send_image));
        mParentView.setBackgroundColor(context.getResources().getColor(R.color.connecting_bar_red));
        mProgressBar.setVisibility(View.GONE);

        mParentView.setVisibility(View.VISIBLE);
    }

    private void showViewAnimated() {
        // Invalidates any hide that is still waiting, so a quick hide followed by a show keeps the
        // bar on screen.
        mHideToken++;
        mParentView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_in_loading_bar);
        animation.setFillAfter(true);
        animation.setDuration(200);
        mParentView.startAnimation(animation);
    }

    private void hideViewAnimated() {
        Handler handler = new Handler();
        final int token = ++mHideToken;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: a hide at 0 ms sets the token to 1 and a show at 500 ms sets it to 2,
                // so the hide firing at 1000 ms sees 1 ≠ 2 and does nothing.
                if (token != mHideToken) return;
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_out_loading_bar);
                animation.setDuration(200);
                // Fill-after keeps the bar at its slid-out position, because its visibility stays
                // VISIBLE.
                animation.setFillAfter(true);
                mParentView.startAnimation(animation);
            }
        }, 1000);
    }

}
