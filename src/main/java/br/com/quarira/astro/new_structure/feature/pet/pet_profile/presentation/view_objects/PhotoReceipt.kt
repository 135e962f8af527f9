/*
 * Lists the ways a tutor can receive pet photos, with each constant overriding the stringRes
 * property of PetFormEnum to give its own label resource.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

import br.com.quarira.astro.R

enum class PhotoReceipt: PetFormEnum{
    APP {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_photo_receipt_app_description
    },
    WHATSAPP {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_photo_receipt_whatsapp_description
    },
    EMAIL {
        override val stringRes: Int = R.string.pet_profile_tab_pet_form_photo_receipt_email_description
    },
}
