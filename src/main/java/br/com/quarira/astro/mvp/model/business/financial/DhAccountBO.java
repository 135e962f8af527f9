/*
 * Static wrappers over DhAccountDAO that read the account or change its auto-refill flag. Each one
 * returns the DAO's account object or throws EmptyResultException.
 */
package br.com.quarira.astro.mvp.model.business.financial;

import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.dao.financial.DhAccountDAO;

public class DhAccountBO {


    public static DhAccount getAccount() {
        DhAccount creditCard = DhAccountDAO.getAccount();

        // When the DAO returns null, the caller gets EmptyResultException instead of a null
        // account. setAccountAutoRefill below uses the same rule.
        if (creditCard == null) {
            throw new EmptyResultException();
        }

        return creditCard;
    }

    public static DhAccount setAccountAutoRefill(boolean autoRefill) {
        DhAccount creditCard = DhAccountDAO.setAccountAutoRefill(autoRefill);

        if (creditCard == null) {
            throw new EmptyResultException();
        }

        return creditCard;
    }


}
