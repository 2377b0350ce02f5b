package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service start dates for sorting
 */
public class StartDateCompare implements Comparator<TankService>{
    /**
     * Earliest start date sorts first; a missing start date throws NullPointerException.
     */
    @Override
    public int compare(TankService o1, TankService o2) {
        return o1.getServiceStartD().compareTo(o2.getServiceStartD());
    }
}
