package com.my.baby.tracker.billing;

/**
 * Stand-in for the app store's billing service. There is no store on this machine, so every
 * purchase and every restore answers unpaid.
 */
public class BillingService {

    public interface Callback {
        void onResult(boolean paid);
    }

    public void purchasePro(Callback callback) {
        callback.onResult(false);
    }

    public void restorePurchases(Callback callback) {
        callback.onResult(false);
    }
}
