/*
 * Digit helpers shared by the mask watchers: unmask removes every non-digit and mask lays the
 * digits into a '#' pattern.
 */
package br.com.quarira.astro.mvp.helpers

object NumberMask {

    fun unmask(s: String): String {
        return s.replace("[^0-9]*".toRegex(), "")
    }

    fun mask(mask: String, text: String): String {

        var maskCount = 0
        var result = ""

        for (m in mask.toCharArray()) {

            // Literal mask characters are copied while there is still text left to place
            if (m != '#' && text.length != maskCount) {
                result += m.toString()
                continue
            }

            // Each '#' takes the next digit, and the index exception ends the loop once the digits
            // run out; for example, mask "###.###" with "1234" gives "123.4", and with "123" gives
            // "123".
            try {
                result += text[maskCount]
                maskCount++
            } catch (e: Exception) {
                break
            }

        }

        return result
    }
}
