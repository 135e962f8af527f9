/*
 * Checks a complaint before handing it to ComplaintDAO, which the second constructor can inject. A
 * null, empty or whitespace-only category raises EmptyCategoryException, and nothing is sent. The
 * description and dispute id are forwarded unchecked.
 */
package br.com.quarira.astro.mvp.model.base;

import br.com.quarira.astro.mvp.exceptions.base.EmptyCategoryException;
import br.com.quarira.astro.mvp.model.dao.base.ComplaintDAO;

public class ComplaintBO {

    private final ComplaintDAO complaintDAO;

    public ComplaintBO(){
        this.complaintDAO = new ComplaintDAO();
    }

    public ComplaintBO(final ComplaintDAO complaintDAO) {
        this.complaintDAO = complaintDAO;
    }

    public void sendComplaint(final String complaintCategory, final String complaintDescription,
                              final Long complaintDisputeId) {
        if(complaintCategory == null || complaintCategory.trim().isEmpty()) {
            throw new EmptyCategoryException();
        }

        this.complaintDAO.sendComplaint(complaintCategory,
                complaintDescription,
                complaintDisputeId);
    }

}
