/*
 * Lists Tank_Service rows from a local MySQL database in a twelve-column Swing table and lets the
 * user re-sort or narrow them. The constructor builds the components, caches the table model,
 * loads all rows into the shared tankServiceRecords list and appends them to the table. Filter
 * Result sorts that list in place and shows either the rows starting in month 5 or earlier, in
 * start-date order, or all rows in price order. Show All Data resets the headers, reloads the list
 * from the database and shows it. show_tankservice only appends, so each handler empties the model
 * first.
 */
package mysqldatabase;

import dataobject.TankService;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;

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

import rentelin.PriceCompare;
import rentelin.StartDateCompare;

public class DisplayTankService extends JFrame
{
    /**
     * Cached once the table exists; it is the same object show_tankservice fetches, because the
     * table's model is set only in initComponents, so the handlers can clear rows through it.
     */
    private DefaultTableModel model;
    /**
     * Shared by every handler: each database load reassigns it and Filter Result sorts it in
     * place, so after a filter its order is whatever the last comparator left.
     */
    private ArrayList<TankService> tankServiceRecords = new ArrayList<TankService>();         // creating an arraylist to store the records
	/**
	 * Holds the comparator Filter Result picked last; it is only assigned and used inside that
	 * handler.
	 */
	private Comparator<TankService> cmp;
    private JButton jBtnBack;
    private JButton jBtnFilterResult;
    private JButton jBtnShowAll;
    private JCheckBox jCBEmployee;
    private JCheckBox jCBServiceType;
    private JCheckBox jCBStartDate;
    private JCheckBox jCBTankService;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLable;
    private JScrollPane jScrollPane1;
    private JTable tankServiceTable;
    
    /**
     * initComponents must run first: before it, tankServiceTable is null and getModel would throw.
     */
    public DisplayTankService( ) 
    {
        initComponents();
        model = (DefaultTableModel)tankServiceTable.getModel();
        
        tankServiceRecords = tankServiceRecords();
        
        show_tankservice(tankServiceRecords);
    }
    /**
     * Replaces the field with a new list, adds one TankService per Tank_Service row and returns
     * that same list. Any failure is shown in a dialog and the rows read so far are returned, so a
     * failed load yields a partial or empty list instead of an exception.
     */
    public ArrayList<TankService> tankServiceRecords( ) 
    {
        tankServiceRecords = new ArrayList<TankService>();
        
        // Closing the connection, also when a read fails, closes its statement and result set.
        try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/TriadReefCritters","root","")) {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM Tank_Service");
            
