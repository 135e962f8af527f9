/*
 * Wraps one inbox card as a list row and derives the row type from the card's product type. Offers
 * first become VET, orders take the card's orderServiceType, and that result picks an
 * InboxListItemType. Equality and hashing use only the wrapped card, so inboxCard must be assigned
 * before any of these members run.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

class InboxCardListItem: InboxListItem() {
    lateinit var inboxCard: InboxCard

    // Offers are shown as vet cards; orders take the type of the ordered service
    private val cardType: InboxProductType?
        get() {
            return if(inboxCard.productType == InboxProductType.OFFER)
                InboxProductType.VET
            else if(inboxCard.productType == InboxProductType.ORDER || inboxCard.productType == InboxProductType.OFFER)
                inboxCard.orderServiceType
            else
                inboxCard.productType
        }

    override val type: InboxListItem.InboxListItemType
        get(){
            // Any type not listed here falls back to CARD_RESERVATION, including an order card
            // whose orderServiceType is null.
            return when(cardType){
                InboxProductType.DOG_WALKING -> InboxListItem.InboxListItemType.CARD_DOG_WALKING
                InboxProductType.RESERVATION -> InboxListItem.InboxListItemType.CARD_RESERVATION
                InboxProductType.DAY_CARE, InboxProductType.DAY_CARE_PLAN -> InboxListItem.InboxListItemType.CARD_DAY_CARE
                InboxProductType.ORDER -> InboxListItem.InboxListItemType.CARD_ORDER
                InboxProductType.VET -> InboxListItem.InboxListItemType.CARD_VET
                InboxProductType.PET_SITTER -> InboxListItem.InboxListItemType.CARD_PET_SITTER
                else ->  InboxListItem.InboxListItemType.CARD_RESERVATION
            }
        }

    /**
     * Two rows are equal when their cards are equal, which matches the card-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is InboxCardListItem && other.inboxCard == inboxCard
    }

    override fun hashCode(): Int {
        return inboxCard.hashCode()
    }
}
