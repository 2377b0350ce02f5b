/*
 * Orders tank services by their service ID's natural ordering, for sorting.
 */
package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank services IDs for sorting
 */
public class ServiceCompare implements Comparator<TankService>{
    @Override
    public int compare(TankService o1, TankService o2) {
        // A null ID on o1 throws NullPointerException.
        return o1.getTankServiceID().compareTo(o2.getTankServiceID());
    }
}