            while(rs.next()) {
                // Every column is read by name as a string, so price and dates reach TankService
                // as text; these twelve arguments are positional and must stay in the order of the
                // TankService constructor's parameters.
                tankServiceRecords.add(new TankService(  
                        rs.getString("Tank_Service_ID"),
                        rs.getString("Employee_ID"),
                        rs.getString("Service_Type"),
                        rs.getString("Service_Price"),
                        rs.getString("Service_Start_Date"),
                        rs.getString("Service_End_Date"),
                        rs.getString("Next_Service_Date"),
                        rs.getString("Last_Service_Date"),
                        rs.getString("Service_Status"),
                        rs.getString("Service_Notes"),
                        rs.getString("Request_Date"),
                        rs.getString("Viewing_Status")));
            }
        }
        catch(Exception e) {
             // A null parent centres the dialog on the screen; it shows the exception's text, and
             // the method then returns normally.
             JOptionPane.showMessageDialog(null, e);
             }
        
        return tankServiceRecords;
    }
    /**
     * Appends one table row per list element, in list order, without clearing existing rows; an
     * empty list adds nothing, and the list itself is only read.
     */
    public void show_tankservice(ArrayList<TankService> list) 
    {
        DefaultTableModel model = (DefaultTableModel)tankServiceTable.getModel();
        // One array is reused for all rows; addRow copies its values into a new row, so
        // overwriting it for the next record leaves earlier rows unchanged.
        Object[] row = new Object[12];
        
        for(int i = 0; i < list.size(); i++) 
        {
            row[0] = list.get(i).getTankServiceID();
            row[1] = list.get(i).getEmployeeID();
            row[2] = list.get(i).getServiceType();
            row[3] = list.get(i).getServicePrice();
            row[4] = list.get(i).getServiceStartD();
            row[5] = list.get(i).getServiceEndD();
            // Indexes follow the header order set in initComponents, where Request Date is the
            // seventh column, so the request date goes to index 6 ahead of the next and last
            // service dates.
            row[6] = list.get(i).getRequestDate();
            row[7] = list.get(i).getNextServiceD();
            row[8] = list.get(i).getLastServiceD();
            row[9] = list.get(i).getServiceStatus();
            row[10] = list.get(i).getServiceNotes();
            row[11] = list.get(i).getViewingStatus();
            
            model.addRow(row);
        }
    }
                            
    @SuppressWarnings("unchecked")                         
    private void initComponents() 
    {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tankServiceTable = new JTable();
        jCBTankService = new JCheckBox();
        jCBServiceType = new JCheckBox();
        jLable = new JLabel();
        jBtnBack = new JButton();
        jCBEmployee = new JCheckBox();
        jCBStartDate = new JCheckBox();
        jBtnFilterResult = new JButton();
        jBtnShowAll = new JButton();

        // Closing the window ends the whole program, whereas Back only hides the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jLabel1.setFont(new Font("Segoe UI", 1, 48)); // NOI18N
        jLabel1.setForeground(new Color(0, 153, 153));
        // The logo is loaded from the classpath; if it is missing, getResource returns null and
        // building the icon fails, so the frame cannot be built.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/mysqldatabase/logo.png"))); // NOI18N

        jLabel2.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        jLabel2.setText("Tank Service");
        

        // Starts with no rows and these twelve headers; the header order fixes which row array
        // index lands in which column.
        tankServiceTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tank ServiceID", "EmployeeID", "Service Type", "Service Price", "Service Start Date", "Service End Date", "Request Date", "Next Service Date", "Last Service Date", "Service Status", "Service Note", "Viewing Status"
            }
        ));
        jScrollPane1.setViewportView(tankServiceTable);

        jCBTankService.setText("Tank ServiceID");


        jCBServiceType.setText("Service Type");


        jLable.setText("Choose Field to include : ");

        jBtnBack.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jBtnBack.setText("Back");
        jBtnBack.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnBackActionPerformed(evt);
            }
        });

        jCBEmployee.setText("EmployeeID");

        jCBStartDate.setText("Service Start Date");          
        jCBStartDate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCBStartDateActionPerformed(evt);
            }
        });

        jBtnFilterResult.setText("Filter Result");         
        jBtnFilterResult.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnFilterResultActionPerformed(evt);
            }
        });

        jBtnShowAll.setText("Show All Data"); 
        jBtnShowAll.setActionCommand("");         
        jBtnShowAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnShowAllActionPerformed(evt);
            }
        });

        // Both the horizontal and vertical groups place every component; the scroll pane gets a
        // fixed 1193 by 237 size, so long listings scroll rather than growing the frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(46, 46, 46)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 1193, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addComponent(jBtnBack, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                        .addGap(310, 310, 310)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 488, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(67, 67, 67)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jCBTankService)
                                    .addComponent(jCBEmployee)
                                    .addComponent(jCBStartDate)
                                    .addComponent(jCBServiceType)))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(57, 57, 57)
                                .addComponent(jLable, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                        .addGap(704, 704, 704)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jBtnFilterResult, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBtnShowAll, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(83, Short.MAX_VALUE))
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtnBack)
                        .addGap(29, 29, 29)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLable)
                    .addComponent(jBtnFilterResult, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jBtnShowAll, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCBTankService)
                        .addGap(10, 10, 10)
                        .addComponent(jCBEmployee)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCBServiceType)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                .addComponent(jCBStartDate)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                .addGap(103, 103, 103))
        );

        // Sizes the frame to the preferred sizes the layout computes, so this must come after both
        // groups are set.
        pack();
    }                                             

    private void jBtnBackActionPerformed(ActionEvent evt) {                                         
        // Hides the frame without disposing it, so its table and loaded list remain as they are if
        // it is shown again.
        setVisible(false);          
    }                                        
                                                    
    private void jBtnFilterResultActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        // Removing the last row each time empties the model without shifting the remaining rows;
        // the table must be empty because show_tankservice only appends.
        while(model.getRowCount()>0)
        {
            model.removeRow(model.getRowCount()-1);
        }
        
        // Only the start-date box picks the branch: ticked means start-date sort plus month
        // filter, otherwise a price sort of all rows.
        if(jCBStartDate.isSelected()) 
        {
            cmp = new StartDateCompare();
            // Sorting the shared list before filtering makes the filtered rows keep start-date
            // order, and that order stays in the list for later handlers.
            tankServiceRecords.sort(cmp);
            ArrayList<TankService> temp = new ArrayList<TankService>();
            
            // keep only services whose start month (yyyy-MM-...) is May or earlier
            for(TankService ts : tankServiceRecords)
            { 
                // Characters 5 to 7 of a date such as "2023-04-17" give "04", so this row is kept.
                // A null date or one shorter than seven characters has no month and is left out; a
                // non-numeric month throws and ends the handler.
                if(ts.getServiceStartD() != null && ts.getServiceStartD().length() >= 7
                        && Integer.parseInt(ts.getServiceStartD().substring(5,7))<=5)
                {
                    temp.add(ts);
                }
            }
            // Only the filtered copy is shown; tankServiceRecords still holds every row, so
            // unticking the box and filtering again shows them all.
            show_tankservice(temp);
        }
        
        else
        {
            cmp = new PriceCompare();
            // Sorts the full shared list in place by the price comparator, replacing any earlier
            // start-date order.
            tankServiceRecords.sort(cmp);

            show_tankservice(tankServiceRecords);
        }
    }       
                                                                                                                                                                
    private void jBtnShowAllActionPerformed(ActionEvent evt) {                                      
         // Emptied from the end for the same reason as in Filter Result, before the reload appends
         // rows.
         while(model.getRowCount()>0)
        {
            model.removeRow(model.getRowCount()-1);
        }
           
        // These twelve labels map by position onto the twelve columns; the loop bound below relies
        // on both counts being twelve, as getColumn beyond the last index throws.
        String[] listOfColumns = {"Tank ServiceID", "EmployeeID", "ServiceType", "Service Price", "Service Start Date", "Service End Date", "Request Date", "Next Service Date", "Last Service Date ", "Service Status", "Service Note", "Viewing Status"};
        // setColumnCount rebuilds the table's columns from the model, so the header values are set
        // afterwards; they go on the TableColumn objects, not on the model's column names.
        model.setColumnCount(12);
        for(int i=0; i<12; i++)
            tankServiceTable.getColumnModel().getColumn(i).setHeaderValue(listOfColumns[i]);
        
        // Reads the database again and replaces the shared list, dropping any sort order from
        // Filter Result and picking up rows added since the last load.
        tankServiceRecords = tankServiceRecords();
        
        show_tankservice(tankServiceRecords);

    }                                     

    private void jCBStartDateActionPerformed(java.awt.event.ActionEvent evt) {                                             
        
    }                                            

    /**
     * Builds and shows the frame on the Swing event thread; the constructor's database read also
     * runs there, so the window appears only after loading ends.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new DisplayTankService().setVisible(true);
            }
        });
    }
  }
