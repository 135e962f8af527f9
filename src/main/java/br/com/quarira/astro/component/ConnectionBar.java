/*
 * Callers drive the bar with three calls. showConnectingView and showErrorView both go through
 * show, which swaps the text and background color and makes the bar visible, while
 * showConnectedView only hides it.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.quarira.astro.R;

/**
 * Thin bar on top of a chat telling the connection state: shown while connecting or after an
 * error, hidden once connected.
 */
public class ConnectionBar extends AppCompatTextView {

    public ConnectionBar(Context context) {
        this(context, null);
    }

    public ConnectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Starts hidden until one of the show calls runs.
        setVisibility(View.GONE);
    }

    public void showConnectingView() {
        show(R.string.processing, Color.rgb(0xF5, 0x9E, 0x0B));
    }

    public void showConnectedView() {
        // Text and color stay as they were; the next show call overwrites them.
        setVisibility(View.GONE);
    }

    public void showErrorView() {
        show(R.string.message_error_connection, Color.rgb(0xC6, 0x28, 0x28));
    }

    private void show(int text, int color) {
        setText(text);
        setBackgroundColor(color);
        setVisibility(View.VISIBLE);
    }
}
