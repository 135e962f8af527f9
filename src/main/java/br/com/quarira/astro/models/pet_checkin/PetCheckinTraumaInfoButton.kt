/*
 * Check-in button holding a yes/no trauma answer, with an empty first argument to PetCheckinButton
 * and a null type.
 */
package br.com.quarira.astro.models.pet_checkin

import br.com.quarira.astro.R

class PetCheckinTraumaInfoButton(
        val traumaInfo: Boolean,
        label: String
) : PetCheckinButton("", label), SimpleAnswer
{
    override fun getAnswerStringResourceId(): Int
    {
        // True picks the first answer string, false the second.
        return if (traumaInfo) R.string.pet_checkin_habits_and_routine_title_15_answer_1 else R.string.pet_checkin_habits_and_routine_title_15_answer_2
    }

    override fun getType(): String?
    {
        return null
    }
}
