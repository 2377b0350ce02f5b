/*
 * Sorts one fixed set of four sales with each sale comparator and checks the resulting order of
 * sale IDs, one comparator per field.
 */
package mellelor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

import dataobject.Sale;

class SaleComparatorsTest {

    // Each field orders these four sales differently; amounts differ in order as text and as numbers.
    private final List<Sale> sales = List.of(
            new Sale("S2", "P4", "U3", "R1", "2024-12-01", "Online", "99.99"),
            new Sale("S1", "P3", "U4", "R3", "2024-01-05", "Store", "5.5"),
            new Sale("S4", "P1", "U2", "R2", "2024-02-10", "Gift", "100"),
            new Sale("S3", "P2", "U1", "R4", "2023-11-30", "Phone", "12"));

    private List<String> sortedIds(Comparator<Sale> cmp) {
        // The list from List.of cannot be changed, so sorting it in place would throw; a copy is
        // sorted instead.
        List<Sale> sorted = new ArrayList<>(sales);
        sorted.sort(cmp);
        List<String> ids = new ArrayList<>();
        for (Sale s : sorted) {
            ids.add(s.getSaleId());
        }
        return ids;
    }

    @Test
    void eachComparatorOrdersSalesByItsOwnField() {
        // Amounts sort as numbers, 5.5, 12, 99.99, 100; as text they would give S4, S3, S1, S2.
        assertEquals(List.of("S1", "S3", "S2", "S4"), sortedIds(new AmountCompare()));
        assertEquals(List.of("S3", "S1", "S4", "S2"), sortedIds(new DateCompare()));
        // PaymentCompare follows the second constructor value (P1 to P4), UserCompare the third
        // and RewardCompare the fourth, as the expected IDs trace.
        assertEquals(List.of("S4", "S3", "S1", "S2"), sortedIds(new PaymentCompare()));
        assertEquals(List.of("S4", "S2", "S3", "S1"), sortedIds(new PurchaseCompare()));
        assertEquals(List.of("S2", "S4", "S1", "S3"), sortedIds(new RewardCompare()));
        assertEquals(List.of("S1", "S2", "S3", "S4"), sortedIds(new SalesCompare()));
        assertEquals(List.of("S3", "S4", "S2", "S1"), sortedIds(new UserCompare()));
    }
}
