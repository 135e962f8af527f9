/*
 * Checks the customer fields needed for a payment and reports the first gap by throwing a
 * field-specific exception carrying the error_field_required string. validatePayment runs the
 * checks in a fixed order: name, CPF, then the address parts street, number, neighborhood, city,
 * state and postal code. A caller catching by type therefore learns which field failed first. The
 * state check differs from the rest, since it accepts any value that one of three form option
 * lists recognizes.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Customer;
import br.com.quarira.astro.exceptions.customer.CustomerAddressException;
import br.com.quarira.astro.exceptions.customer.CustomerAddressNeighborhoodException;
import br.com.quarira.astro.exceptions.customer.CustomerAddressNumberException;
import br.com.quarira.astro.exceptions.customer.CustomerCPFException;
import br.com.quarira.astro.exceptions.customer.CustomerCityException;
import br.com.quarira.astro.exceptions.customer.CustomerNameException;
import br.com.quarira.astro.exceptions.customer.CustomerStateException;
import br.com.quarira.astro.exceptions.customer.CustomerZipcodeException;

public class CustomerHelper {

	public Context context;

	public CustomerHelper(Context context ){
		this.context = context;
	}

	/**
	 * Returns nothing; passing means no exception was thrown. These exceptions need no throws
	 * clause, so they are unchecked and propagate straight to the caller.
	 */
	public void validatePayment(Customer customer) {

		validateFullName(customer);
		validateCPF(customer);

		validateAddress(customer);
	}
	
	private void validateFullName( Customer customer ){
		if( StringHelper.isEmpty( customer.userPaymentFullName )  ) {
			throw new CustomerNameException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
	
	private void validateCPF( Customer customer ){
		if( StringHelper.isEmpty( customer.userCpf ) ) {
			throw new CustomerCPFException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
	
	private void validateAddress( Customer customer ) {
		validateStreet( customer );
		validateStreetNumber(customer);
		validateNeighborhood(customer);
		validateCity( customer );
		validateState(customer);
		validateZipcode(customer);
	}
	
	private void validateStreet( Customer customer ){
		if( StringHelper.isEmpty( customer.addressStreet ) ){
			throw new CustomerAddressException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
	
	private void validateStreetNumber( Customer customer ){
		if( StringHelper.isEmpty( customer.addressNumber ) ){
			throw new CustomerAddressNumberException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
	
	private void validateNeighborhood( Customer customer ){
		if( StringHelper.isEmpty( customer.addressNeighborhood ) ){
			throw new CustomerAddressNeighborhoodException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
	
	private void validateCity( Customer customer ){
		if( StringHelper.isEmpty( customer.addressCity ) ){
			throw new CustomerCityException( context.getResources().getString( R.string.error_field_required ) );
		}
	}

	private void validateState( Customer customer ){
		// Each tag names an option list read through FormActivity.getOptions. The lists are tried
		// in this order, and the first that accepts the state returns at once; a state found only
		// in the second list passes after two lookups.
		String formTagsForCountries[] = {"form_states", "form_states_arg", "form_states_mex"};

		for (String countryTag : formTagsForCountries) {
			AddressHelper addressHelper = new AddressHelper( getStates( countryTag ) );

			if (addressHelper.isValidState(customer.addressState)) {
				return;
			}
		}

		// Reached only when no list accepts the state, and it uses the same required-field message
		// even for a non-empty value.
		throw new CustomerStateException( context.getResources().getString( R.string.error_field_required ) );
	}

	private String[] getStates( String tag ) {
		return FormActivity.getOptions( tag, context );
	}

	private void validateZipcode( Customer customer) {
		if( StringHelper.isEmpty( customer.addressPostalCode ) ) {
			throw new CustomerZipcodeException( context.getResources().getString( R.string.error_field_required ) );
		}
	}
}
