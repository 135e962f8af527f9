/*
 * Shows text passed in its starting intent, with an optional title and an optional link button.
 * The text and the button's visibility are set once in onCreate, while the title is applied on
 * every resume. A button click records an analytics event before opening the URL from the intent.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TextShowerActivity extends BaseActivity {

    @BindView(R.id.text)
    public TextView textView;

    @BindView(R.id.text_shower_btn)
    public View button;

    private static final String KEY_TEXT = "key_text";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_URL = "key_url";

    public static Intent newIntent(Context context, String text, String title) {
        Intent intent = new Intent(context, TextShowerActivity.class);

        intent.putExtra(KEY_TEXT, text);
        intent.putExtra(KEY_TITLE, title);

        return intent;
    }

    /**
     * Adds the URL key, which is what makes onCreate show the button.
     */
    public static Intent newIntent(Context context, String text, String title, String url) {
        Intent intent = newIntent(context, text, title);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        String text = intent.getStringExtra(KEY_TEXT);
        textView.setText(text);

        // The presence of the key decides, not its value, so intents from the three-argument
        // newIntent hide the button.
        boolean hasUrl = getIntent().getExtras().containsKey(KEY_URL);
        button.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        changeToolbarTitle(getIntent().getStringExtra(KEY_TITLE));
    }

    @Override
    public void changeToolbarTitle(String title) {

        // Null or blank titles are ignored, which leaves the toolbar's current title in place.
        if (title != null && !title.trim().isEmpty()) {
            super.changeToolbarTitle(title);
        }
    }

    @OnClick(R.id.text_shower_btn)
    public void onButtonClick() {
        String url = getIntent().getStringExtra(KEY_URL);
        AnalyticsHelper.trackClickOpenURL();
        openLink(url);
    }


    @Override protected int getLayoutResource() {
        return R.layout.activity_text_shower;
    }
}
