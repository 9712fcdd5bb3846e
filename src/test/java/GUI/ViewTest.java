/*
 * Each test starts CronusStandIn on port 80, opens the window through View.main, and drives it
 * only through Swing components found by type and position. Clicks and selections run on the event
 * thread through invokeAndWait, so each assertion sees the state left after the handler returns.
 * The fields service and frame carry one test's server and window from open to close, which
 * disposes every window and stops the server so the next test can bind the port again.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.tempuri.CronusSoapProxy;

import com.sun.net.httpserver.HttpServer;

import cronus.CronusStandIn;

/**
 * Each job of the employee window, driven through the window that View's main opens, against a
 * new stand-in database.
 */
public class ViewTest {
	private HttpServer service;
	private JFrame frame;

	@Before
	public void open() throws Exception {
		service = CronusStandIn.start();
		View.main(new String[0]);
		// An empty task queued now runs only after the tasks already queued, so a window that main
		// shows through the event queue is up before the frames are searched.
		SwingUtilities.invokeAndWait(() -> {
		});
		for (Frame open : Frame.getFrames()) {
			// The exact class check skips JFrame subclasses such as AlternativeView and
			// RelativesView; if no plain visible JFrame is found, frame stays null and the first
			// lookup fails.
			if (open.getClass() == JFrame.class && open.isVisible()) {
				frame = (JFrame) open;
			}
		}
	}

