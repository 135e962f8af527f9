package br.com.quarira.astro.models;

import android.view.View;

public class ViewFocusable {

    public boolean hasFocus; /** indica se a view tem foco **/
    public View view;        /** view responsável por renderizar a mensagem de erro**/

    /**
     * Starts unfocused with no view until a caller sets both fields.
     */
    public ViewFocusable() {
        this.hasFocus = false;
        this.view = null;
    }
}
