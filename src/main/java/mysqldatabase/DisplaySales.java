/*
 * Shows every row of the Sales table in a Swing window and lets the user sort, filter, reload or
 * print it. The constructor builds the widgets, caches the table model, loads rows into
 * saleRecords through saleRecords() and appends them with show_sales. The Filter and Show buttons
 * first empty the cached model. Filter then re-sorts saleRecords in place, keeping only
 * early-month dates when the Date box is ticked; Show reloads the list from the database. Both
 * then call show_sales again. initComponents must run before the model is read, because the table
 * does not exist until then.
 */
package mysqldatabase;

import dataobject.Sale;

import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import mellelor.AmountCompare;
import mellelor.DateCompare;

public class DisplaySales extends javax.swing.JFrame {

    /**
     * Comparator chosen by the last Filter click; it is replaced on each click.
     */
    private Comparator<Sale> cmp;
    /**
     * Shared list of loaded sales. saleRecords() replaces it and Filter sorts it in place, so the
     * order left by a filter persists until Show reloads it.
     */
    private List<Sale> saleRecords = new ArrayList<>();
    private List<Sale> temp =new ArrayList<>();
    /**
     * Cached in the constructor; Filter and Show remove rows through it. It is the same model
     * show_sales fetches, as long as the table's model is not replaced.
     */
    DefaultTableModel model;

    public DisplaySales() {
        // Must run first: jSaleTable is created there, and the next line reads its model.
        initComponents();
        model = (DefaultTableModel)jSaleTable.getModel();

        // saleRecords() also assigns the field itself, so this assignment stores the same list.
        saleRecords=saleRecords();

        show_sales(saleRecords);

    }//end of constructor

    /**
     * Runs one query per call and builds a new list each time. On any exception it shows a dialog
     * and returns the rows read before the failure, possibly none.
     */
    public List<Sale> saleRecords() {

        saleRecords =new ArrayList<>();
        // Closing the connection, also when a read fails, closes its statement and result set.
        try(Connection con=DriverManager.getConnection("jdbc:mysql://localhost:3306/TriadReefCritters","root","")){
            Statement stmt=con.createStatement();
            ResultSet rs=stmt.executeQuery("select * from Sales");

            while (rs.next()) {

                // Column labels must match the Sales table. A bad amount makes the Sale
                // constructor throw, which ends the loop through the catch below and keeps the
                // earlier rows.
                saleRecords.add(new Sale(rs.getString("Sales_ID"),rs.getString("Payment_ID"),rs.getString("User_ID"),rs.getString("Reward_ID")
                                  ,rs.getString("Date"),rs.getString("Purchase_Type"), rs.getString("Sales_Amount")));

            }//end of while loop reading the sale rows
        }//end of try block
        catch(Exception e) {
            JOptionPane.showMessageDialog(null,e);

        }

        return saleRecords;
    }//end of method declaration

    //method to display the given sales in the table
    public void show_sales(List<Sale> list)
    {
        // Only appends rows, so callers clear the model first to avoid duplicates; the constructor
        // starts from an empty model. An empty list adds nothing.
        DefaultTableModel model = (DefaultTableModel)jSaleTable.getModel();
        // One array serves every row because DefaultTableModel.addRow copies its values into a new
        // row. The seven slots follow the header order set in initComponents.
        Object[] row = new Object[7];
        for(int i = 0;i < list.size();i++)
        {

            row[0] = list.get(i).getSaleId();
            row[1] = list.get(i).getpaymentId();
            row[2] = list.get(i).getUserId();
            row[3] = list.get(i).getRewardId();
            row[4] = list.get(i).getDate();
            row[5] = list.get(i).getPurchaseType();
            row[6] = list.get(i).getSalesAmount();
            model.addRow(row);

        }
    }

