// Stand-in for the User Messaging Platform SDK (user-messaging-platform is not served): no consent form is required here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
