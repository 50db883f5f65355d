/*
 * Callback contract delivering a purchase update together with a purchase list.
 */
package app.billing;

import java.util.ArrayList;

public interface PurchasesListener {
  void onArrayListResult(PurchaseUpdate result, ArrayList purchases);
}
