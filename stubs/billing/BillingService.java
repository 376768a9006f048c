// Stand-in for the billing service, which is not rebuilt: it answers unpaid, unless a test's own
// call to answerPaid makes it answer paid.
package billing;

import android.app.Activity;

public class BillingService {
    private static boolean paid;

    /** For tests only. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Asks to buy the product; true when it is paid. */
    public static boolean purchase(Activity activity, String productId) {
        return paid;
    }
}
