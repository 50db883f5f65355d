package billing;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams(.Builder): productParamsList holds ProductParams; build() gives the params. */
public final class FlowParamsBuilder {
    public final int flags;
    public ArrayList productParamsList;

    public FlowParamsBuilder(int flags) {
        this.flags = flags;
    }

    public FlowParamsBuilder build() {
        FlowParamsBuilder params = new FlowParamsBuilder(this.flags);
        params.productParamsList = new ArrayList(this.productParamsList);
        return params;
    }
}
