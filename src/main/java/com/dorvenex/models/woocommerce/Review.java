package com.dorvenex.models.woocommerce;

/**
 * A product review, as listed by products/reviews and as posted to it.
 */
public class Review {

    /**
     * A primitive, so always sent; a review posted without setProduct_id sends 0.
     */
    private int product_id;
    /**
     * The review text, sent as HTML by the shop.
     */
    private String review;
    private String reviewer;
    private String reviewer_email;
    /**
     * Whole stars, 0 to 5.
     */
    private int rating;
    private String date_created;
    private ReviewerAvatarUrls reviewer_avatar_urls;

    /**
     * @param product_id The product_id
     */
    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    /**
     * @return The review
     */
    public String getReview() {
        // Holds HTML from the shop; tags need handling before showing it as plain text.
        return review;
    }

    /**
     * @param review The review
     */
    public void setReview(String review) {
        this.review = review;
    }

    /**
     * @return The reviewer
     */
    public String getReviewer() {
        return reviewer;
    }

    /**
     * @param reviewer The reviewer
     */
    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    /**
     * @param reviewer_email The reviewer_email
     */
    public void setReviewer_email(String reviewer_email) {
        this.reviewer_email = reviewer_email;
    }

    /**
     * @return The rating
     */
    public int getRating() {
        return rating;
    }

    /**
     * @param rating The rating
     */
    public void setRating(int rating) {
        // Not range-checked here; keep the value within 0 to 5.
        this.rating = rating;
    }

    /**
     * @return The date_created
     */
    public String getDate_created() {
        return date_created;
    }

    /**
     * @return The reviewer_avatar_urls
     */
    public ReviewerAvatarUrls getReviewer_avatar_urls() {
        // Null on a review built by the app; it is filled only when read from the shop.
        return reviewer_avatar_urls;
    }

}
