// Stand-in for the ad SDK's in-app purchase types: an order for a number of one commodity.
package com.xm.ark.base.services.function;

public final class FunctionInnerBuy {

    public static class OrderConfig {
        public int commodityNum;
        public String commodityID;

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }
    }
}
