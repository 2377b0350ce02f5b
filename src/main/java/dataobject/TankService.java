/*
 * Holds one tank service record: IDs, type, dates, status, notes and request date as strings, the
 * price as a Double and the viewing status as an Integer, both parsed from text. The constructor
 * fills all twelve fields at once. The setters then change single fields, parsing the two numeric
 * ones the same way. The request date has only a private setter, so outside code changes it only
 * by building a new object. toString joins all twelve fields into one labelled line.
 */
package dataobject;

public class TankService {

    //Variables to hold the values for tank service information
    private String tankserviceid;
    private String employeeid;
    private String serviceType;
    /**
     * Stored as a Double, so a price string "45" reads back as 45.0 and prints that way in
     * toString.
     */
    private Double servicePrice;
    private String serviceStartDate;
    private String serviceEndDate;

    private String nextServiceDate;
    private String lastServiceDate;
    private String serviceStatus;
    private String serviceNotes;
    private String requestDate;
    /**
     * Stored as an Integer parsed from text, so only whole-number text such as "1" is accepted.
     */
    private Integer viewingStatus;

    //Constructor to pass in these values upon creating the object
    public TankService(String nServiceID, String nEmpID, String nServiceType, String nServicePrice,
                       String nServiceStartD, String nServiceEndD, String nNextServiceD,
                       String nLastServiceD, String nServiceStatus, String nServiceNotes,
                       String nRequestD, String nViewingStatus) {

        tankserviceid = nServiceID;
        employeeid = nEmpID;
        serviceType = nServiceType;
        // Throws NumberFormatException for non-numeric text and NullPointerException for null, so
        // no object is built with an unparsable price.
        servicePrice = Double.parseDouble(nServicePrice);

        serviceStartDate = nServiceStartD;
        serviceEndDate = nServiceEndD;

        nextServiceDate = nNextServiceD;
        lastServiceDate = nLastServiceD;

        serviceStatus = nServiceStatus;
        serviceNotes = nServiceNotes;
        requestDate = nRequestD;
        // Integer.parseInt rejects null, blank and decimal text such as "1.0" with
        // NumberFormatException. Although every other field is already set by then, the
        // constructor throws and no object is returned.
        viewingStatus = Integer.parseInt(nViewingStatus);
    }

    @Override
    public String toString() {
        // A null field appears as the text null, and the price shows in Double form such as 45.0.
        return "Tank ServiceID: " + tankserviceid + ", EmployeeID: " + employeeid + ", Service Type: " + serviceType
                + ",Service Price: " + servicePrice + ", Service Start Date: " + serviceStartDate + ",Service End Date: "
                + serviceEndDate + ",Next Service Date: " + nextServiceDate + ",Last Service Date: " + lastServiceDate
                + ", Service Status: " + serviceStatus + ", Service Notes: " + serviceNotes + ", Request Date: "
                + requestDate + ", Viewing Status: " + viewingStatus;
    }

    public void setTankServiceID(String nServiceID) {
        tankserviceid = nServiceID;
    }

    public String getTankServiceID() {
        return tankserviceid;
    }

    public void setEmployeeID(String nEmpID) {
        employeeid = nEmpID;
    }

    public String getEmployeeID() {
        return employeeid;
    }

    public void setServiceType(String nServiceType) {
        serviceType = nServiceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServicePrice(String nServicePrice) {
        servicePrice = Double.parseDouble(nServicePrice);
    }

    public Double getServicePrice() {
        return servicePrice;
    }

    public void setServiceStartD(String nServiceStartD) {
        serviceStartDate = nServiceStartD;
    }

    public String getServiceStartD() {
        return serviceStartDate;
    }

    public void setServiceEndD(String nServiceEndD) {
        serviceEndDate = nServiceEndD;
    }

    public String getServiceEndD() {
        return serviceEndDate;
    }

    public void setNextServiceD(String nNextServiceD) {
        nextServiceDate = nNextServiceD;
    }

    public String getNextServiceD() {
        return nextServiceDate;
    }

    public void setLastServiceD(String nLastServiceD) {
        lastServiceDate = nLastServiceD;
    }

    public String getLastServiceD() {
        return lastServiceDate;
    }

    public void setServiceStatus(String nServiceStatus) {
        serviceStatus = nServiceStatus;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceNotes(String nServiceNotes) {
        serviceNotes = nServiceNotes;
    }

    public String getServiceNotes() {
        return serviceNotes;
    }

    /**
     * Private, so for outside callers the request date given to the constructor stays fixed.
     */
    private void setRequestDate(String nRequestD) {
        requestDate = nRequestD;
    }

    public String getRequestDate() {
        return requestDate;
    }

    /**
     * Parses like the constructor; on bad input it throws and the previous status stays.
     */
    public void setViewingStatus(String nViewingStatus) {
        viewingStatus = Integer.parseInt(nViewingStatus);
    }

    public Integer getViewingStatus() {
        return viewingStatus;
    }

}
