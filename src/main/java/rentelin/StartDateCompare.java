package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service start dates for sorting
 */
public class StartDateCompare implements Comparator<TankService>{
    /**
     * Earliest start date sorts first; a service with no start date sorts last.
     */
    @Override
    public int compare(TankService o1, TankService o2) {
        return Comparator.nullsLast(Comparator.<String>naturalOrder())
                .compare(o1.getServiceStartD(), o2.getServiceStartD());
    }
}
