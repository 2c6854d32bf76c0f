/*
 * Value object pairing a purchase token with a list of product ids, compared by value.
 */
package unnamed;

import java.util.List;

public final class PendingPurchaseUpdate {
    public final List products;
    public final String purchaseToken;

    /**
     * The token comes first in the parameters although products is declared first; the list
     * reference is stored as given.
     */
    public PendingPurchaseUpdate(String purchaseToken, List productIds) {
        this.products = productIds;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        // Requires exactly the same runtime class, then compares both fields with
        // SafeParcelUtil.areEqual; the same reference skips the field checks.
        if (o == null || !o.getClass().equals(PendingPurchaseUpdate.class)) {
            return false;
        }
        if (this != o) {
            PendingPurchaseUpdate pendingPurchaseUpdate = (PendingPurchaseUpdate) o;
            if (!SafeParcelUtil.areEqual(this.products, pendingPurchaseUpdate.products) || !SafeParcelUtil.areEqual(this.purchaseToken, pendingPurchaseUpdate.purchaseToken)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash and folds in products, then token, each times 31, so it
        // covers the same two fields equals compares.
        return ((PendingPurchaseUpdate.class.hashCode() * 31 + SafeParcelUtil.hashOf(this.products)) * 31) + SafeParcelUtil.hashOf(this.purchaseToken);
    }

    @Override
    public final String toString() {
        return "PlatformPendingPurchaseUpdate(products=" + this.products + ", purchaseToken=" + this.purchaseToken + ")";
    }
}
