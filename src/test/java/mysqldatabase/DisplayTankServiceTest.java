package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

    @Test
    void showsEachValueUnderItsHeader() throws Exception {
        Fixture.insert("Tank_Service", "T1", "E1", "Cleaning", new BigDecimal("80.00"), "2024-03-01", "2024-03-02",
                "2024-02-20", "2024-04-01", "2024-01-01", "Done", "Glass scrubbed", 1);
        DisplayTankService window = Fixture.open(DisplayTankService.class,
                () -> DisplayTankService.main(new String[0]));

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
}
