/*
 * Carries a reservation review's two ratings and texts, plus the handler Reservation uses to
 * report posting and loading results.
 */
package br.com.quarira.astro.models;

public class ReservationReview {

    public interface ReservationReviewHandler {
        void reservationReviewSuccess();
        void reservationReviewError();
        void reservationReviewGot(ReservationReview reservationReview);
    }

    public int host_rating;
    public int site_rating;
    public String review_text;
    public String feedback_text;

    /**
     * -1 marks an unset rating; Gson uses this constructor, so ratings missing from a response
     * stay -1.
     */
    public ReservationReview() {
        this.host_rating = -1;
        this.site_rating = -1;
    }

    public ReservationReview(int host_rating, int site_rating, String review_text, String feedback_text) {
        this.host_rating = host_rating;
        this.site_rating = site_rating;
        this.review_text = review_text;
        this.feedback_text = feedback_text;
    }
}
