/*
 * Navigation actions for the Qualanix sign-in screen. Its one screen-specific action wraps the
 * action_qualanixSignInFragment_to_accountValidationFragment ID in an ActionOnlyNavDirections,
 * which carries no arguments. Login and signup are delegated to NavigationAuthDirections, like the
 * other auth screens.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.quarira.astro.NavigationAuthDirections;
import br.com.quarira.astro.R;

public class QualanixSignInFragmentDirections {
  private QualanixSignInFragmentDirections() {
  }

  public static NavDirections actionQualanixSignInFragmentToAccountValidationFragment() {
    return new ActionOnlyNavDirections(R.id.action_qualanixSignInFragment_to_accountValidationFragment);
  }

  public static NavDirections actionLoginFragment() {
    return NavigationAuthDirections.actionLoginFragment();
  }

  public static NavDirections actionSignupFragment() {
    return NavigationAuthDirections.actionSignupFragment();
  }
}
