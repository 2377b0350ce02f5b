package mysqldatabase;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Test helper: puts the rows a test needs into TriadReefCritters, opens a window as its main does and
 * reads what it shows.
 */
public final class Fixture {

    private Fixture() {
    }

    public static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://localhost:3306/TriadReefCritters", "root", "");
    }

    /** Empties Sales and Tank_Service. */
    public static void clear() throws SQLException {
        // Both tables are emptied whichever one a test uses, so no rows carry over between tests.
        try (Connection con = connect(); Statement stmt = con.createStatement()) {
            stmt.executeUpdate("DELETE FROM Sales");
            stmt.executeUpdate("DELETE FROM Tank_Service");
        }
    }

    /** Inserts one row, its values in the table's column order, as parameters. */
    public static void insert(String table, Object... values) throws SQLException {
        // One placeholder per value and no column list, so the values must fill every column in
        // table order. The table name goes into the SQL as plain text.
        String marks = String.join(",", Collections.nCopies(values.length, "?"));
        try (Connection con = connect();
             PreparedStatement stmt = con.prepareStatement("INSERT INTO " + table + " VALUES (" + marks + ")")) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters count from 1.
                stmt.setObject(i + 1, values[i]);
            }
            stmt.executeUpdate();
        }
    }

    public static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        // invokeAndWait throws an Error if called on the event dispatch thread, so callers must be
        // on another thread.
        SwingUtilities.invokeAndWait(future);
        // An exception thrown by the task comes back here wrapped in an ExecutionException.
        return future.get();
    }

    /** Runs a window's main and waits until a frame of the given type shows. */
    static <T extends JFrame> T open(Class<T> type, Runnable main) throws Exception {
        // main returns before its frame is showing, so the frame is polled for. There is no limit
        // on the wait.
        main.run();
        while (true) {
            for (Frame frame : Frame.getFrames()) {
                // getFrames also returns frames that were disposed earlier, so only a showing one
                // counts.
                if (type.isInstance(frame) && frame.isShowing()) {
                    return type.cast(frame);
                }
            }
            Thread.sleep(50);
        }
    }

    /** Waits until a dialog shows, and returns it. */
    static Dialog dialog() throws Exception {
        while (true) {
            for (Window window : Window.getWindows()) {
                // The first showing dialog is taken; if several show, which one comes first
                // follows Window.getWindows.
                if (window instanceof Dialog && window.isShowing()) {
                    return (Dialog) window;
                }
            }
            Thread.sleep(50);
        }
    }

    /** Disposes every window that a test left open. */
    public static void closeAll() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }

    /** The first component of the type inside the container: a button with the given text, or any if text is null. */
    static <T extends Component> T find(Container container, Class<T> type, String text) {
        // The search is depth first, in component order, so the first match in that order wins.
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)
                    && (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing matches. click then fails with a NullPointerException.
        return null;
    }

    static void click(Container window, String text) throws Exception {
        onEdt(() -> {
            find(window, AbstractButton.class, text).doClick();
            return null;
        });
    }

    /** The first cell of each row of the window's table: the row's ID. */
    static List<String> ids(Container window) throws Exception {
        List<String> ids = new ArrayList<>();
        for (List<String> row : rows(window)) {
            // The first column must hold the row's ID.
            ids.add(row.get(0));
        }
        return ids;
    }

    /** The headers of the window's table, in column order. */
    static List<String> headers(Container window) throws Exception {
        return onEdt(() -> {
            JTable table = find(window, JTable.class, null);
            List<String> headers = new ArrayList<>();
            for (int c = 0; c < table.getColumnCount(); c++) {
                // A null header becomes the text "null".
                headers.add(String.valueOf(table.getColumnModel().getColumn(c).getHeaderValue()));
            }
            return headers;
        });
    }

    /** Every cell of the window's table, row by row, as text. */
    static List<List<String>> rows(Container window) throws Exception {
        return onEdt(() -> {
            JTable table = find(window, JTable.class, null);
            List<List<String>> rows = new ArrayList<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                List<String> row = new ArrayList<>();
                for (int c = 0; c < table.getColumnCount(); c++) {
                    // Cells are read in view order and as text; a null cell gives "null".
                    row.add(String.valueOf(table.getValueAt(r, c)));
                }
                rows.add(row);
            }
            return rows;
        });
    }
}
