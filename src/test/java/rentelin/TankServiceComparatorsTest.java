/*
 * Sorts one fixed set of four tank services with each comparator and checks the order of service
 * IDs; the values that service fixes are the same for every row.
 */
package rentelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

import dataobject.TankService;

class TankServiceComparatorsTest {

    // Each field orders these four services differently; prices differ in order as text and as numbers.
    private final List<TankService> services = List.of(
            service("T2", "E4", "Setup", "15", "2023-10-01"),
            service("T1", "E3", "Water change", "60", "2024-03-15"),
            service("T4", "E1", "Feeding", "250", "2024-02-01"),
            service("T3", "E2", "Cleaning", "8", "2024-11-20"));

    private static TankService service(String id, String employee, String type, String price, String start) {
        return new TankService(id, employee, type, price, start, "2024-12-31", "2025-01-01", "2023-09-01", "Open",
                "Reef tank", "2023-09-15", "0");
    }

    private List<String> sortedIds(Comparator<TankService> cmp) {
        // List.of gives an unmodifiable list, so a copy is sorted.
        List<TankService> sorted = new ArrayList<>(services);
        sorted.sort(cmp);
        List<String> ids = new ArrayList<>();
        for (TankService ts : sorted) {
            ids.add(ts.getTankServiceID());
        }
        return ids;
    }

    @Test
    void eachComparatorOrdersServicesByItsOwnField() {
        assertEquals(List.of("T4", "T3", "T1", "T2"), sortedIds(new EmployeeCompare()));
        // Prices sort as numbers, 8, 15, 60, 250; as text they would give T2, T4, T1, T3.
        assertEquals(List.of("T3", "T2", "T1", "T4"), sortedIds(new PriceCompare()));
        assertEquals(List.of("T1", "T2", "T3", "T4"), sortedIds(new ServiceCompare()));
        assertEquals(List.of("T2", "T4", "T1", "T3"), sortedIds(new StartDateCompare()));
        // EmployeeCompare follows the second constructor value and TypeCompare the third, here
        // Cleaning, Feeding, Setup, Water change.
        assertEquals(List.of("T3", "T4", "T2", "T1"), sortedIds(new TypeCompare()));
    }
}