    /**
     * Creates the widgets, wires the buttons and two checkboxes to the handler methods below, and
     * lays everything out. pack then sizes the frame from the preferred sizes.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jSaleTable = new JTable();
        jButton1 = new JButton();
        jLabel3 = new JLabel();
        jcbSalesID = new JCheckBox();
        jcbPaymentID = new JCheckBox();
        jcbUserID = new JCheckBox();
        jcbDate = new JCheckBox();
        jcbRewardID = new JCheckBox();
        jcbPurchaseType = new JCheckBox();
        jbtnShow = new JButton();
        jbtnFilter = new JButton();
        jbtnPrint = new JButton();

        // Closing the window exits the program, while Back only hides the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jLabel1.setFont(new java.awt.Font("Segoe UI", 1, 48)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 153, 153));
        // The logo is loaded from the classpath at this resource path, so the image must be
        // packaged in the mysqldatabase resource folder.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/mysqldatabase/logo.png"))); // NOI18N

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        jLabel2.setText("Sales");

        // Starts with no rows. The seven header names must stay in the same order as the row array
        // filled in show_sales.
        jSaleTable.setModel(new DefaultTableModel(
          new Object[][] {

          },
          new String[] {
            "SalesID", "PaymentID", "UserID", "RewardID", "Date", "Purchase Type", "Sales Amount"
          }
        ));
        jScrollPane1.setViewportView(jSaleTable);

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton1.setText("Back");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel3.setText("Choose Fields to include :");

        jcbSalesID.setText("SalesID");
        jcbSalesID.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jcbSalesID.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcbSalesIDActionPerformed(evt);
            }
        });

        jcbPaymentID.setText("PaymentID");

        jcbUserID.setText("UserID");

        jcbDate.setText("Date");

        jcbRewardID.setText("RewardID");
        jcbRewardID.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcbRewardIDActionPerformed(evt);
            }
        });

        jcbPurchaseType.setText("Purchase Type");

        jbtnShow.setText("Show All Data");
        jbtnShow.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnShowActionPerformed(evt);
            }
        });

        jbtnFilter.setText("Filter Data");
        jbtnFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnFilterActionPerformed(evt);
            }
        });

        jbtnPrint.setText("Print");
        jbtnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnPrintActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal rows, top to bottom: the title, the Back button with the logo, and the
        // prompt; then two checkbox columns, the Filter/Print stack and Show; then the scroll
        // pane, which starts at 942 pixels wide and stretches with the window.
        layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
              .addGap(29, 29, 29)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel2)
                .addGroup(layout.createSequentialGroup()
                  .addComponent(jButton1)
                  .addGap(159, 159, 159)
                  .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 455, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLabel3))
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
              .addGap(38, 38, 38)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jcbPaymentID)
                .addComponent(jcbSalesID)
                .addComponent(jcbUserID))
              .addGap(34, 34, 34)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jcbRewardID)
                .addComponent(jcbDate)
                .addComponent(jcbPurchaseType))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jbtnFilter, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jbtnPrint, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
              .addGap(47, 47, 47)
              .addComponent(jbtnShow)
              .addGap(102, 102, 102))
            .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 942, Short.MAX_VALUE)
              .addContainerGap())
        );
        // Vertically, the checkboxes sit in three baseline-aligned rows beside the buttons. The
        // table area keeps a preferred height of 203 with a 64-pixel gap below.
        layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                  .addGap(24, 24, 24)
                  .addComponent(jButton1))
                .addGroup(layout.createSequentialGroup()
                  .addContainerGap()
                  .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)))
              .addGap(8, 8, 8)
              .addComponent(jLabel2)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(jLabel3)
              .addGap(23, 23, 23)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jcbSalesID)
                .addComponent(jcbRewardID)
                .addComponent(jbtnFilter)
                .addComponent(jbtnShow))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jcbDate)
                .addComponent(jcbPaymentID))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jcbPurchaseType)
                .addComponent(jcbUserID)
                .addComponent(jbtnPrint))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 38, Short.MAX_VALUE)
              .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE)
              .addGap(64, 64, 64))
        );

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {

        // Hides the frame without disposing it, so the loaded sales and table rows remain.
        setVisible(false);
    }

    private void jbtnFilterActionPerformed(ActionEvent evt) {

        // Removing from the last index keeps the remaining indices valid; with three rows it
        // removes indices 2, 1 and 0.
        while(model.getRowCount() > 0)
        {
            model.removeRow(model.getRowCount() -1);
        }
        // Only the Date checkbox is read here; the other checkbox states have no effect on
        // filtering.
        if(jcbDate.isSelected()) {
            cmp = new DateCompare();
            saleRecords.sort(cmp);
            ArrayList<Sale> temp = new ArrayList<>();
            for (Sale s : saleRecords) {
                // Characters 5 to 7 are read as the month, which assumes a "yyyy-MM-dd" date; for
                // "2023-04-18" this gives 4, kept since 4 <= 5. A null or shorter date is left out;
                // a non-numeric month throws.
                if(s.getDate() != null && s.getDate().length() >= 7
                        && Integer.parseInt(s.getDate().substring(5,7)) <=5){
                    temp.add(s);
                }
            }
            // Only the matching sales are shown. saleRecords itself keeps every row, now in
            // date-comparator order.
            show_sales(temp);
        }else{
            // Without the Date box, all rows are shown, ordered by the amount comparator.
            cmp = new AmountCompare();
            saleRecords.sort(cmp);
            show_sales(saleRecords);
        }

    }

    private void jbtnShowActionPerformed(ActionEvent evt) {

        // Clears rows from the end. The header reset inside the loop runs once per removed row, so
        // it is skipped when the table is already empty.
        while(model.getRowCount() > 0)
        {
            model.removeRow(model.getRowCount() -1);
            String[] listOfColumns = {"SalesID","PaymentID:","UserID:","RewardID","Date ","Purchase Type","Sale Amount" };
            // Keeps exactly seven columns, so indices 0 to 6 here and in show_sales exist.
            model.setColumnCount(7);
            for(int i = 0;i < 7; i++){
                // Renames headers on the column model, so after a Show with rows present the table
                // uses these labels instead of the ones from initComponents.
                jSaleTable.getColumnModel().getColumn(i).
                        setHeaderValue(listOfColumns[i]);

            }
        }


        //...and repopulate it with the original list of sales
        saleRecords=saleRecords();
        // The reload replaces the list, undoing any sort or filter from earlier clicks.
        show_sales(saleRecords);
    }

    private void jbtnPrintActionPerformed(ActionEvent evt) {

        MessageFormat header = new MessageFormat("Sale Table ");
        // JTable.print fills {0} with the page number, so page one's footer reads "Page1 ".
        MessageFormat footer = new MessageFormat("Page{0,number,integer} ");
        try{
            // Opens the print dialog and prints the table in NORMAL mode, which splits columns
            // across pages rather than shrinking them. Printer errors go to a dialog.
            jSaleTable.print(JTable.PrintMode.NORMAL,header,footer);
        }
        catch (java.awt.print.PrinterException e){
            JOptionPane.showMessageDialog(null,e);
        }

    }

    private void jcbSalesIDActionPerformed(ActionEvent evt) {

    }

    private void jcbRewardIDActionPerformed(ActionEvent evt) {

    }

    /**
     * invokeLater builds the frame on the event dispatch thread, so the constructor's database
     * read also runs there.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new DisplaySales().setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTable jSaleTable;
    private JScrollPane jScrollPane1;
    private JButton jbtnFilter;
    private JButton jbtnPrint;
    private JButton jbtnShow;
    private JCheckBox jcbDate;
    private JCheckBox jcbPaymentID;
    private JCheckBox jcbPurchaseType;
    private JCheckBox jcbRewardID;
    private JCheckBox jcbSalesID;
    private JCheckBox jcbUserID;

}
