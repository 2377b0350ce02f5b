package mysqldatabase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;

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
}
