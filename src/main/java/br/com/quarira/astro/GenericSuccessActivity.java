/*
 * Shows a success screen whose texts, image, colours, buttons and behaviour all come from a
 * GenericSuccessObject passed as a Serializable intent extra. onCreate binds the views and fills
 * them from that object, and the WhatsApp opt-in checkbox appears only when both
 * WhatsAppOptinHelper and the object allow it. The two CTA buttons save the checkbox state through
 * a lazily built UserSettingsPresenter and then act according to the object's type. The presenter
 * and view callbacks are left empty except for the opt-out callback.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject;
import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.helpers.WhatsAppOptinHelper;
import br.com.quarira.astro.mvp.presenter.user.UserSettingsPresenter;
import br.com.quarira.astro.mvp.view.base.WhatsappOptinComponent;
import br.com.quarira.astro.mvp.view.base.WhatsappOptinView;
import br.com.quarira.astro.mvp.view.user.UserSettingsView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class GenericSuccessActivity extends BaseActivity implements UserSettingsView, WhatsappOptinView {


    //CONTRACTS
    private static final String EXTRA_OBJECT = "object";

    //UI
    @BindView(R.id.generic_success)                     View containerView;
    @BindView(R.id.generic_success_imageview)           ImageView mImgMain;
    @BindView(R.id.generic_success_title_txt)           TextView mTxtTitle;
    @BindView(R.id.generic_success_title_accessory_txt) TextView mTxtTitleAccessory;
    @BindView(R.id.generic_success_subtitle_txt)        TextView mTxtSubtitle;
    @BindView(R.id.generic_success_whatsapp_checkbox)   WhatsappOptinComponent mCheckboxWhatsapp;
    @BindView(R.id.generic_success_main_cta_button)     Button mBtnMainCta;
    @BindView(R.id.generic_success_other_cta_button)    Button mBtnOtherCta;

    //DATA
    private GenericSuccessObject mObject;
    private UserSettingsPresenter mPresenter;

    /**
     * The object must be Serializable to travel as an extra; getSimpleExtras reads it back under
     * the same key.
     */
    public static Intent newIntent(Context context, GenericSuccessObject obj) {
        Intent intent = new Intent(context, GenericSuccessActivity.class);
        intent.putExtra(EXTRA_OBJECT, obj);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before initSimpleScreen, because every step there uses the bound
        // views.
        ButterKnife.bind(this);
        initSimpleScreen();
    }

    /**
     * Created on first use, so a presenter exists only once a WhatsApp preference is saved.
     */
    private UserSettingsPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserSettingsPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_generic_success;
    }

    private void initSimpleScreen() {
        // extras
        getSimpleExtras();

        // fill basic stuff
        this.fillBasicInfo(mObject);

        boolean shouldShowCheckbox = WhatsAppOptinHelper.shouldShowWhatsAppOptinCheckbox() && mObject.hasWhatsAppOptin;
        this.mCheckboxWhatsapp.setVisibility(shouldShowCheckbox ? View.VISIBLE : View.GONE);
        this.mCheckboxWhatsapp.setListener(this);
    }

    private void getSimpleExtras() {
        this.mObject = (GenericSuccessObject) getIntent().getSerializableExtra(EXTRA_OBJECT);
    }

    private void fillBasicInfo(GenericSuccessObject obj) {
        // Empty strings leave the layout's own text, and the title accessory is made visible only
        // when it has text.
        if (!StringHelper.isEmpty(obj.title)) {
            mTxtTitle.setText(obj.title);
        }

        if (!StringHelper.isEmpty(obj.titleAccessory)) {
            mTxtTitleAccessory.setText(obj.titleAccessory);
            mTxtTitleAccessory.setVisibility(View.VISIBLE);
        }

        if (!StringHelper.isEmpty(obj.subtitle)) {
            mTxtSubtitle.setText(obj.subtitle);
        }

        if (!StringHelper.isEmpty(obj.mainCta)) {
            mBtnMainCta.setText(obj.mainCta);
        }

        // The secondary button is hidden when it has no text, while the main button always stays.
        if (!StringHelper.isEmpty(obj.otherCta)) {
            mBtnOtherCta.setText(obj.otherCta);
        } else {
            mBtnOtherCta.setVisibility(View.GONE);
        }

        // -1 means no image and hides the view; any other imageId is used as a drawable resource
        // id.
        if (obj.imageId != -1) {
            mImgMain.setImageResource(obj.imageId);
        } else {
            mImgMain.setVisibility(View.GONE);
        }

        // outerColor is a colour resource id resolved through getColor. When set, it colours both
        // the background and the status bar; otherwise only the status bar gets mar_700.
        if (obj.outerColor != null) {
            int colorStatus = getResources().getColor(obj.outerColor);
            containerView.setBackgroundColor(colorStatus);
            updateStatusBarColor(colorStatus);
        } else {
            updateStatusBarColor(getResources().getColor(R.color.mar_700));
        }
    }

    @OnClick(R.id.generic_success_main_cta_button)
    public void onMainCtaClick() {
        // The three walking and product types only close the screen, without saving the opt-in.
        // Every other type saves it and opens the top-level client screen.
        switch (mObject.type) {
            case WALKER_CANCELED_WALKING:
                finish();
                break;
            case WALKER_EDITED_WALKING:
                finish();
                break;
            case PRODUCT_CANCEL_SUCCESS:
                finish();
                break;
            default:
                saveWhatsAppPreference();
                startActivity(TopLevelActivity.newIntentToClientMode(this));
                break;
        }
    }

    @OnClick(R.id.generic_success_other_cta_button)
    public void onOtherCtaClick() {
        // The preference is saved for every type, but only MESSAGE_SUCCESS then moves to the
        // inbox; other types stay on this screen.
        saveWhatsAppPreference();
        if (mObject.type == GenericSuccessObject.GenericSuccessType.MESSAGE_SUCCESS) {
            openInbox();
        }
    }

    //Internal
    public void updateStatusBarColor(Integer statusBarColor){
        // The system-bar background flag must be set and translucent status cleared for
        // setStatusBarColor to apply; the colour that ends up on the bar is the argument.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white_72));
        getWindow().setStatusBarColor(statusBarColor);
    }

    private void openInbox() {
        startActivity(TopLevelActivity.newIntentToInbox(this));
        finish();
    }

    private void saveWhatsAppPreference() {
        // Only screens that offer the opt-in send the checkbox state to the user settings
        // presenter.
        if (mObject.hasWhatsAppOptin) {
            boolean checked = mCheckboxWhatsapp.isChecked();
            getExistingPresenter().setWhatsappAccepted(checked);
        }
    }

    @Override
    public void onUserSettingsGotSuccess(UserSettings userSettings) {
        //Not implemented
    }

    @Override
    public void onUserSettingsGotFailure() {
        //Not implemented
    }

    @Override
    public void showLoading() {
        //Not implemented
    }

    @Override
    public void hideLoading() {
        //Not implemented
    }

    @Override
    public void onSettingsUpdatedSuccess(UserSettings userSettings) {
        //Not implemented
    }

    @Override
    public void onSettingsUpdatedError() {
        //Not implemented
    }

    /**
     * Called through the listener set in initSimpleScreen; the opt-out is tracked only for
     * sent-message screens.
     */
    @Override
    public void userClickedOptOut() {
        if (mObject.type == GenericSuccessObject.GenericSuccessType.MESSAGE_SUCCESS) {
            AnalyticsHelper.trackWhatsappOptoutSentMessage();
        }
    }
}
