package com.android.billingclient.api;

/**
 * Stand-in for Google Play billing's product details (not served): a product's title and its
 * one-time offer with the formatted price. The app only lists these; it runs no billing client,
 * so nothing here reports a purchase.
 */
public class e_2 {
    private final String title;
    private final OneTimePurchaseOfferDetails offer;

    public e_2(String title, String formattedPrice) {
        this.title = title;
        this.offer = new OneTimePurchaseOfferDetails(formattedPrice);
    }

    /** The title. */
    public String a() {
        return title;
    }

    /** The one-time purchase offer. */
    public OneTimePurchaseOfferDetails b() {
        return offer;
    }

    public static class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        /** The formatted price. */
        public String a() {
            return formattedPrice;
        }
    }
}