	@After
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Dialogs and extra frames are disposed as well, so none of them stays visible for the
			// next test's search.
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
		service.stop(0);
	}

	@Test
	public void startListsEmployeesTablesAndMetadata() {
		assertEquals(3, table().getRowCount());
		assertEquals(9, table().getColumnCount());
		assertEquals("[Employee, Employee Absence, Employee Relative]", items(0));
		assertEquals("[Indexes, Constraints]", items(1));
	}

	@Test
	public void createStoresANewEmployeeUnderTheInitials() throws Exception {
		// values[0] is never typed in, since both loops start at 1: the No field stays blank, and
		// the expected No, ZQ, is the initials of Zoe Quist. The first Create lacks field 8, the
		// SSN.
		String[] values = { "", "Zoe", "Quist", "Tester", "Gatan 9", "Ystad", "0411-9", "zoe@cronus.test", "1999" };
		for (int i = 1; i < 8; i++) {
			field(i).setText(values[i]);
		}
		click("Create");
		assertEquals("ERROR: Please insert values in all fields.", message());

		field(8).setText(values[8]);
		click("Create");
		assertEquals("Employee was successfully created.", message());
		assertEquals("", field(1).getText());
		assertEquals(4, table().getRowCount());
		// The new employee is the fourth row, index 3, after the three seeded ones.
		assertEquals("ZQ", table().getValueAt(3, 0));

		// The same names give the same initials, so this second Create is expected to be refused.
		for (int i = 1; i < 9; i++) {
			field(i).setText(values[i]);
		}
		click("Create");
		assertEquals("ERROR: Unable to create employee.", message());
	}

	@Test
	public void selectingARowFillsTheFields() throws Exception {
		select(1);
		assertEquals("BK", field(0).getText());
		assertEquals("Bo", field(1).getText());
		assertEquals("19850202-2222", field(8).getText());
	}

	@Test
	public void updateStoresChangedFieldsAndKeepsBlankOnes() throws Exception {
		click("Update");
		assertEquals("ERROR: You need to include No when updating", message());

		select(2);
		// A blank first name keeps the stored Cecilia, while the changed City is saved.
		field(1).setText("");
		field(5).setText("Kiruna");
		click("Update");
		assertEquals("Employee was successfully updated.", message());
		assertEquals("Cecilia", table().getValueAt(2, 1));
		assertEquals("Kiruna", table().getValueAt(2, 5));
	}

	@Test
	public void deleteRemovesTheEmployeeWithRelatives() throws Exception {
		click("Delete");
		assertEquals("ERROR: Please enter a No.", message());

		select(0);
		click("Delete");
		assertEquals("Employee was successfully removed.", message());
		assertEquals(2, table().getRowCount());
		assertEquals("BK", table().getValueAt(0, 0));
		// A new proxy on its default endpoint asks the service directly, to check that the removed
		// employee AS has no relatives left.
		assertEquals(0, new CronusSoapProxy().getRelatives("AS").length);
	}

	@Test
	public void clearFieldsEmptiesAllNine() throws Exception {
		select(0);
		click("Clear Fields");
		for (int i = 0; i < 9; i++) {
			assertEquals("", field(i).getText());
		}
	}

	@Test
	public void searchShowsOneEmployeeAndBlankShowsAll() throws Exception {
		field(9).setText("BK");
		click("Search");
		assertEquals(1, table().getRowCount());
		assertEquals("Bo", table().getValueAt(0, 1));

		// A search of a single space counts as blank and brings all three rows back.
		field(9).setText(" ");
		click("Search");
		assertEquals(3, table().getRowCount());
	}

	@Test
	public void showRelativesListsThoseOfTheSelectedEmployee() throws Exception {
		click("Show Relatives");
		assertEquals("ERROR: Please select an employee.", message());

		select(0);
		click("Show Relatives");
		TableModel relatives = all(opened(), JTable.class).get(0).getModel();
		assertEquals("Relative Code", relatives.getColumnName(2));
		assertEquals(2, relatives.getRowCount());
		assertEquals("Erik", relatives.getValueAt(0, 0));
		assertEquals("DAUGHTER", relatives.getValueAt(1, 2));
	}

	@Test
	public void showEmployeesListsTheSickOfTheYear() throws Exception {
		click("Show Employees");
		assertEquals("ERROR: Please enter a year.", message());

		// field(10) is the sickness year; the result table shows three columns and only the sick
		// employees.
		field(10).setText("2025");
		click("Show Employees");
		assertEquals(3, table().getColumnCount());
		assertEquals(2, table().getRowCount());
		assertEquals("AS", table().getValueAt(0, 0));
		assertEquals("Karlsson", table().getValueAt(1, 2));
	}

	@Test
	public void showTableOpensTheChosenTable() throws Exception {
		combo(0).setSelectedItem("Employee Relative");
		click("Show Table");
		Window window = opened();
		assertTrue(all(window, JLabel.class).stream()
				.anyMatch(label -> "Showing contents of Employee Relative.".equals(label.getText())));
		TableModel content = all(window, JTable.class).get(0).getModel();
		assertEquals("RelativeCode", content.getColumnName(3));
		assertEquals(3, content.getRowCount());
		assertEquals("WIFE", content.getValueAt(2, 3));
	}

	@Test
	public void showDataOpensIndexesAndConstraints() throws Exception {
		// Uses the combo boxes' first items, Employee and Indexes, as the start test lists them.
		click("Show Data");
		TableModel indexes = all(opened(), JTable.class).get(0).getModel();
		assertEquals("Index_Type", indexes.getColumnName(1));
		assertEquals("PRIMARY KEY", indexes.getValueAt(0, 1));
		assertEquals("Employee", indexes.getValueAt(0, 2));

		combo(1).setSelectedItem("Constraints");
		combo(0).setSelectedItem("Employee Absence");
		click("Show Data");
		TableModel constraints = all(opened(), JTable.class).get(0).getModel();
		assertEquals(1, constraints.getRowCount());
		assertEquals("EmployeeNo", constraints.getValueAt(0, 0));
		assertEquals("FOREIGN KEY", constraints.getValueAt(0, 2));
	}

	@Test
	public void highestAbsentNamesTheEmployee() throws Exception {
		// Queued with invokeLater rather than invokeAndWait, because a dialog shown modally from
		// the click would keep the queued task from ending. The loop then polls for a visible
		// JDialog every 100 ms, up to 100 times, which is about 10 seconds.
		SwingUtilities.invokeLater(() -> button("Highest absent").doClick());
		JDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible()) {
					dialog = (JDialog) window;
				}
			}
		}
		assertEquals("Anna Svensson", all(dialog, JOptionPane.class).get(0).getMessage());
		// Disposing the dialog on the event thread lets the queued click return.
		SwingUtilities.invokeAndWait(dialog::dispose);
	}

	@Test
	public void ownMainsOpenEmptyWindows() throws Exception {
		AlternativeView.main(new String[0]);
		RelativesView.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {
		});
		List<String> opened = new ArrayList<String>();
		for (Frame window : Frame.getFrames()) {
			// Each visible frame other than the employee window is recorded by class name, and its
			// first table must have no rows.
			if (window.isVisible() && window != frame) {
				opened.add(window.getClass().getSimpleName());
				assertEquals(0, all(window, JTable.class).get(0).getRowCount());
			}
		}
		assertTrue(opened.contains("AlternativeView"));
		assertTrue(opened.contains("RelativesView"));
	}

	private void click(String text) throws Exception {
		// invokeAndWait returns only after the button's handlers have run, so the next assertion
		// sees their result.
		SwingUtilities.invokeAndWait(() -> button(text).doClick());
	}

	/**
	 * Selects a row of the employee table and clicks it, as the user does.
	 */
	private void select(int row) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			table().setRowSelectionInterval(row, row);
			// A row selection alone fires no mouse listener, so a one-click MOUSE_CLICKED at (5,
			// 5) inside the table follows it.
			table().dispatchEvent(new MouseEvent(table(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
		});
	}

	private JButton button(String text) {
		for (JButton button : all(frame, JButton.class)) {
			if (button.getText().equals(text)) {
				return button;
			}
		}
		throw new AssertionError("No button " + text);
	}

	/**
	 * The text fields in the order the window adds them: the nine employee fields, the search
	 * field and the sickness year.
	 */
	private JTextField field(int index) {
		return all(frame, JTextField.class).get(index);
	}

	private String message() {
		return all(frame, JLabel.class).get(0).getText();
	}

	private JTable table() {
		return all(frame, JTable.class).get(0);
	}

	/**
	 * The related tables (0) or the metadata (1) combo box.
	 */
	@SuppressWarnings("unchecked")
	private JComboBox<String> combo(int index) {
		// JComboBox.class is a raw type, hence the unchecked conversion to JComboBox<String>.
		return all(frame, JComboBox.class).get(index);
	}

	private String items(int index) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < combo(index).getItemCount(); i++) {
			items.add(combo(index).getItemAt(i));
		}
		return items.toString();
	}

	/**
	 * The window that the last action opened.
	 */
	private Window opened() {
		Window[] windows = Window.getWindows();
		return windows[windows.length - 1];
	}

	private static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Depth-first: each component is listed before its children, in getComponents order, and
		// that order gives the indices that field, combo and message use. Containers such as
		// scroll panes are searched too, so a table inside one is found.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}
}
