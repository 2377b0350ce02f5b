package rentelin;

import dataobject.TankService;

import java.util.Comparator;

/**
 * Compares tank service types for sorting
 */
public class TypeCompare implements Comparator<TankService>{
        /**
         * Orders by subtype's natural ordering; a null subtype throws NullPointerException.
         */
        @Override
        public int compare(TankService o1, TankService o2) {
        return o1.getsubType().compareTo(o2.getsubType());
    }
}
