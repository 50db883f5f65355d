/*
 * Callback contract delivering a purchase update together with a list of SKU details.
 */
package app.billing;

import java.util.List;

public interface SkuDetailsListener {
  void onListResult(PurchaseUpdate result, List skuDetails);
}
