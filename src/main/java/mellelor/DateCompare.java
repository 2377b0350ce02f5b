package mellelor;

import dataobject.Sale;

import java.util.Comparator;

/**
 * Orders sales by date, earliest first; dates are "yyyy-MM-dd" text, so text order is date order.
 * A null date on either side throws.
 */
public class DateCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale o1, Sale o2) {
        return o1.getDate().compareTo(o2.getDate());
    }
    
}
