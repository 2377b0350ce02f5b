/*
 * Orders sales by payment id using its compareTo; a null id on the first sale throws.
 */
package mellelor;

import dataobject.Sale;

import java.util.Comparator;

public class PaymentCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale sale1, Sale sale2) {
        return sale1.getpaymentId().compareTo(sale2.getpaymentId());
    }
    
}
