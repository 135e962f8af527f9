/*
 * Manages a reservation's checklist: loading it, validating and saving it, moving the reservation
 * into boarding and done states, and uploading checklist photos to S3 before saving. Both
 * constructors create an AmazonS3BO from the application context; only the DAO can be supplied.
 * Validation runs before any DAO call or upload, and its failures surface as exceptions.
 */
package br.com.quarira.astro.mvp.model.business.reservation;

import android.net.Uri;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.mvp.exceptions.base.MissingCheckAgreementException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.reservation.ChecklistHasTagNotFilled;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.mvp.model.dao.reservation.ReservationChecklistDAO;

public class ReservationChecklistBO {

    private final ReservationChecklistDAO reservationChecklistDAO;
    private final AmazonS3BO s3BO;

    public ReservationChecklistBO() {
        this.reservationChecklistDAO = new ReservationChecklistDAO();
        this.s3BO = new AmazonS3BO(QuariRaApplication.Companion.getAppContext());
    }

    public ReservationChecklistBO(ReservationChecklistDAO reservationChecklistDAO) {
        this.reservationChecklistDAO = reservationChecklistDAO;
        this.s3BO = new AmazonS3BO(QuariRaApplication.Companion.getAppContext());
    }

    public ReservationChecklist getReservationChecklistByReservation(Reservation reservation) {
        return reservationChecklistDAO.getChecklistByReservation(reservation);
    }

    public void saveChecklist(Reservation reservation, ReservationChecklist reservationChecklist) {
        try {
            // A validation failure is rethrown as a fresh InvalidAPIResultException, so it leaves
            // this method like an API error and nothing is saved.
            validateChecklist(reservationChecklist);
        } catch (InvalidAPIResultException e) {
            throw new InvalidAPIResultException();
        }

        reservationChecklistDAO.updateReservationChecklist(reservation.id, reservationChecklist);
    }

    public void startBoarding(Reservation reservation, ReservationChecklist checklist) {
        // The checklist is created before the state change; if creation throws, the reservation
        // does not move to boarding.
        reservationChecklistDAO.createNewChecklist(reservation.id, checklist);
        reservationChecklistDAO.updateToBoardingState(reservation.id);
    }

    public void endBoarding(Reservation reservation) {
        reservationChecklistDAO.updateToDoneState(reservation.id);
    }

    private void validateChecklist(ReservationChecklist checklist) {
        boolean isValid;

        // Fails when belongings are declared without details or when allInfoFilled is false; for
        // example hasBelongings true with empty details fails even with allInfoFilled true.
        // belongingsDetails is read only when hasBelongings is true, and must then be non-null.
        isValid = checklist.hasBelongings && checklist.belongingsDetails.isEmpty() ? false : true;
        isValid = checklist.allInfoFilled ? isValid : false;

        if (!isValid) {
            throw new InvalidAPIResultException();
        }
    }

    public void saveChecklistWithPhoto(Reservation reservation, ReservationChecklist reservationChecklist) {
        // Checked first, so a missing tag answer or agreement stops the save before any upload.
        validateChecklistWithPhoto(reservationChecklist);

        // hasBelongings is derived rather than taken from input: true when either a stored photo
        // URL or a newly picked photo URI is present.
        reservationChecklist.hasBelongings = !(StringHelper.isEmpty(reservationChecklist.belongingsPhotoURL) && StringHelper.isEmpty(reservationChecklist.belongingsPhotoNewURI));

        if (!StringHelper.isEmpty(reservationChecklist.belongingsPhotoNewURI)) {
            // A newly picked local photo is uploaded and its S3 URL replaces the stored URL before
            // the checklist is saved.
            reservationChecklist.belongingsPhotoURL = uploadImage(reservationChecklist.belongingsPhotoNewURI);
        }

        if (!StringHelper.isEmpty(reservationChecklist.tagPhotoNewURI)) {
            reservationChecklist.tagPhotoURL = uploadImage(reservationChecklist.tagPhotoNewURI);
        }

        // id 0 creates a new checklist; any other id updates the stored one.
        if (reservationChecklist.id == 0) {
            reservationChecklistDAO.createNewChecklist(reservation.id, reservationChecklist);
        } else {
            reservationChecklistDAO.updateReservationChecklist(reservation.id, reservationChecklist);
        }
    }

    private String uploadImage(String belongingPhotoNewURI) {
        return s3BO.uploadImage(Uri.parse(belongingPhotoNewURI)).getURL();
    }

    private void validateChecklistWithPhoto(ReservationChecklist checklist){
        if(checklist.hasTag == null){
            throw new ChecklistHasTagNotFilled();
        }

        if(!checklist.allInfoFilled){
            throw new MissingCheckAgreementException();
        }
    }

}
