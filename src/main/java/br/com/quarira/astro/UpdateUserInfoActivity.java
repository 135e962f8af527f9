/*
 * Collects a phone number and submits it through TemporaryUpdate.update, together with the session
 * user's name and email. Phone input gets a display mask only in the Brazilian locale. Before
 * sending, the unmasked text is validated. On success the delegate sets
 * RESULT_UPDATE_USER_INFO_SUCCESS and finishes the activity. A JSONException from the update
 * becomes InvalidAPIResultException, which updateUserInfo turns into an error toast.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.JSONException;

public class UpdateUserInfoActivity extends BaseActivity {

   /**
    * The caller receives this code only after the update delegate reports success.
    */
   public static final int RESULT_UPDATE_USER_INFO_SUCCESS = 101;

   @BindView(R.id.phone_text_field)   EditText mPhoneTxtField;

   protected int getLayoutResource() {
      return R.layout.activity_update_user_info;
   }

   public static Intent newIntent(Context context) {
      return new Intent(context, UpdateUserInfoActivity.class);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
      ActivityHelper.setStatusBarColor(this, R.color.grey_010);
      configTextfield();
   }

   private void configTextfield() {
      User user = Session.getUserInstance();

      // With no session user the mask is not installed, and the field takes raw text.
      if (user == null) return;

      // The mask applies only when the current locale equals the Brazilian one; in any other
      // locale the field is left unmasked.
      if (!LocaleHelper.getLocale().equals(LocaleHelper.getBrazilianLocale()))
         return;

      // The pattern has eleven digit slots, two for the area code and nine for the number.
      mPhoneTxtField.addTextChangedListener(Mask.insert("(##) #####-####", mPhoneTxtField));
   }

   @OnClick(R.id.update_info)
   public void updateUserInfo() {
      try {
         callUpdateUserAPI();
      } catch (InvalidAPIResultException ignored) {
         Toast.makeText(this, R.string.update_user_info_error_message, Toast.LENGTH_SHORT).show();
      }
   }
   
   private void callUpdateUserAPI() throws InvalidAPIResultException {
      // An invalid phone shows a toast and returns without calling the update.
      if (!validateForm()) {
         Toast.makeText(this, R.string.update_user_info_validate_form_invalid_phone, Toast.LENGTH_SHORT).show();
         return;
      }

      User user = Session.getUserInstance();

      // With no session user the method returns silently, with no toast and no call.
      if (user == null) return;

      try {
         TemporaryUpdate.update(
                            user.getName(),
                            getPhone(),
                            user.getEmail(),
                            new TemporaryUpdate.UserDelegate() {
            @Override
            public void userUpdated() {
               // Runs only in the success callback, so on any failure the screen stays open with
               // no result set.
               UpdateUserInfoActivity.this.setResult(RESULT_UPDATE_USER_INFO_SUCCESS);
               UpdateUserInfoActivity.this.finish();
            }
         }, this);
      } catch (JSONException e) {
         // Turns the JSON failure into the checked exception that updateUserInfo catches and
         // reports with a toast.
         throw new InvalidAPIResultException();
      }
   }

   private String getPhone() {
      return Mask.unmask(mPhoneTxtField.getText().toString().trim());
   }
   
   private boolean validateForm() {
      String phone = getPhone();
      // Accepts only unmasked text of eight or more characters; for example, seven characters are
      // rejected and eight pass.
      return !phone.equals("") && phone.length() >= 8;
   }
}
