/*
 * Orders sales by reward id in the natural order given by compareTo.
 */
package mellelor;

import dataobject.Sale;

import java.util.Comparator;

public class RewardCompare implements Comparator<Sale>{

    @Override
    public int compare(Sale o1, Sale o2) {
       return o1.getRewardId().compareTo(o2.getRewardId());
    }
    
}
