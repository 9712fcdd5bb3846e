// Stand-in for the Cronus web service, which can't be had here: it answers the SOAP messages of the
// org.tempuri client at http://localhost/ERP1/Cronus.asmx from an in-memory H2 database built from
// stubs/cronus.sql. It is test code, not part of the program.
package cronus;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CronusStandIn implements HttpHandler {
	private static final String NS = "http://tempuri.org/";
	private static final String[] EMPLOYEE = { "No", "FirstName", "LastName", "JobTitle", "Address", "City", "Phone",
			"Email", "SSN" };

	private final Connection db;

	/**
	 * Starts the service on localhost port 80 over a new database.
	 */
	public static HttpServer start() throws IOException, SQLException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 80), 0);
		server.createContext("/ERP1/Cronus.asmx", new CronusStandIn());
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Cronus stand-in listening at http://localhost/ERP1/Cronus.asmx");
	}

	private CronusStandIn() throws SQLException {
		db = DriverManager.getConnection("jdbc:h2:mem:");
		db.createStatement().execute("RUNSCRIPT FROM 'stubs/cronus.sql'");
	}

	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element request = firstElement(firstElement(envelope, "Body"), null);
			String name = request.getLocalName();
			body = "<" + name + "Response xmlns=\"" + NS + "\"><" + name + "Result>" + answer(name, request) + "</"
					+ name + "Result></" + name + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
					+ "</faultstring></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
				+ "http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body + "</soap:Body></soap:Envelope>")
						.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * The result of one operation, as the XML inside its Result element.
	 */
	private String answer(String operation, Element request) throws Exception {
		switch (operation) {
		case "getEmployees":
			return items("Employee", query("SELECT * FROM \"Employee\" ORDER BY \"No\""));
		case "createEmployee":
			try {
				return String.valueOf(update("INSERT INTO \"Employee\" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
						employee(request, 0)) > 0);
			} catch (SQLIntegrityConstraintViolationException e) {
				return "false";
			}
		case "updateEmployee":
			return String.valueOf(update("UPDATE \"Employee\" SET \"FirstName\" = ?, \"LastName\" = ?, \"JobTitle\" = ?, "
					+ "\"Address\" = ?, \"City\" = ?, \"Phone\" = ?, \"Email\" = ?, \"SSN\" = ? WHERE \"No\" = ?",
					employee(request, 1)) > 0);
		case "removeEmployee":
			return String.valueOf(update("DELETE FROM \"Employee\" WHERE \"No\" = ?", text(request, "no")) > 0);
		case "getRelatives":
			return items("Relative", query("SELECT \"FirstName\", \"LastName\", \"RelativeCode\" "
					+ "FROM \"Employee Relative\" WHERE \"EmployeeNo\" = ?", text(request, "empNo")));
		case "getSickEmployeesByYear":
			return items("Employee", query("SELECT * FROM \"Employee\" e WHERE EXISTS (SELECT 1 FROM "
					+ "\"Employee Absence\" a WHERE a.\"EmployeeNo\" = e.\"No\" AND a.\"CauseCode\" = 'SICK' "
					+ "AND EXTRACT(YEAR FROM a.\"FromDate\") = CAST(? AS INT)) ORDER BY e.\"No\"", text(request, "year")));
		case "getEmployeeNameMostAbsence":
			List<String[]> most = query("SELECT e.\"FirstName\" || ' ' || e.\"LastName\" FROM \"Employee\" e "
					+ "JOIN \"Employee Absence\" a ON a.\"EmployeeNo\" = e.\"No\" GROUP BY e.\"No\", e.\"FirstName\", "
					+ "e.\"LastName\" ORDER BY SUM(a.\"Quantity\") DESC LIMIT 1");
			return most.size() > 1 ? escape(most.get(1)[0]) : "";
		case "getTableNames":
			return strings(tableNames());
		case "getColumnNames":
			return strings(query("SELECT * FROM " + table(request) + " WHERE FALSE").get(0));
		case "getTableContent":
			List<String[]> rows = query("SELECT * FROM " + table(request));
			StringBuilder content = new StringBuilder();
			for (String[] row : rows.subList(1, rows.size())) {
				content.append("<ArrayOfString>").append(strings(row)).append("</ArrayOfString>");
			}
			return content.toString();
		case "getIndexes":
			table(request);
			return items("MetadataItem", query("SELECT INDEX_NAME AS \"IndexName\", INDEX_TYPE_NAME AS \"IndexType\", "
					+ "TABLE_NAME AS \"TableName\" FROM INFORMATION_SCHEMA.INDEXES WHERE TABLE_SCHEMA = 'PUBLIC' "
					+ "AND TABLE_NAME = ? ORDER BY INDEX_NAME", text(request, "tableName")));
		case "getConstraints":
			table(request);
			return items("MetadataItem", query("SELECT k.COLUMN_NAME AS \"ColumnName\", "
					+ "c.CONSTRAINT_NAME AS \"ConstraintName\", c.CONSTRAINT_TYPE AS \"ConstraintType\" "
					+ "FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS c LEFT JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE k "
					+ "ON k.CONSTRAINT_SCHEMA = c.CONSTRAINT_SCHEMA AND k.CONSTRAINT_NAME = c.CONSTRAINT_NAME "
					+ "WHERE c.TABLE_SCHEMA = 'PUBLIC' AND c.TABLE_NAME = ? ORDER BY c.CONSTRAINT_NAME, "
					+ "k.ORDINAL_POSITION", text(request, "tableName")));
		default:
			throw new IllegalArgumentException("Unknown operation " + operation);
		}
	}

	/**
	 * The Employee's nine fields of the request's emp element, with No first or, from 1, last.
	 */
	private Object[] employee(Element request, int from) {
		Element emp = firstElement(request, "emp");
		Object[] values = new Object[EMPLOYEE.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = text(emp, EMPLOYEE[(i + from) % EMPLOYEE.length]);
		}
		return values;
	}

	private String[] tableNames() throws SQLException {
		List<String[]> rows = query("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' "
				+ "ORDER BY TABLE_NAME");
		String[] names = new String[rows.size() - 1];
		for (int i = 0; i < names.length; i++) {
			names[i] = rows.get(i + 1)[0];
		}
		return names;
	}

	/**
	 * The request's tableName, quoted, when it names one of the database's tables.
	 */
	private String table(Element request) throws SQLException {
		String name = text(request, "tableName");
		if (!java.util.Arrays.asList(tableNames()).contains(name)) {
			throw new IllegalArgumentException("Unknown table " + name);
		}
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * The column labels, then each row's values as strings.
	 */
	private List<String[]> query(String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(sql, parameters); ResultSet result = statement.executeQuery()) {
			int columns = result.getMetaData().getColumnCount();
			List<String[]> rows = new ArrayList<String[]>();
			String[] labels = new String[columns];
			for (int i = 0; i < columns; i++) {
				labels[i] = result.getMetaData().getColumnLabel(i + 1);
			}
			rows.add(labels);
			while (result.next()) {
				String[] row = new String[columns];
				for (int i = 0; i < columns; i++) {
					row[i] = result.getString(i + 1);
				}
				rows.add(row);
			}
			return rows;
		}
	}

	private int update(String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(sql, parameters)) {
			return statement.executeUpdate();
		}
	}

	private PreparedStatement prepare(String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = db.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement;
	}

	/**
	 * One element a row, a child a column named by its label; a null value's child is left out.
	 */
	private static String items(String element, List<String[]> rows) {
		StringBuilder xml = new StringBuilder();
		for (String[] row : rows.subList(1, rows.size())) {
			xml.append('<').append(element).append('>');
			for (int i = 0; i < row.length; i++) {
				if (row[i] != null) {
					String label = rows.get(0)[i];
					xml.append('<').append(label).append('>').append(escape(row[i])).append("</").append(label).append('>');
				}
			}
			xml.append("</").append(element).append('>');
		}
		return xml.toString();
	}

	private static String strings(String[] values) {
		StringBuilder xml = new StringBuilder();
		for (String value : values) {
			xml.append("<string>").append(value == null ? "" : escape(value)).append("</string>");
		}
		return xml.toString();
	}

	private static String text(Element parent, String name) {
		Element child = firstElement(parent, name);
		return child == null ? null : child.getTextContent();
	}

	/**
	 * The first child element with that local name, or the first of all when the name is null.
	 */
	private static Element firstElement(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
