package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service types for sorting
 */
public class TypeCompare implements Comparator<TankService>{
        /**
         * Orders by service type's natural ordering; a null service type throws NullPointerException.
         */
        @Override
        public int compare(TankService o1, TankService o2) {
        return o1.getServiceType().compareTo(o2.getServiceType());
    }
}
