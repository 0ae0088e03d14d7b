package com.example.goapplication.mvp.model.entity;

import java.util.List;

/**
 * Shop reply: the user's coins and VIP days, the VIP cards priced in coins and the recharge amounts.
 */
public class ShoppingMallBean {

    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Balance and DaysRemaining are text; null or "" reads as zero on the screen.
     */
    public static class ResultBean {

        private String Balance;
        private String DaysRemaining;
        private List<VipListBean> VipList;
        private List<RechargeListBean> RechargeList;

        public String getBalance() {
            return Balance;
        }

        public String getDaysRemaining() {
            return DaysRemaining;
        }

        public List<VipListBean> getVipList() {
            return VipList;
        }

        public List<RechargeListBean> getRechargeList() {
            return RechargeList;
        }

        /**
         * One VIP card; its price in coins is sent back as payMoney when bought.
         */
        public static class VipListBean {

            private int CardAmount;

            public int getCardAmount() {
                return CardAmount;
            }
        }

        /**
         * One recharge amount as shown, e.g. "30元".
         */
        public static class RechargeListBean {

            private String RMBCurrency;

            public String getRMBCurrency() {
                return RMBCurrency;
            }
        }
    }
}
