/*
 * Navigation actions for the account-validation screen. It has no actions of its own and returns
 * the shared login and signup actions from NavigationAuthDirections.
 */
package br.com.quarira.astro.new_structure.feature.auth.account_validation.view;

import androidx.navigation.NavDirections;

import br.com.quarira.astro.NavigationAuthDirections;

public class AccountValidationFragmentDirections {
  private AccountValidationFragmentDirections() {
  }

  public static NavDirections actionLoginFragment() {
    return NavigationAuthDirections.actionLoginFragment();
  }

  public static NavDirections actionSignupFragment() {
    return NavigationAuthDirections.actionSignupFragment();
  }
}
