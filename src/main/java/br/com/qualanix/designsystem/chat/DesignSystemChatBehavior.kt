/*
 * Pairs each chat message behavior with its XML enum value and its background drawable.
 */
package br.com.qualanix.designsystem.chat

import br.com.qualanix.designsystem.R

enum class DesignSystemChatBehavior(private val enumAttr: Int, val backgroundDrawable: Int) {
    RECEIVED(0, R.drawable.ds_chat_message_received_background),
    SENT(1, R.drawable.ds_chat_message_sent_background);

    companion object {
        /**
         * Returns null for an unknown value, and callers supply their own default.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemChatBehavior? =
            values().firstOrNull { it.enumAttr == enumAttr }
    }
}
