/*
 * Lists the illustrations, pairing the integer carried by the source XML attribute with the
 * drawable to show. from maps an attribute value back to its entry. The view's source setter
 * passes imageResId to setImageResource.
 */
package br.com.qualanix.designsystem.illustrations

import br.com.qualanix.designsystem.R

enum class IllustrationSource(
    internal val enumAttr: Int,
    val imageResId: Int
) {
    /**
     * The integers run from 0 to 26 with no gaps or repeats. A new entry needs an unused number,
     * because from returns the first entry with a matching value.
     */
    Ball(0, R.drawable._ds_illustration_ball),
    CatCalendar(1, R.drawable._ds_illustration_cat_calendar),
    CatLaptop(2, R.drawable._ds_illustration_cat_laptop),
    CatPaws(3, R.drawable._ds_illustration_cat_paws),
    CatPostIt(4, R.drawable._ds_illustration_cat_post_it),
    CatSearch(5, R.drawable._ds_illustration_cat_search),
    CatShampoo(6, R.drawable._ds_illustration_cat_shampoo),
    CatTruck(7, R.drawable._ds_illustration_cat_truck),
    CatVet(8, R.drawable._ds_illustration_cat_vet),
    DogBill(9, R.drawable._ds_illustration_dog_bill),
    DogBox(10, R.drawable._ds_illustration_dog_box),
    DogLabPink(11, R.drawable._ds_illustration_dog_lab_pink),
    DogLabWhite(12, R.drawable._ds_illustration_dog_lab_white),
    DogSad(13, R.drawable._ds_illustration_dog_sad),
    EmptyBox(14, R.drawable._ds_illustration_empty_box),
    EmptySearch(15, R.drawable._ds_illustration_empty_search),
    ErrorState(16, R.drawable._ds_illustration_error_state),
    Food(17, R.drawable._ds_illustration_food),
    Products(18, R.drawable._ds_illustration_products),
    SavingMoney(19, R.drawable._ds_illustration_saving_money),
    CatPix(20, R.drawable._ds_illustration_cat_pix),
    CatBillet(21, R.drawable._ds_illustration_cat_billet),
    BallColorful(22, R.drawable._ds_illustration_ball_colorful),
    Calendar(23, R.drawable._ds_illustration_calendar),
    HandBillet(24, R.drawable._ds_illustration_hand_billet),
    HandCreditCard(25, R.drawable._ds_illustration_hand_credit_card),
    HandPix(26, R.drawable._ds_illustration_hand_pix);

    companion object {
        /**
         * Returns the entry whose enumAttr equals the argument, scanning in declaration order.
         * Values outside 0..26, such as 27 or -1, give Ball, the same as the attribute's default.
         */
        internal fun from(enumAttr: Int): IllustrationSource {
            values().forEach {
                if (it.enumAttr == enumAttr) return it
            }
            return Ball
        }
    }
}
