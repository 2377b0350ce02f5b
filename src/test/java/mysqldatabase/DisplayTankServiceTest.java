/*
 * Drives the tank service window against the TriadReefCritters database, starting each test from
 * empty Sales and Tank_Service tables and disposing every window afterwards. Rows go in through
 * the service helper, its twelve values in the table's column order, and the table is read back
 * through Fixture on the event thread.
 */
package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DisplayTankServiceTest {

    @BeforeEach
    void empty() throws Exception {
        Fixture.clear();
    }

    @AfterEach
    void close() throws Exception {
        Fixture.closeAll();
    }

    private static DisplayTankService open() throws Exception {
        return Fixture.open(DisplayTankService.class, () -> DisplayTankService.main(new String[0]));
    }

    /** A service that differs from the others only in its ID, price and start date. */
    private static void service(String id, String price, String start) throws Exception {
        Fixture.insert("Tank_Service", id, "E1", "Cleaning", new BigDecimal(price), start, "2024-12-01",
                "2023-12-01", "2025-01-01", "2023-11-01", "Open", "Reef tank", 0);
    }

    private static void services() throws Exception {
        service("T1", "80", "2024-06-01");
        service("T2", "20", "2024-03-05");
        service("T3", "300", "2024-05-31");
        service("T4", "45.5", "2024-01-20");
    }

    @Test
    void showsEachValueUnderItsHeader() throws Exception {
        Fixture.insert("Tank_Service", "T1", "E1", "Cleaning", new BigDecimal("80.00"), "2024-03-01", "2024-03-02",
                "2024-02-20", "2024-04-01", "2024-01-01", "Done", "Glass scrubbed", 1);
        DisplayTankService window = open();

        // Pairing each header with the cell under it checks that every value lands in its own
        // column, not just that the values appear.
        Map<String, String> shown = new LinkedHashMap<>();
        List<String> headers = Fixture.headers(window);
        List<String> row = Fixture.rows(window).get(0);
        for (int i = 0; i < headers.size(); i++) {
            shown.put(headers.get(i), row.get(i));
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Tank ServiceID", "T1");
        expected.put("EmployeeID", "E1");
        expected.put("Service Type", "Cleaning");
        // The price 80.00 comes back as floating-point text, 80.0, and the viewing status 1 as
        // "1".
        expected.put("Service Price", "80.0");
        expected.put("Service Start Date", "2024-03-01");
        expected.put("Service End Date", "2024-03-02");
        expected.put("Request Date", "2024-02-20");
        expected.put("Next Service Date", "2024-04-01");
        expected.put("Last Service Date", "2024-01-01");
        expected.put("Service Status", "Done");
        expected.put("Service Note", "Glass scrubbed");
        expected.put("Viewing Status", "1");
        assertEquals(expected, shown);
    }

    @Test
    void filterShowsJanuaryToMayByStartDateWhenTickedElseEveryServiceByPrice() throws Exception {
        services();
        // T5 has no start date, so the start-date filter must drop it while the price sort keeps
        // it.
        service("T5", "10", null);
        DisplayTankService window = open();

        // The first click ticks the Service Start Date box and the second, below, clears it.
        Fixture.click(window, "Service Start Date");
        Fixture.click(window, "Filter Result");
        // Only January to May start dates stay, earliest first; T1 (2024-06-01) and T5 drop out.
        assertEquals(List.of("T4", "T2", "T3"), Fixture.ids(window));

        Fixture.click(window, "Service Start Date");
        Fixture.click(window, "Filter Result");
        // Prices sort as numbers, 10 up to 300; as text T3 (300) would come before T4 (45.5).
        assertEquals(List.of("T5", "T2", "T4", "T1", "T3"), Fixture.ids(window));
    }

    @Test
    void showAllDataReadsTankServiceAgainUnderTwelveHeaders() throws Exception {
        services();
        DisplayTankService window = open();
        // Filtering reorders the table, and T5, added afterwards, shows only if Show All Data
        // queries again.
        Fixture.click(window, "Filter Result");
        service("T5", "10", "2024-02-02");

        Fixture.click(window, "Show All Data");

        assertEquals(List.of("T1", "T2", "T3", "T4", "T5"), Fixture.ids(window));
        // After Show All Data the headers read "ServiceType" and "Last Service Date " with a
        // trailing space, unlike the headers checked when the window first opens.
        assertEquals(List.of("Tank ServiceID", "EmployeeID", "ServiceType", "Service Price", "Service Start Date",
                "Service End Date", "Request Date", "Next Service Date", "Last Service Date ", "Service Status",
                "Service Note", "Viewing Status"), Fixture.headers(window));
    }

    @Test
    void backHidesTheWindow() throws Exception {
        DisplayTankService window = open();

        Fixture.click(window, "Back");

        // isShowing is read on the event thread, where Swing state is kept.
        assertFalse(Fixture.onEdt(window::isShowing));
    }
}
