/*
 * Swing window for viewing and editing employee records, all of which go through one
 * CronusSoapProxy held in a field. The constructor builds every widget, then creates the proxy and
 * fills the shared JTable and both combo boxes. Create, Update and Delete send an Employee or a No
 * to the proxy, and on success they clear the form and reload the table through setContents. The
 * single JTable switches between a nine-column employee model and a three-column sick-year model,
 * and the row-click listener fills the form only for the nine-column one. Related-table, metadata
 * and relatives requests open separate AlternativeView or RelativesView windows.
 */
package GUI;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.tempuri.CronusSoapProxy;
import org.tempuri.Employee;
import org.tempuri.MetadataItem;

public class View {

	private JFrame frame;
	private JTextField textField_No;
	private JTextField textField_FirstName;
	private JTextField textField_LastName;
	private JTextField textField_JobTitle;
	private JTextField textField_Address;
	private JTextField textField_City;
	private JTextField textField_Phone;
	private JTextField textField_Email;
	private JTextField textField_SSN;
	/**
	 * Shared result grid. setContents, Search and Show Employees each replace its whole model, and
	 * the row-click and Show Relatives handlers read from whichever model is current.
	 */
	private JTable table;
	private JTextField textField_NoSearch;
	private JTextField textField_SickYear;
	
	/**
	 * Created in the constructor after initialize. The listeners built there read this field only
	 * when an event fires, so they see the proxy once the window is in use.
	 */
	private CronusSoapProxy proxy;
	
	/**
	 * Status line shared by every handler. Most outcomes overwrite it, but only Show Employees
	 * resets it to empty.
	 */
	private JLabel lblSystemMessage;
	private JLabel lblNo;
	private JLabel lblFirstName;
	private JLabel lblLastName;
	private JLabel lblJobTitle;
	private JLabel lblAddress;
	private JLabel lblCity;
	private JLabel lblPhone;
	private JLabel lblSsn;
	private JLabel lblEmail;
	private JLabel lblSearchByNo;
	private JLabel lblMetadata;
	private JLabel lblSicknessYear;
	private JLabel lblRelatedTables;
	
	private JButton btnSearch;
	private JButton btnShowRelatives;
	private JButton btnShow;
	private JButton btnShowTable;
	private JButton btnSickestPerson;
	private JButton btnShowData;

	private JScrollPane scrollPane;	
	
