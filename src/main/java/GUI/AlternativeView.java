/*
 * Swing window with a bold caption label over a scrollable table, filled by one of two methods.
 * setRelatedTableContent asks the remote service behind CronusSoapProxy for a named table's rows
 * and shows them under column names the caller supplies. setMetadataContent shows a MetadataItem
 * array it is given as constraint or index rows. Each fill builds a fresh DefaultTableModel and
 * swaps it in last, so nothing from an earlier call remains.
 */
package GUI;

import java.awt.EventQueue;
import java.awt.Font;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import org.tempuri.CronusSoapProxy;
import org.tempuri.MetadataItem;

public class AlternativeView extends JFrame
{
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTable resultTable;
	private JLabel lblName;
	private CronusSoapProxy proxy = new CronusSoapProxy();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args)
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					AlternativeView frame = new AlternativeView();
					frame.setVisible(true);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */

	public AlternativeView() {
		// Closing disposes only this frame instead of exiting the JVM.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 1061, 440);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout: every child below is placed by its explicit setBounds coordinates.
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(38, 62, 967, 318);
		contentPane.add(scrollPane);

		resultTable = new JTable();
		scrollPane.setViewportView(resultTable);

		lblName = new JLabel("");
		lblName.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblName.setBounds(38, 28, 967, 16);
		contentPane.add(lblName);
	}

	public void setRelatedTableContent(String[] columnNames, String tableName)
	{
		DefaultTableModel model = new DefaultTableModel();

		// The label is set before the remote call and changed to an error if that call fails.
		lblName.setText("Showing contents of " + tableName + ".");

		for (String name : columnNames)
		{
			model.addColumn(name);
		}

		try
		{
			// DefaultTableModel pads or truncates each returned row to the column count added
			// above. If the call fails, the model keeps those columns with no rows.
			String[][] contents = proxy.getTableContent(tableName);

			for (String[] row : contents)
			{
				model.addRow(row);
			}
		} catch (RemoteException e)
		{
			e.printStackTrace();
			lblName.setText("ERROR: Unable to show contents of " + tableName + ".");
		}

		resultTable.setModel(model);
	}

	public void setMetadataContent(String tableName, String metaData, MetadataItem[] data)
	{
		lblName.setText("Showing " + metaData + " content of " + tableName + ".");
		DefaultTableModel model = new DefaultTableModel();
		// Inserting at i and then incrementing appends, so rows keep the array order: three items
		// land at 0, 1 and 2.
		int i = 0;

		// metaData must be non-null. Any value other than these two leaves a model with no
		// columns, so the table shows empty while the label still names it.
		if (metaData.equals("Constraints"))
		{
			model.addColumn("COLUMN_NAME");
			model.addColumn("CONSTRAINT_NAME");
			model.addColumn("CONSTRAINT_TYPE");
			for (MetadataItem m : data)
			{
				model.insertRow(i, new Object[] { m.getColumnName(), m.getConstraintName(), m.getConstraintType() });
				i++;
			}
		} else if (metaData.equals("Indexes"))
		{
			model.addColumn("Index_Name");
			model.addColumn("Index_Type");
			model.addColumn("Table_Name");
			for (MetadataItem m : data)
			{
				model.insertRow(i, new Object[] { m.getIndexName(), m.getIndexType(), m.getTableName() });
				i++;
			}
		}

		resultTable.setModel(model);
	}
}
