package mellelor;

import dataobject.Sale;

import java.util.Comparator;

/**
 * Orders sales by date, earliest first; dates are "yyyy-MM-dd" text, so text order is date order.
 * A sale with no date sorts last.
 */
public class DateCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale o1, Sale o2) {
        // Only the dates may be null; a null sale itself throws NullPointerException, and two
        // undated sales compare equal.
        return Comparator.nullsLast(Comparator.<String>naturalOrder()).compare(o1.getDate(), o2.getDate());
    }
    
}