	private JComboBox<String> comboBox_MetaData;
	private JComboBox<String> comboBox_RelatedTables;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the Swing event dispatch thread. An exception thrown
		// during construction is only printed, and in that case setVisible is never reached.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					View window = new View();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public View() {
		// initialize must run first because setContents, setRelatedTable and setMetadataContent
		// write into the table and combo boxes it creates.
		initialize();
		proxy = new CronusSoapProxy();
		setContents();
		setRelatedTable();
		setMetadataContent();
	}

	/**
	 * Populate Table with initial contents.
	 */
	private void setContents(){
		// The empty model is installed first, so a RemoteException leaves the grid blank rather
		// than still showing the previous rows.
		table.setModel(new DefaultTableModel());
		try {		
			DefaultTableModel tableModel = employeeModel();
			
			for(Employee e : this.proxy.getEmployees()){						
				// The column order here must match employeeModel and the indices 0 to 8 that the
				// table's click listener reads back into the form.
				String[] row = { 
						e.getNo(),
						e.getFirstName(),
						e.getLastName(),
						e.getJobTitle(),
						e.getAddress(),
						e.getCity(),
						e.getPhone(),
						e.getEmail(),
						e.getSSN()
				};

				tableModel.addRow(row);
			}

			table.setModel(tableModel);
		} catch (RemoteException e) {						
			e.printStackTrace();
		}
	}
	
	/**
	 * Setup table name items in the related tables comboBox.
	 */
	private void setRelatedTable(){
		try {
			// These names fill the combo box used by both Show Table and Show Data. Arrays.sort on
			// strings uses case-sensitive natural order, so names starting in uppercase come
			// before lowercase ones. If the call fails, the combo box stays empty.
			String[] tables = proxy.getTableNames();
			
			// Sort table names
			Arrays.sort(tables);
			
			// Add each table name to the comboBox
			for(String table : tables)
			{
				comboBox_RelatedTables.addItem(table);
			}
			
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Setup MetaData content.
	 */
	private void setMetadataContent(){
		// These two strings must equal the case labels in the Show Data handler's switch. A text
		// that matches no label means no proxy call is made and the data passed on stays null.
		comboBox_MetaData.addItem("Indexes");
		comboBox_MetaData.addItem("Constraints");
	}
	
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		// With a null layout manager, every component below is placed only by its own setBounds
		// inside the 1100 by 500 frame, and none of them move when the frame is resized.
		frame.setBounds(100, 100, 1100, 500);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);
		
		// Starts empty; handlers later write results and errors here.
		lblSystemMessage = new JLabel("");
		lblSystemMessage.setFont(new Font("Tahoma", Font.BOLD | Font.ITALIC, 13));
		lblSystemMessage.setBounds(28, 13, 1015, 16);
		frame.getContentPane().add(lblSystemMessage);
		
		lblNo = new JLabel("No:");
		lblNo.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblNo.setBounds(26, 68, 56, 16);
		frame.getContentPane().add(lblNo);
		
		lblFirstName = new JLabel("First name:");
		lblFirstName.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblFirstName.setBounds(26, 97, 76, 16);
		frame.getContentPane().add(lblFirstName);
		
		lblLastName = new JLabel("Last name:");
		lblLastName.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblLastName.setBounds(26, 126, 76, 16);
		frame.getContentPane().add(lblLastName);
		
		lblJobTitle = new JLabel("Job title:");
		lblJobTitle.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblJobTitle.setBounds(26, 155, 76, 16);
		frame.getContentPane().add(lblJobTitle);
		
		lblAddress = new JLabel("Address:");
		lblAddress.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblAddress.setBounds(26, 184, 76, 16);
		frame.getContentPane().add(lblAddress);
		
		lblCity = new JLabel("City:");
		lblCity.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblCity.setBounds(26, 213, 56, 16);
		frame.getContentPane().add(lblCity);
		
		lblPhone = new JLabel("Phone:");
		lblPhone.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblPhone.setBounds(26, 242, 56, 16);
		frame.getContentPane().add(lblPhone);
		
		lblSsn = new JLabel("SSN:");
		lblSsn.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblSsn.setBounds(26, 300, 56, 16);
		frame.getContentPane().add(lblSsn);
		
		lblEmail = new JLabel("Email:");
		lblEmail.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblEmail.setBounds(26, 271, 56, 16);
		frame.getContentPane().add(lblEmail);
		
		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String firstName = textField_FirstName.getText();
				String lastName = textField_LastName.getText();
				String jobTitle = textField_JobTitle.getText();
				String address = textField_Address.getText();
				String city = textField_City.getText();
				String phone = textField_Phone.getText();
				String email = textField_Email.getText();
				String ssn = textField_SSN.getText();
				
				// Set the value of no from the initials of first and last name
				String no = (firstName.isEmpty() || lastName.isEmpty()) ? ""
						: firstName.substring(0, 1).toUpperCase() + lastName.substring(0, 1).toUpperCase();
				// Worked case: a first name "anna" and last name "berg" give No "AB". Every field,
				// including that derived No, must be non-blank after trimming, or nothing is sent.
				// A first name of a single space gets past the isEmpty test above but is then
				// rejected here by trim.
				if(no.trim().isEmpty() 
						|| firstName.trim().isEmpty() || lastName.trim().isEmpty() 
						|| jobTitle.trim().isEmpty() || address.trim().isEmpty() 
						|| city.trim().isEmpty() || phone.trim().isEmpty() 
						|| email.trim().isEmpty() || ssn.trim().isEmpty())
				{
					lblSystemMessage.setText("ERROR: Please insert values in all fields.");
				}
				else
				{
					try {
						// On success the form is cleared and the table reloaded. A false result
						// or a RemoteException only sets the message.
						if(proxy.createEmployee(new Employee(no, firstName, lastName, jobTitle, address, city, phone, email, ssn)))
						{
							lblSystemMessage.setText("Employee was successfully created.");
							clearTextFields();
							setContents();
						}
						else
						{
							lblSystemMessage.setText("ERROR: Unable to create employee.");
						}
					} catch (RemoteException e) {
						e.printStackTrace();
						lblSystemMessage.setText("ERROR: Unable to create employee.");
					}				
				}
			}
		});
		btnCreate.setBackground(Color.ORANGE);
		btnCreate.setBounds(12, 329, 97, 25);
		frame.getContentPane().add(btnCreate);
		
		JButton btnDelete = new JButton("Delete");
		btnDelete.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {				
				// textField_No is read-only, so this No comes only from clicking a row of the
				// nine-column employee table.
				String no = textField_No.getText();
				if(no.trim().isEmpty()) {
					lblSystemMessage.setText("ERROR: Please enter a No.");
				} else{
					try {
						// Only a true result changes the status line and reloads the table. A
						// false result or a RemoteException leaves the form, table and message as
						// they were.
						if(proxy.removeEmployee(no)) {
							lblSystemMessage.setText("Employee was successfully removed.");
							clearTextFields();
							setContents();
						}
					} catch (RemoteException e1) {						
						e1.printStackTrace();
					}
				}				
			}
		});
		btnDelete.setBackground(Color.ORANGE);
		btnDelete.setBounds(12, 365, 97, 25);
		frame.getContentPane().add(btnDelete);
		
		JButton btnUpdate = new JButton("Update");
		btnUpdate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Employee chosenEmployee = null;
				try {	
					// Scans every employee for an exact, case-sensitive No match, and if several
					// match, the last one is kept. The found record supplies the values used for
					// blank form fields below.
					for(Employee emp : proxy.getEmployees()){
						if(emp.getNo().equals(textField_No.getText())){
							chosenEmployee = emp;
						}
					}
				} catch (RemoteException e) {
					e.printStackTrace();
					lblSystemMessage.setText("ERROR: Something went wrong");
					return;
				}
				
				// Get data from TextFields
				String no = textField_No.getText();
				String firstName = textField_FirstName.getText();
				String lastName = textField_LastName.getText();
				String jobTitle = textField_JobTitle.getText();
				String address = textField_Address.getText();
				String city = textField_City.getText();
				String phone = textField_Phone.getText();
				String email = textField_Email.getText();
				String ssn = textField_SSN.getText();
				
				// No is required to identify the employee
				if(textField_No.getText().trim().isEmpty())	{
					lblSystemMessage.setText("ERROR: You need to include No when updating");
					return;
				}
				
				// Empty fields keep the employee's current values
				if(textField_FirstName.getText().trim().isEmpty()){
					// Worked case: with No "AB" and only City filled in, every other value is
					// copied from the record found above, so the update changes only the city. A
					// field holding only spaces also counts as blank.
					firstName = chosenEmployee.getFirstName();
				}
				if(textField_LastName.getText().trim().isEmpty()){
					lastName = chosenEmployee.getLastName();
				}
				if(textField_JobTitle.getText().trim().isEmpty()){
					jobTitle = chosenEmployee.getJobTitle();
				}
				if(textField_Address.getText().trim().isEmpty()){
					address = chosenEmployee.getAddress();
				}
				if(textField_City.getText().trim().isEmpty()){
					city = chosenEmployee.getCity();
				}
				if(textField_Phone.getText().trim().isEmpty()){
					phone = chosenEmployee.getPhone();
				}
				if(textField_Email.getText().trim().isEmpty()){
					email = chosenEmployee.getEmail();
				}
				if(textField_SSN.getText().trim().isEmpty()){
					ssn = chosenEmployee.getSSN();
				}
				
				try {
					// Unlike Create, a RemoteException here is only printed, and the status line
					// keeps its previous text.
					if(proxy.updateEmployee(new Employee(no, firstName, lastName, jobTitle, address, city, phone, email, ssn))) {						
						lblSystemMessage.setText("Employee was successfully updated.");
						clearTextFields();
						setContents();
					}
					else{
						lblSystemMessage.setText("ERROR: Something went wrong");
					}
				} catch (RemoteException e) {					
					e.printStackTrace();
				}								
				
			}
		});
		btnUpdate.setBackground(Color.ORANGE);
		btnUpdate.setBounds(12, 403, 97, 25);
		frame.getContentPane().add(btnUpdate);
		
		JButton btnClearFields = new JButton("Clear Fields");
		btnClearFields.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearTextFields();
			}
		});
		btnClearFields.setBackground(Color.ORANGE);
		btnClearFields.setBounds(124, 329, 108, 25);
		frame.getContentPane().add(btnClearFields);
		
		textField_No = new JTextField();
		textField_No.setBounds(116, 65, 116, 22);
		frame.getContentPane().add(textField_No);
		textField_No.setColumns(10);
		// Users cannot type a No here. The table click listener sets it and clearTextFields
		// empties it, which is how Delete and Update always target a row that came from the table.
		textField_No.setEditable(false);
		
		textField_FirstName = new JTextField();
		textField_FirstName.setBounds(116, 94, 116, 22);
		frame.getContentPane().add(textField_FirstName);
		textField_FirstName.setColumns(10);
		
		textField_LastName = new JTextField();
		textField_LastName.setBounds(116, 123, 116, 22);
		frame.getContentPane().add(textField_LastName);
		textField_LastName.setColumns(10);
		
		textField_JobTitle = new JTextField();
		textField_JobTitle.setBounds(116, 152, 116, 22);
		frame.getContentPane().add(textField_JobTitle);
		textField_JobTitle.setColumns(10);
		
		textField_Address = new JTextField();
		textField_Address.setBounds(116, 181, 116, 22);
		frame.getContentPane().add(textField_Address);
		textField_Address.setColumns(10);
		
		textField_City = new JTextField();
		textField_City.setBounds(116, 210, 116, 22);
		frame.getContentPane().add(textField_City);
		textField_City.setColumns(10);
		
		textField_Phone = new JTextField();
		textField_Phone.setBounds(116, 239, 116, 22);
		frame.getContentPane().add(textField_Phone);
		textField_Phone.setColumns(10);
		
		textField_Email = new JTextField();
		textField_Email.setBounds(116, 268, 116, 22);
		frame.getContentPane().add(textField_Email);
		textField_Email.setColumns(10);
		
		textField_SSN = new JTextField();
		textField_SSN.setBounds(116, 297, 116, 22);
		frame.getContentPane().add(textField_SSN);
		textField_SSN.setColumns(10);
		
		
		lblSearchByNo = new JLabel("Search by Employee No:");
		lblSearchByNo.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblSearchByNo.setBounds(413, 34, 174, 16);
		frame.getContentPane().add(lblSearchByNo);
		
		textField_NoSearch = new JTextField();
		textField_NoSearch.setBounds(583, 31, 116, 22);
		frame.getContentPane().add(textField_NoSearch);
		textField_NoSearch.setColumns(10);
		
		btnSearch = new JButton("Search");
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				String searchNo = textField_NoSearch.getText();
				// A blank search box reloads the full employee list instead of filtering it.
				if(searchNo.trim().isEmpty()) {
					setContents();
				} else{					
					table.setModel(new DefaultTableModel());
					try {
						DefaultTableModel tableModel = employeeModel();						
						for(Employee e : proxy.getEmployees()){
							// The match is exact and case-sensitive, so "ab" does not find "AB".
							// When nothing matches, the grid keeps its nine headers with no rows.
							if(e.getNo().equals(searchNo)){
								String[] row = { 
									e.getNo(),
									e.getFirstName(),
									e.getLastName(),
									e.getJobTitle(),
									e.getAddress(),
									e.getCity(),
									e.getPhone(),
									e.getEmail(),
									e.getSSN()
								};
								tableModel.addRow(row);
							}							
						}	
						table.setModel(tableModel);
					} catch (RemoteException e) {						
						e.printStackTrace();
					}
				}
			}
		});
		btnSearch.setBackground(Color.ORANGE);
		btnSearch.setBounds(711, 30, 97, 25);
		frame.getContentPane().add(btnSearch);
		
		btnShowRelatives = new JButton("Show Relatives");
		btnShowRelatives.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The No is read from column 0 of whatever model is showing. Both the employee
				// model and the sick-year model put No there.
				int rowIndex =	table.getSelectedRow();
				if(rowIndex == -1) {
					lblSystemMessage.setText("ERROR: Please select an employee.");
					return;
				}
				String no = table.getModel().getValueAt(rowIndex, 0).toString();	
				
				// The relatives window is made visible first and is then filled for the chosen No.
				RelativesView window = new RelativesView();
				window.setVisible(true);
				window.SetContent(no);			
			}
		});
		btnShowRelatives.setBackground(Color.ORANGE);
		btnShowRelatives.setBounds(820, 377, 130, 25);
		frame.getContentPane().add(btnShowRelatives);
		
		btnShow = new JButton("Show Employees");
		btnShow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				lblSystemMessage.setText("");
				// This three-column model is built before the year is checked, and a blank year
				// leaves the current grid untouched. Because it has three columns, clicking its
				// rows does not copy anything into the form.
				DefaultTableModel tableModel = new DefaultTableModel();
				tableModel.addColumn("No");
				tableModel.addColumn("First name");
				tableModel.addColumn("Last name");

				String year = textField_SickYear.getText();
				if(year.trim().isEmpty()) {
					lblSystemMessage.setText("ERROR: Please enter a year.");
				} else{
					table.setModel(new DefaultTableModel());
					try {						
						
						// The year goes to the proxy as the raw field text, not parsed or trimmed,
						// so any spaces the user typed around it are sent as well.
						for(Employee e : proxy.getSickEmployeesByYear(textField_SickYear.getText())){					
							String[] row = { 
								e.getNo(),
								e.getFirstName(),
								e.getLastName()									
							};
							tableModel.addRow(row);
						}				
						table.setModel(tableModel);
					} catch (RemoteException e) {						
						e.printStackTrace();
					}
				}
			}
		});
		btnShow.setBackground(Color.ORANGE);
		btnShow.setBounds(934, 248, 130, 25);
		frame.getContentPane().add(btnShow);
		
		lblRelatedTables = new JLabel("Related tables:");
		lblRelatedTables.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblRelatedTables.setBounds(820, 63, 116, 16);
		frame.getContentPane().add(lblRelatedTables);
		
		comboBox_RelatedTables = new JComboBox<String>();
		comboBox_RelatedTables.setBounds(820, 94, 244, 22);
		frame.getContentPane().add(comboBox_RelatedTables);
		
		btnShowTable = new JButton("Show Table");
		btnShowTable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String chosenTable = comboBox_RelatedTables.getSelectedItem().toString();
				String[] columnNames = null;
				
				try {
					// Only the column names are fetched here. The new window gets them together
					// with the table name. On a RemoteException no window opens, and the status
					// line names the table.
					columnNames = proxy.getColumnNames(chosenTable);
				} catch (RemoteException ex) {					
					ex.printStackTrace();
					lblSystemMessage.setText("ERROR: Unable to show " + chosenTable + ".");
					return;
				}
				
				AlternativeView window = new AlternativeView();
				window.setVisible(true);

				window.setRelatedTableContent(columnNames, chosenTable);						
			}
		});
		btnShowTable.setBackground(Color.ORANGE);
		btnShowTable.setBounds(934, 59, 130, 25);
		frame.getContentPane().add(btnShowTable);
		
		lblSicknessYear = new JLabel("Sickness year:");
		lblSicknessYear.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblSicknessYear.setBounds(820, 216, 116, 16);
		frame.getContentPane().add(lblSicknessYear);
		
		textField_SickYear = new JTextField();
		textField_SickYear.setBounds(934, 213, 130, 22);
		frame.getContentPane().add(textField_SickYear);
		textField_SickYear.setColumns(10);
		
		btnSickestPerson = new JButton("Highest absent");
		btnSickestPerson.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// The proxy returns the text itself, which appears in a modal dialog over the
					// main frame. A RemoteException is only printed and no dialog appears.
					String message = proxy.getEmployeeNameMostAbsence();
					JOptionPane.showMessageDialog(frame, message);
				} catch (RemoteException ex) {					
					ex.printStackTrace();
				}
			}
		});
		btnSickestPerson.setBackground(Color.ORANGE);
		btnSickestPerson.setBounds(820, 415, 130, 25);
		frame.getContentPane().add(btnSickestPerson);
		
		lblMetadata = new JLabel("Metadata:");
		lblMetadata.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblMetadata.setBounds(820, 129, 97, 16);
		frame.getContentPane().add(lblMetadata);
		
		comboBox_MetaData = new JComboBox<String>();
		comboBox_MetaData.setBounds(934, 126, 130, 22);
		frame.getContentPane().add(comboBox_MetaData);
		
		btnShowData = new JButton("Show Data");
		btnShowData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {		
				String metaData = comboBox_MetaData.getSelectedItem().toString();
				// The table name comes from the Related tables combo box, so the same selection
				// drives both Show Table and Show Data.
				String tableName = comboBox_RelatedTables.getSelectedItem().toString();
				MetadataItem[] data = null;
				
				try {
					// Each case fetches MetadataItem rows for the chosen table. The labels must
					// match the strings added in setMetadataContent.
					switch (metaData) {
					case "Indexes":
						data = proxy.getIndexes(tableName);
						break;
						
					case "Constraints":
						data = proxy.getConstraints(tableName);						
						break;
					}										
				} catch (RemoteException ex) {					
					ex.printStackTrace();
					lblSystemMessage.setText("ERROR: Unable to show " + metaData + " of " + tableName + ".");
					return;
				}							
								
				AlternativeView window = new AlternativeView();
				window.setVisible(true);					
				// The window is shown first, then receives the table name, the kind of metadata
				// and the fetched rows together.
				window.setMetadataContent(tableName, metaData, data);			
			}
		});
		btnShowData.setBackground(Color.ORANGE);
		btnShowData.setBounds(934, 158, 130, 25);
		frame.getContentPane().add(btnShowData);
		
		scrollPane = new JScrollPane();
		scrollPane.setBounds(244, 68, 564, 372);
		frame.getContentPane().add(scrollPane);
		
		table = new JTable();
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				TableModel model = table.getModel();		        
		        int selectedRow =  table.getSelectedRow();	
		        
		        // Only the full employee table fills the text fields
		        if(model.getColumnCount() == 9){
		        	// The column indices follow employeeModel, from 0 for No through 8 for Ssn, so
		        	// each form field gets the value from the matching position in the row arrays
		        	// built by setContents and Search.
		        	textField_No.setText(model.getValueAt(selectedRow, 0).toString());
					textField_FirstName.setText(model.getValueAt(selectedRow, 1).toString());
					textField_LastName.setText(model.getValueAt(selectedRow, 2).toString());
					textField_JobTitle.setText(model.getValueAt(selectedRow, 3).toString());
					textField_Address.setText(model.getValueAt(selectedRow, 4).toString());
					textField_City.setText(model.getValueAt(selectedRow, 5).toString());
					textField_Phone.setText(model.getValueAt(selectedRow, 6).toString());
					textField_Email.setText(model.getValueAt(selectedRow, 7).toString());
					textField_SSN.setText(model.getValueAt(selectedRow, 8).toString());
		        }
			}
		});
		// Putting the table in the scroll pane's viewport is what gives it a visible header row
		// and scrollbars.
		scrollPane.setViewportView(table);
	}
	
	/**
	 * Create Model for the table in the view.
	 * @return DefaultTableModel specific to Employee.
	 */
	protected DefaultTableModel employeeModel()
	{
		// Used by both setContents and Search. A fresh model on every call means a reload never
		// appends to old rows. Its nine columns are also the count the click listener checks
		// before filling the form.
		DefaultTableModel tableModel = new DefaultTableModel();
		tableModel.addColumn("No");
		tableModel.addColumn("First Name");
		tableModel.addColumn("Last Name");
		tableModel.addColumn("Job Title");
		tableModel.addColumn("Address");
		tableModel.addColumn("City");	
		tableModel.addColumn("Phone");
		tableModel.addColumn("Email");
		tableModel.addColumn("Ssn");	
		
		return tableModel;
	}
	
	/**
	 * Will set all text fields empty.
	 */
	protected void clearTextFields()
	{
		//Clear text fields	
		textField_No.setText("");
		// All form fields are emptied, No included, so a later Update or Delete needs a new row
		// click first.
		textField_FirstName.setText("");
		textField_LastName.setText("");
		textField_JobTitle.setText("");
		textField_Address.setText("");
		textField_City.setText("");
		textField_Phone.setText("");
		textField_Email.setText("");
		textField_SSN.setText("");
	}	
	
	/**
	 * ComboBox item holding a display text and a value.
	 *
	 * @param <T> type of the value
	 */
	public class ComboBoxItem<T> {	
		
		/**
		 * Text the combo box shows for this item, returned by toString.
		 */
		public String DisplayMember = "";
		/**
		 * Value carried alongside the display text; it stays null until setValueMember is called.
		 */
		public T ValueMember = null;		
		
		public void setDisplayMember(String value) {
	        this.DisplayMember = value;
	    }
		
		public void setValueMember(T value) {
	        this.ValueMember = value;
	    }		
		
	    @Override
	    public String toString() {
	        // JComboBox renders items with toString by default, so returning DisplayMember makes
	        // the list show the display text rather than a default object string.
	        return DisplayMember;
	    }
	}
}
