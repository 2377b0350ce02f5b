/*
 * Orders tank services by service price, lowest first, for sorting.
 */
package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service prices for sorting
 */
public class PriceCompare implements Comparator<TankService>{
    @Override
    public int compare(TankService o1, TankService o2) {
        // Double.compare places NaN prices after all others.
        return Double.compare(o1.getServicePrice(), o2.getServicePrice());
    }
}
