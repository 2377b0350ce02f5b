package dataobject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Standalone check that opens the database and runs a query, reporting any failure in a dialog.
 */
public class Test_mysql_database {

    public static void main(String[] args) {


        try{
            // This URL uses the sqlserver scheme with port 3306, while DisplaySales connects with
            // the mysql scheme on the same host and port.
            Connection con=DriverManager.getConnection("jdbc:sqlserver://localhost:3306/TriadReefCritters","root","");
            Statement stmt=con.createStatement();

            ResultSet rs=stmt.executeQuery("select * from sales");
            // Prints the ResultSet object itself, not its rows.
            System.out.println(rs);

            con.close();
        }catch(Exception e)
        {
            JOptionPane.showMessageDialog(null,e);
        }

    }
}
