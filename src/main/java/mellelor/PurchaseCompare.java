/*
 * Orders sales by the natural order of their purchase types, via compareTo.
 */
package mellelor;

import dataobject.Sale;

import java.util.Comparator;

public class PurchaseCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale o1, Sale o2) {
        return o1.getPurchaseType().compareTo(o2.getPurchaseType());
    }
    
}
