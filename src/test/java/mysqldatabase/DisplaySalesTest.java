package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
        Fixture.insert("Sales", "S1", "P1", "U1", "R1", "2024-07-01", "Online", new BigDecimal("12.50"));
        Fixture.insert("Sales", "S2", "P2", "U2", "R2", "2024-03-05", "Store", new BigDecimal("4.00"));
    }

    @AfterEach
    void close() throws Exception {
        Fixture.closeAll();
    }

    @Test
    void listsEverySale() throws Exception {
        DisplaySales window = Fixture.open(DisplaySales.class, () -> DisplaySales.main(new String[0]));

        assertEquals(List.of(
                List.of("S1", "P1", "U1", "R1", "2024-07-01", "Online", "12.5"),
                List.of("S2", "P2", "U2", "R2", "2024-03-05", "Store", "4.0")), Fixture.rows(window));
    }

    @Test
    void printsTheTableToTheDefaultPrinter() throws Exception {
        // The stand-in printer, CUPS-PDF, writes each job as a PDF file in ~/PDF.
        File folder = new File(System.getProperty("user.home"), "PDF");
        List<String> before = names(folder);
        DisplaySales window = Fixture.open(DisplaySales.class, () -> DisplaySales.main(new String[0]));
        // The button waits in the print dialog, so it is clicked later rather than waited on.
        SwingUtilities.invokeLater(() -> Fixture.find(window, AbstractButton.class, "Print").doClick());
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
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }
}
