/*
 * For each of the two windows, hides its table by renaming it, runs the window's main, checks the
 * MySQL error shown in the dialog and confirms it, then restores the table and checks that the
 * window holds no rows.
 */
package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** With its table out of reach, each window shows the error in a dialog and opens empty. */
class LoadFailureTest {

    @AfterEach
    void close() throws Exception {
        Fixture.closeAll();
    }

    @Test
    void eachWindowShowsTheErrorAndOpensEmpty() throws Exception {
        opensEmptyAfterTheError("Sales", DisplaySales.class, () -> DisplaySales.main(new String[0]));
        opensEmptyAfterTheError("Tank_Service", DisplayTankService.class,
                () -> DisplayTankService.main(new String[0]));
    }

    private static void opensEmptyAfterTheError(String table, Class<? extends JFrame> type, Runnable main)
            throws Exception {
        Fixture.clear();
        // Both tables get a row, so the renamed table is not empty once restored and an empty
        // window shows the failed load, not a lack of data.
        Fixture.insert("Sales", "S1", "P1", "U1", "R1", "2024-03-05", "Store", 4);
        Fixture.insert("Tank_Service", "T1", "E1", "Cleaning", 80, "2024-03-01", "2024-03-02", "2024-02-20",
                "2024-04-01", "2024-01-01", "Done", "Glass scrubbed", 1);
        try (Connection con = Fixture.connect(); Statement stmt = con.createStatement()) {
            stmt.executeUpdate("RENAME TABLE " + table + " TO Hidden");
            try {
                main.run();
                Dialog dialog = Fixture.dialog();
                String message = Fixture.onEdt(
                        () -> String.valueOf(Fixture.find(dialog, JOptionPane.class, null).getMessage()));
                assertTrue(message.contains("TriadReefCritters." + table + "' doesn't exist"), message);
                Fixture.click(dialog, "OK");
            } finally {
                // Renaming back in finally restores the table even when a check fails, so the next
                // window and later tests find it.
                stmt.executeUpdate("RENAME TABLE Hidden TO " + table);
            }
        }
        // main has already run, so a no-op is passed and open only waits for the frame to show.
        assertEquals(List.of(), Fixture.rows(Fixture.open(type, () -> { })));
    }
}
