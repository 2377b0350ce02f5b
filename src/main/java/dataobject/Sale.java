/*
 * Holds one sale record as plain mutable fields: IDs, date and purchase type as strings, and the
 * amount as a Double parsed from text both in the constructor and in its setter. Each getter
 * returns the stored field directly and no field is checked, so callers reading rows from a data
 * source can pass column text straight in.
 */
package dataobject;

public class Sale {

    private String salesid;
    private String paymentid;
    private String userid;
    private String rewardid;
    private String date;
    private String purchaseType;
    private Double salesAmount;

    //Constructor to create a sale object with the values passed for these private attributes
    public Sale(String nSales, String nPayment, String nUser, String nReward,
                String nDate, String nPurchaseType, String nSalesAmount) {

        salesid = nSales;
        paymentid = nPayment;
        userid = nUser;
        rewardid = nReward;
        date = nDate;
        purchaseType = nPurchaseType;
        // Double.parseDouble turns "12.50" into 12.5. Null throws NullPointerException and
        // non-numeric text throws NumberFormatException, in both cases before the object exists.
        salesAmount = Double.parseDouble(nSalesAmount);

    }//end of constructor

    public void setSaleId(String nSales) {
        salesid = nSales;
    }

    public String getSaleId() {
        return salesid;
    }

    public void setPaymentId(String nPayment) {
        paymentid = nPayment;
    }

    public String getpaymentId() {
        return paymentid;
    }

    public void setUserId(String nUser) {
        userid = nUser;
    }

    public String getUserId() {
        return userid;
    }

    public void setRewardID(String nReward) {
        rewardid = nReward;
    }

    public String getRewardId() {
        return rewardid;
    }

    public void setDate(String nDate) {
        date = nDate;
    }

    public String getDate() {
        return date;
    }

    public void setPurcahseType(String nPurchaseType) {
        purchaseType = nPurchaseType;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    /**
     * Takes text like the constructor and fails the same way on null or non-numeric input, leaving
     * the old amount in place.
     */
    public void setSalesAmount(String nSalesAmount) {
        salesAmount = Double.parseDouble(nSalesAmount);
    }

    public Double getSalesAmount() {
        return salesAmount;
    }

}
