/*
 * Sends a user complaint through ComplaintDAO after checking that a category was given; the second
 * constructor lets the caller supply the DAO.
 */
package br.com.quarira.astro.mvp.model.business.base;

import br.com.quarira.astro.mvp.exceptions.base.EmptyCategoryException;
import br.com.quarira.astro.mvp.model.dao.base.ComplaintDAO;

public class ComplaintBO {

    private final ComplaintDAO complaintDAO;


    //  CONSTRUCTORS

    public ComplaintBO() {
        complaintDAO = new ComplaintDAO();
    }

    public ComplaintBO(ComplaintDAO complaintDAO) {
        this.complaintDAO = complaintDAO;
    }


    //  METHODS
    public void sendComplaint(String category, String message, Long revieweeId) {
        // A null, empty or whitespace-only category throws EmptyCategoryException before anything
        // is sent.
        if (category == null || category.trim().isEmpty()) {
            throw new EmptyCategoryException();
        }

        complaintDAO.sendComplaint(category, message, revieweeId);
    }

}
