package br.com.quarira.astro.mvp.exceptions.dao;

import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.errors.DaoAPIErrorsEntity;

/**
 * The API call failed; when the server sent an error body, it comes parsed as one of the two
 * error entities (the other stays null).
 */
public class InvalidAPIResultException extends RuntimeException {

    private DaoErrorEntity daoError;
    private DaoAPIErrorsEntity daoAPIErrorsEntity;

    public InvalidAPIResultException() {
    }

    public InvalidAPIResultException(String message) {
        super(message);
    }

    public InvalidAPIResultException(Throwable cause) {
        super(cause);
    }

    public InvalidAPIResultException(DaoErrorEntity daoError) {
        this.daoError = daoError;
    }

    public InvalidAPIResultException(DaoAPIErrorsEntity daoAPIErrorsEntity) {
        this.daoAPIErrorsEntity = daoAPIErrorsEntity;
    }

    public DaoErrorEntity getDaoError() {
        return daoError;
    }

    public DaoAPIErrorsEntity getDaoAPIErrorsEntity() {
        return daoAPIErrorsEntity;
    }
}
