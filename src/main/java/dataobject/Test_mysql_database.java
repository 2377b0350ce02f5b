/*
 * Opens a connection to a local MySQL database, queries every Sales row and prints the result set
 * object itself, not its rows. Any failure shows in a message dialog.
 */
package dataobject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Test_mysql_database {

    public static void main(String[] args) {


        try(Connection con=DriverManager.getConnection("jdbc:mysql://localhost:3306/TriadReefCritters","root","")){
            Statement stmt=con.createStatement();

            ResultSet rs=stmt.executeQuery("select * from Sales");
            System.out.println(rs);
        }catch(Exception e)
        {
            JOptionPane.showMessageDialog(null,e);
        }

    }
}
