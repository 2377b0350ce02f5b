/*
 * Runs Test_mysql_database's main with standard output captured and checks that it prints one
 * line: a MySQL result set object in its default text form.
 */
package dataobject;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import mysqldatabase.Fixture;

class Test_mysql_databaseTest {

    @AfterEach
    void close() throws Exception {
        Fixture.closeAll();
    }

    @Test
    void printsTheResultSetOfItsQuery() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once, ready for the check after main.
        System.setOut(new PrintStream(printed, true));
        try {
            // On a failure main waits on a dialog: the time limit ends the test instead.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> Test_mysql_database.main(new String[0]));
        } finally {
            System.setOut(out);
        }
        // The hash part changes from run to run, so only its hex-digit shape is matched; the
        // output is passed as the message so a failure shows what was printed.
        assertTrue(printed.toString().matches("com\\.mysql\\.cj\\.jdbc\\.result\\.ResultSetImpl@\\p{XDigit}+\\R"),
                printed.toString());
    }
}
