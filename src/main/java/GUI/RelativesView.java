/*
 * Small Swing window listing the relatives tied to a code, one row per Relative with first name,
 * last name and relative code. The frame opens with an empty table. SetContent queries the remote
 * service through a proxy built in the constructor and installs the resulting model.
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
import org.tempuri.Relative;

public class RelativesView extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTable table;
	private CronusSoapProxy proxy;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					RelativesView frame = new RelativesView();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public RelativesView() {
		setTitle("Relatives");
		// One proxy per window, reused by each SetContent call.
		proxy = new CronusSoapProxy();
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 381, 342);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout: the label and scroll pane sit at fixed pixel bounds sized for the 381 by
		// 342 frame.
		contentPane.setLayout(null);

		JLabel lblRelatives = new JLabel("Name of relatives:");
		lblRelatives.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblRelatives.setBounds(12, 24, 226, 16);
		contentPane.add(lblRelatives);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(12, 53, 334, 226);
		contentPane.add(scrollPane);

		table = new JTable();
		scrollPane.setViewportView(table);
	}

	/**
	 * Each call builds a new model. If no is null, the table keeps the rows it already had; if the
	 * remote call fails, the table is emptied.
	 */
	public void SetContent(String no) {
		try {
			DefaultTableModel model = new DefaultTableModel();

			model.addColumn("First Name");
			model.addColumn("Last Name");
			model.addColumn("Relative Code");

			if (no != null) {
				// Rows follow the order the service returns them in. The model is attached only
				// after the loop, so the table never shows a half-filled list.
				for (Relative e : proxy.getRelatives(no)) {
					String[] row = { e.getFirstName(), e.getLastName(), e.getRelativeCode() };
					model.addRow(row);
				}
				table.setModel(model);
			}

		} catch (RemoteException e) {
			e.printStackTrace();
			// This empty model has no columns either, so the headers disappear as well as the
			// rows.
			table.setModel(new DefaultTableModel());
		}
	}
}
