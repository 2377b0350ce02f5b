package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service employee IDs for sorting
 */
public class EmployeeCompare implements Comparator<TankService>{
    /**
     * Orders by employee ID ascending; a null ID on either side throws NullPointerException.
     */
    @Override
    public int compare(TankService o1, TankService o2) {
        return o1.getEmployeeID().compareTo(o2.getEmployeeID());
    }
}
