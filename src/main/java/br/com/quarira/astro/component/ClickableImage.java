package br.com.quarira.astro.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image used as a button: clickable by default and dimmed while pressed or disabled.
 */
public class ClickableImage extends AppCompatImageView {

    public ClickableImage(Context context) {
        this(context, null);
    }

    public ClickableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
