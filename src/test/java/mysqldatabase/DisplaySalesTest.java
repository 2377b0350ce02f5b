/*
 * Drives the sales window against the TriadReefCritters database: each test loads four known
 * sales, opens the window through its main, clicks its buttons on the event thread and reads the
 * table back through Fixture.
 */
package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DisplaySalesTest {

    @BeforeEach
    void sales() throws Exception {
        Fixture.clear();
        Fixture.insert("Sales", "S1", "P1", "U1", "R1", "2024-06-01", "Online", new BigDecimal("12.50"));
        Fixture.insert("Sales", "S2", "P2", "U2", "R2", "2024-03-05", "Store", new BigDecimal("4.00"));
        Fixture.insert("Sales", "S3", "P3", "U3", "R3", "2024-05-31", "Online", new BigDecimal("30.00"));
        Fixture.insert("Sales", "S4", "P4", "U4", "R4", "2024-01-20", "Phone", new BigDecimal("7.25"));
    }

    @AfterEach
    void close() throws Exception {
        Fixture.closeAll();
    }

    private static DisplaySales open() throws Exception {
        return Fixture.open(DisplaySales.class, () -> DisplaySales.main(new String[0]));
    }

    @Test
    void listsEverySale() throws Exception {
        DisplaySales window = open();

        // Amounts come back as floating-point text, so 12.50 shows as 12.5.
        assertEquals(List.of(
                List.of("S1", "P1", "U1", "R1", "2024-06-01", "Online", "12.5"),
                List.of("S2", "P2", "U2", "R2", "2024-03-05", "Store", "4.0"),
                List.of("S3", "P3", "U3", "R3", "2024-05-31", "Online", "30.0"),
                List.of("S4", "P4", "U4", "R4", "2024-01-20", "Phone", "7.25")), Fixture.rows(window));
    }

    @Test
    void filterShowsJanuaryToMayByDateWhenDateIsTickedElseEverySaleByAmount() throws Exception {
        // This dateless sale must drop out of the date filter but stay in the amount sort.
        Fixture.insert("Sales", "S5", "P5", "U5", "R5", null, "Store", new BigDecimal("1.00"));
        DisplaySales window = open();

        // Each click toggles the Date box: this one ticks it, the next below clears it.
        Fixture.click(window, "Date");
        Fixture.click(window, "Filter Data");
        // Only January to May dates stay, earliest first; S1 (2024-06-01) and S5 drop out.
        assertEquals(List.of("S4", "S2", "S3"), Fixture.ids(window));

        Fixture.click(window, "Date");
        Fixture.click(window, "Filter Data");
        // Amounts sort as numbers, 1.00 up to 30.00; as text S1 and S3 would come before S2.
        assertEquals(List.of("S5", "S2", "S4", "S1", "S3"), Fixture.ids(window));
    }

    @Test
    void showAllDataReadsSalesAgainInTheDatabaseOrder() throws Exception {
        DisplaySales window = open();
        // Filtering reorders the table, and the sale added afterwards shows only if Show All Data
        // queries again.
        Fixture.click(window, "Filter Data");
        Fixture.insert("Sales", "S5", "P5", "U5", "R5", "2024-02-02", "Store", new BigDecimal("1.00"));

        Fixture.click(window, "Show All Data");

        assertEquals(List.of("S1", "S2", "S3", "S4", "S5"), Fixture.ids(window));
        // Header text is matched exactly, colons and the space after Date included.
        assertEquals(List.of("SalesID", "PaymentID:", "UserID:", "RewardID", "Date ", "Purchase Type", "Sale Amount"),
                Fixture.headers(window));
    }

    @Test
    void backHidesTheWindow() throws Exception {
        DisplaySales window = open();

        Fixture.click(window, "Back");

        assertFalse(Fixture.onEdt(window::isShowing));
    }

    @Test
    void printsTheTableToTheDefaultPrinter() throws Exception {
        // The stand-in printer, CUPS-PDF, writes each job as a PDF file in ~/PDF.
        File folder = new File(System.getProperty("user.home"), "PDF");
        // Files already in the folder are noted so only the one from this print counts.
        List<String> before = names(folder);
        DisplaySales window = open();
        // The button waits in the print dialog, so it is clicked later rather than waited on.
        SwingUtilities.invokeLater(() -> Fixture.find(window, AbstractButton.class, "Print").doClick());
        // Any showing dialog is taken as the print dialog, and its Print button confirms the job.
        Fixture.click(Fixture.dialog(), "Print");

        List<String> added;
        do {
            Thread.sleep(200);
            added = names(folder);
            added.removeAll(before);
        } while (added.isEmpty() || new File(folder, added.get(0)).length() == 0);
        byte[] start = new byte[5];
        try (FileInputStream in = new FileInputStream(new File(folder, added.get(0)))) {
            in.read(start);
        }
        assertEquals("%PDF-", new String(start, StandardCharsets.US_ASCII));
    }

    private static List<String> names(File folder) {
        String[] names = folder.list();
        // A missing folder counts as empty; the copy is mutable because removeAll changes it.
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }
}
