/*
 * Orders sales by ascending sales amount via Double.compare, smallest amount first.
 */
package mellelor;

import dataobject.Sale;

import java.util.Comparator;

public class AmountCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale o1, Sale o2) {
        return Double.compare(o1.getSalesAmount(), o2.getSalesAmount());
    }
   
}
